// Stand-in for MPAndroidChart (com.github.mikephil.charting): what a chart reads from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {

    int getEntryCount();

    T getEntryForIndex(int index);

    /** The first entry at exactly this x value, or null when there is none. */
    T getEntryForXValue(float xValue);

    void setDrawValues(boolean enabled);
}
