// Stand-in for bubblepagerindicator (com.shuhart.bubblepagerindicator): a row of dots, one per page, with the current page's dot filled.
package com.shuhart.bubblepagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class BubblePageIndicator extends View {

    private static final int COLOR_CURRENT = Color.WHITE;
    private static final int COLOR_OTHER = Color.argb(0x66, 0xFF, 0xFF, 0xFF);

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mSpacing;

    private ViewPager mViewPager;
    private ViewPagerProvider mProvider;

    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            invalidate();
        }
    };

    public BubblePageIndicator(Context context) {
        this(context, null);
    }

    public BubblePageIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubblePageIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attrs argument is never read, so radius, spacing and colors stay fixed; the library
        // takes its fill and page colors, radius and spacing from XML attributes.
        float density = getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mSpacing = 8 * density;
        mPaint.setStyle(Paint.Style.FILL);
    }

    /** Follows the pager's page changes; the provider gives the page count and the current page. */
    public void setViewPager(ViewPager viewPager, ViewPagerProvider provider) {
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        mProvider = provider;
        viewPager.addOnPageChangeListener(mPageChangeListener);
        requestLayout();
        invalidate();
    }

    private int pageCount() {
        return mProvider != null ? mProvider.getRealCount() : 0;
    }

    private int currentPage() {
        return mViewPager != null && mProvider != null ? mProvider.getRealPosition(mViewPager.getCurrentItem()) : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = pageCount();
        int width = getPaddingLeft() + getPaddingRight()
                + (int) Math.ceil(count > 0 ? count * 2 * mRadius + (count - 1) * mSpacing : 0);
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(2 * mRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pageCount();
        if (count <= 0) {
            return;
        }
        int current = currentPage();
        float rowWidth = count * 2 * mRadius + (count - 1) * mSpacing;
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float left = getPaddingLeft() + (contentWidth - rowWidth) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Every page gets a full-size dot here, while the library shows only a set number of dots
        // and shrinks the ones at the edges as pages scroll.
        for (int page = 0; page < count; page++) {
            mPaint.setColor(page == current ? COLOR_CURRENT : COLOR_OTHER);
            canvas.drawCircle(left + mRadius + page * (2 * mRadius + mSpacing), cy, mRadius, mPaint);
        }
    }
}
