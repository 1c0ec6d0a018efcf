// Stand-in for MPAndroidChart (com.github.mikephil.charting): y axis settings.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Setters only store values; nothing draws a zero line, unlike the library.
 */
public class YAxis extends AxisBase {

    private boolean mDrawZeroLine = false;
    private int mZeroLineColor = Color.GRAY;

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    public void setZeroLineColor(int color) {
        mZeroLineColor = color;
    }
}
