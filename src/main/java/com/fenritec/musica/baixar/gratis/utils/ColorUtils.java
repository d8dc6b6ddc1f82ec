package com.fenritec.musica.baixar.gratis.utils;

import android.graphics.Color;

public class ColorUtils {
    /**
     * Returns a color modified by alpha.
     * @param color     The color to apply alpha to.
     * @param factor    0.0-1.0 percentage of alpha to apply.
     * @return          New color with alpha applied.
     */
    public static int applyAlpha(int color, float factor) {
        int alpha = Color.alpha(color);
        int rgb = color & 0x00FFFFFF;
        // Only the alpha byte is scaled and RGB is kept. For example, alpha 255 with factor 0.5
        // gives 127.
        return rgb | ((int)(alpha * factor) << 24);
    }
}
