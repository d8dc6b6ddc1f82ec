package com.fenritec.musica.baixar.gratis.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its picture as a rectangle
 */
public class RectangleImageView extends ImageView {

    public RectangleImageView(Context context) {
        super(context);
    }

    public RectangleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Keeps a portrait screen's shape: the height is five thirds of the width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first so that getMeasuredWidth holds the width chosen from the spec.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        // The height spec is ignored. Multiplying before dividing keeps precision: a width of 360
        // gives 600.
        setMeasuredDimension(width, width * 5 / 3);
    }
}
