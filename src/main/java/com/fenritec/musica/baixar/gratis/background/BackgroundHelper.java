/*
 * Saves a chosen background as an integer index in the app's default shared preferences and paints
 * the matching drawable onto a view. setBackgroundIndex stores the index, getBackgroundIndex reads
 * it back (0 when never set), and setViewBackground turns it into one of four drawables.
 */
package com.fenritec.musica.baixar.gratis.background;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import com.fenritec.musica.baixar.gratis.R;

public class BackgroundHelper {
	public static final String KEY_BACKGROUND = "key_background";

	public static int getBackgroundIndex(Context c) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(c);
		return prefs.getInt(KEY_BACKGROUND, 0);
	}

	public static void setViewBackground(Context context, View root) {
		int id = getBackgroundIndex(context);
		// Indexes 0 to 3 pick bg_1 to bg_4 in order; any other stored value, such as 7 or -1,
		// falls to default and shows bg_1, the same as index 0.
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

	public static void setBackgroundIndex(Context context, int id) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(KEY_BACKGROUND, id);
		// apply() writes to disk in the background, but the in-memory preferences update at once,
		// so a following getBackgroundIndex sees the new index.
		editor.apply();
	}
}
