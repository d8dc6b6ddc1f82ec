/*
 * Checks that the index stored by BackgroundHelper picks the drawable it sets as a view's
 * background, covering the unset default and an out-of-range index.
 */
package com.fenritec.musica.baixar.gratis.background;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import com.fenritec.musica.baixar.gratis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BackgroundHelperTest {
	private final Context mContext = RuntimeEnvironment.getApplication();

	private int backgroundShown() {
		View root = new View(mContext);
		BackgroundHelper.setViewBackground(mContext, root);
		// getCreatedFromResId gives the resource id the background drawable was loaded from.
		return shadowOf(root.getBackground()).getCreatedFromResId();
	}

	@Test
	public void storedIndexPicksTheBackgroundAndAnyOtherFallsBackToTheFirst() {
		// With nothing stored, the index reads as 0.
		assertEquals(0, BackgroundHelper.getBackgroundIndex(mContext));
		assertEquals(R.drawable.bg_1, backgroundShown());

		int[] backgrounds = { R.drawable.bg_1, R.drawable.bg_2, R.drawable.bg_3, R.drawable.bg_4 };
		for (int index = 0; index < backgrounds.length; index++) {
			BackgroundHelper.setBackgroundIndex(mContext, index);
			assertEquals(backgrounds[index], backgroundShown());
		}

		// Index 4 is one past bg_4, and the helper falls back to bg_1 instead of failing.
		BackgroundHelper.setBackgroundIndex(mContext, 4);
		assertEquals(R.drawable.bg_1, backgroundShown());
	}
}
