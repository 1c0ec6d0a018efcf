/*
 * Shows a TopTweetReportVO's content and its spannable interaction text in two TextViews under a
 * LinearLayout root. setVo sets bit 0x1 and invalidateAll sets 0x2; executeBindings reads both
 * values whenever either bit is set and writes them to the views. Nothing inside the VO is
 * observed, so later changes to its fields show only after setVo or invalidateAll.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellTopTweetsReportBindingImpl extends CellTopTweetsReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first, then narrowed to 0x2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellTopTweetsReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellTopTweetsReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63, the id setVo notifies with, is accepted; any other id returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.TopTweetReportVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.TopTweetReportVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a setVo during binding marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableStringBuilder voSpannableInteraction = null;
        java.lang.String voContent = null;
        net.midetia.android.view.vo.TopTweetReportVO Vo = mVo;

        // Mask 0x3 matches either bit; both views depend only on vo, so every dirty pass rewrites
        // both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vo leaves both values null, which clears both texts.
                if (Vo != null) {
                    // read vo.spannableInteraction
                    voSpannableInteraction = Vo.getSpannableInteraction();
                    // read vo.content
                    voContent = Vo.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voContent);
            // The interaction text goes in as a SpannableStringBuilder, so its styling spans reach
            // the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voSpannableInteraction);
        }
    }
}
