/*
 * Drives the background picker screen through Robolectric. One test launches the app the way a
 * launcher would, checks that the picker screen opens with its action bar and four grid cells, and
 * saves a drawing of the whole window as a PNG. The other test taps a preview and checks three
 * things: the index stored through BackgroundHelper, the relaunch intent the tap sends, and that a
 * screen opened from that intent shows the chosen drawable as its background. It then checks that
 * the home button finishes the reopened screen.
 */
package com.fenritec.musica.baixar.gratis.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.fenritec.musica.baixar.gratis.R;
import com.fenritec.musica.baixar.gratis.background.BackgroundHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The qualifiers fix a 360x640dp screen at xhdpi, so the window has a known pixel size (720x1280
 * at xhdpi's factor of two) and checks that depend on layout, such as the grid's child count, see
 * the same space on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChooseBackgroundActivityTest {

	/**
	 * The app's start, as its host does it: the package's launch intent opens its screen, which is
	 * drawn into target/screen.png.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent names its activity only as a class name, so the class is loaded by
		// reflection and narrowed to Activity before Robolectric can build it.
		Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, launch).setup().get();
		// Runs the tasks posted while the activity was set up, so the grid has laid out its cells
		// before they are counted.
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(ChooseBackgroundActivity.class, activity.getClass());
		assertTrue(activity.getActionBar().isShowing());
		GridView grid = (GridView) activity.findViewById(R.id.gridview_bg_preview);
		assertEquals(4, grid.getChildCount());

		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; if the window had not been laid out, a
		// zero width or height would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and FileOutputStream throws if the target
		// directory does not exist.
		File file = new File("target/screen.png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screen: " + file.getAbsolutePath());
	}

	@Test
	public void choosingAPreviewStoresItAndReopensTheAppWithIt() {
		ChooseBackgroundActivity activity = Robolectric.setupActivity(ChooseBackgroundActivity.class);
		GridView grid = (GridView) activity.findViewById(R.id.gridview_bg_preview);
		View recycled = grid.getAdapter().getView(0, null, grid);
		// The cell built for position 0 is passed back as the convertView for position 2, so the
		// check below shows that a recycled cell is rebound to the third drawable, bg_3, and does
		// not keep the first one.
		View cell = grid.getAdapter().getView(2, recycled, grid);
		ImageView preview = (ImageView) cell.findViewById(R.id.bg_preview);
		assertEquals(R.drawable.bg_3, shadowOf(preview.getDrawable()).getCreatedFromResId());
		cell.performClick();

		// The stored index is zero-based: position 2 is bg_3.
		assertEquals(2, BackgroundHelper.getBackgroundIndex(activity));
		Intent relaunch = shadowOf(activity).getNextStartedActivity();
		assertEquals(activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName()).getComponent(),
				relaunch.getComponent());
		assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		// The reopened screen is built from the relaunch intent in the same application, so it
		// reads the stored index 2 and shows bg_3 behind the grid.
		Activity reopened = Robolectric.buildActivity(ChooseBackgroundActivity.class, relaunch).setup().get();
		View root = reopened.findViewById(R.id.gridview_bg_preview);
		assertEquals(R.drawable.bg_3, shadowOf(root.getBackground()).getCreatedFromResId());

		// android.R.id.home is the action bar's home item.
		shadowOf(reopened).clickMenuItem(android.R.id.home);
		assertTrue(reopened.isFinishing());
	}
}
