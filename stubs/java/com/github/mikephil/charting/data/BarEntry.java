// Stand-in for MPAndroidChart (com.github.mikephil.charting): a bar, plain or stacked; a stacked bar's value is the sum of its stacks.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    /** The stack values from bottom to top, null for a plain bar. */
    private final float[] mYVals;

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
        mYVals = null;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        mYVals = vals;
    }

    public float[] getYVals() {
        return mYVals;
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float val : vals) {
                sum += val;
            }
        }
        return sum;
    }
}
