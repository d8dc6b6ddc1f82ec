/*
 * Shows a fixed grid of four background pictures and lets the user pick one. The grid is first
 * painted with the current background through BackgroundHelper, and only then is the adapter
 * attached. Tapping a tile stores that tile's index with BackgroundHelper and then starts the
 * app's own launch intent with FLAG_ACTIVITY_CLEAR_TOP. The action-bar home button leaves the
 * screen through onBackPressed.
 */
package com.fenritec.musica.baixar.gratis.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.fenritec.musica.baixar.gratis.R;
import com.fenritec.musica.baixar.gratis.background.BackgroundHelper;
import com.fenritec.musica.baixar.gratis.widgets.RectangleImageView;

@SuppressLint("NewApi")
public class ChooseBackgroundActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws; the action
		// bar requested here is what getActionBar returns next.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
		getActionBar().setHomeButtonEnabled(true);
		setContentView(R.layout.activity_choose_background);
		GridView gridview = (GridView) findViewById(R.id.gridview_bg_preview);
		BackgroundHelper.setViewBackground(this, gridview);
		gridview.setAdapter(new ImageAdapter(this));
	}

	/**
	 * Every selection returns true, so each item counts as handled; only the home item does
	 * something.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		case android.R.id.home:
			onBackPressed();
			break;
		}
		return true;
	}

	public class ImageAdapter extends BaseAdapter {
		/**
		 * Tiles at positions 0 to 3 get bg_1 to bg_4, and any other position falls back to bg_1.
		 */
		private static final int BG_QUANTITY = 4;
		private Context context;

		public ImageAdapter(Context c) {
			context = c;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
			View gridView;

			// A row is inflated only once; a recycled convertView gets the picture of its
			// current position below.
			if (convertView == null) {
				gridView = inflater.inflate(
						R.layout.gridview_background_item, null);
			} else {
				gridView = convertView;
			}

			RectangleImageView imageView = (RectangleImageView) gridView
					.findViewById(R.id.bg_preview);
			if (position == 0) {
				imageView.setImageResource(R.drawable.bg_1);
			} else if (position == 1) {
				imageView.setImageResource(R.drawable.bg_2);
			} else if (position == 2) {
				imageView.setImageResource(R.drawable.bg_3);
			} else if (position == 3) {
				imageView.setImageResource(R.drawable.bg_4);
			} else {
				imageView.setImageResource(R.drawable.bg_1);
			}

			// The listener is set again on every bind, so a recycled tile reports its current
			// position. For example, tapping the third tile stores index 2 before the app is
			// relaunched.
			gridView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Log.d("Onclick " + position, position + "");
					BackgroundHelper.setBackgroundIndex(ChooseBackgroundActivity.this, position);
					Intent intent = ChooseBackgroundActivity.this.getPackageManager()
							.getLaunchIntentForPackage(ChooseBackgroundActivity.this.getPackageName());
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(intent);
				}
			});

			return gridView;
		}

		@Override
		public int getCount() {
			return BG_QUANTITY;
		}

		@Override
		public Integer getItem(int position) {
			return position;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

	}

}
