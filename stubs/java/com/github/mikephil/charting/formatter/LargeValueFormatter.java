// Stand-in for MPAndroidChart (com.github.mikephil.charting): shortens large values with a suffix per power of 1,000, e.g. 2500000 -> "2.5m".
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class LargeValueFormatter implements IAxisValueFormatter {

    /** Suffix for each power of 1,000: index 0 for values below 1,000, index 1 for thousands, and so on. */
    private String[] mSuffix = new String[]{"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("###.#");

    public LargeValueFormatter() {
        mFormat.setRoundingMode(RoundingMode.HALF_UP);
    }

    public void setSuffix(String[] suffix) {
        mSuffix = suffix;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        double scaled = Math.abs((double) value);
        int power = 0;
        while (power < mSuffix.length - 1 && round(scaled) >= 1000) {
            scaled /= 1000;
            power++;
        }
        String suffix = power < mSuffix.length ? mSuffix[power] : "";
        String sign = value < 0 && round(scaled) != 0 ? "-" : "";
        return sign + mFormat.format(scaled) + suffix;
    }

    /** The value as it is printed, to one decimal, so 999.96 counts as 1,000. */
    private static double round(double value) {
        return Math.round(value * 10) / 10.0;
    }
}
