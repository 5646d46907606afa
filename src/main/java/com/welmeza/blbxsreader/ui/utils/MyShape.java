package com.welmeza.blbxsreader.ui.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public class MyShape {
    /** A rectangle of the given colour with corners of the given radius in pixels. */
    public static Drawable setMyshape(int radius, int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor(color);
        return drawable;
    }
}
