package com.fenritec.musica.baixar.gratis.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.fenritec.musica.baixar.gratis.R;

public class BackgroundHelper {
	public static final String KEY_BACKROUND = "key_background";

	/**
	 * Returns the stored background index, or 0 when none has been saved yet.
	 */
	public static int getBackroundIndentify(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		int id = prefs.getInt(KEY_BACKROUND, 0);
		return id;
	}

	/**
	 * Indexes 0 to 3 pick bg_1 to bg_4. Any other stored value falls back to bg_1, so an
	 * out-of-range index never leaves the view without a background.
	 */
	public static void setViewBackground(Context context, View root) {
		int id = getBackroundIndentify(context);
		switch (id) {
		case 0:
			root.setBackgroundResource(R.drawable.bg_1);
			break;
		case 1:
			root.setBackgroundResource(R.drawable.bg_2);
			break;
		case 2:
			root.setBackgroundResource(R.drawable.bg_3);
			break;
		case 3:
			root.setBackgroundResource(R.drawable.bg_4);
			break;
		default:
			root.setBackgroundResource(R.drawable.bg_1);
			break;
		}
	}

	public static void setBackgroundIndentify(Context context, int id) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(KEY_BACKROUND, id);
		// apply() writes to disk in the background, but the in-memory preferences update at once,
		// so a following getBackroundIndentify sees the new index.
		editor.apply();
	}
}
