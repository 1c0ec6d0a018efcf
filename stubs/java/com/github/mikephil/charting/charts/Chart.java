// Stand-in for MPAndroidChart (com.github.mikephil.charting): a chart view that holds its data and settings, reports selections made with highlightValue and draws only a placeholder.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    private T mData;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    /** The current selection, null when nothing is selected. */
    private Highlight mHighlighted;
    private boolean mDrawMarkers = true;
    private boolean mHighlightPerTapEnabled = true;
    private String mNoDataText = "No chart data available.";

    private final Paint mPlaceholderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return mData;
    }

    /** Sets new data and clears the selection. */
    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        // This only redraws, whereas in MPAndroidChart it recomputes axis ranges, legend and
        // offsets from the data and doesn't redraw by itself.
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return mSelectionListener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTapEnabled = enabled;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /** Selects the entry at x value x in the given data set and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        highlightValue(x, dataSetIndex, true);
    }

    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        highlightValue(new Highlight(x, dataSetIndex, -1), callListener);
    }

    /**
     * Selects what the highlight points at. A null highlight, or one that points at no entry,
     * clears the selection. With callListener the listener hears onValueSelected or, when the
     * selection is cleared, onNothingSelected, before this returns.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && mData != null) {
            entry = mData.getEntryForHighlight(highlight);
        }
        mHighlighted = entry != null ? highlight : null;

        if (callListener && mSelectionListener != null) {
            if (entry != null) {
                mSelectionListener.onValueSelected(entry, highlight);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    /** A plain placeholder: a frame, and the no-data text while there is no data. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        mPlaceholderPaint.setStyle(Paint.Style.STROKE);
        mPlaceholderPaint.setStrokeWidth(density);
        mPlaceholderPaint.setColor(Color.GRAY);
        canvas.drawRect(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), mPlaceholderPaint);

        // An empty data object also shows the no-data text here, whereas MPAndroidChart shows it
        // only when there is no data object.
        if (mData == null || mData.getDataSetCount() == 0) {
            mPlaceholderPaint.setStyle(Paint.Style.FILL);
            mPlaceholderPaint.setTextSize(12 * density);
            mPlaceholderPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPlaceholderPaint);
        }
    }
}
