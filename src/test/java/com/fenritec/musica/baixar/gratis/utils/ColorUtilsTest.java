/*
 * Checks that applyAlpha scales only the alpha byte.
 */
package com.fenritec.musica.baixar.gratis.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorUtilsTest {

    @Test
    public void applyAlphaScalesAlphaAndKeepsRgb() {
        // 0xFF is 255, and 255 × 0.5 = 127.5 becomes 127, that is 0x7F, while the RGB bytes
        // 0x123456 stay as they are.
        assertEquals(0x7F123456, ColorUtils.applyAlpha(0xFF123456, 0.5f));
    }
}
