/*
 * Moves one InfluencerVO onto a six-view row: setVo stores it and marks a dirty bit, requestRebind
 * schedules executeBindings, and that pass reads the VO once and writes every view. The bits in
 * mDirtyFlags are the only shared state, and each method here touches them inside
 * synchronized(this). Views are taken once in the constructor, by position, from the array
 * mapBindings fills.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one influencer row: avatar, title, subtitle, score text, and the reach bar whose progress
 * is the score.
 */
public class CellInfluencerBindingImpl extends CellInfluencerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: the layout includes no other layouts and has no views found by id alone,
        // so every view comes from its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellInfluencerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, slots 0 to 5, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellInfluencerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the ProgressBar the base exposes as pbSourceBarTwitterReach; the 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) removes the binding tag used to locate the view; the casts fail if the
        // layout's tag order changes.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbSourceBarTwitterReach.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since executeBindings treats either
                // bit in 0x3 as a full rebind.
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
        // Any other id returns false, telling a caller that sets variables by id that this layout
        // lacks it; 63 is also the id setVo notifies.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.InfluencerVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.InfluencerVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // The bit is set under the lock before requestRebind, so the scheduled pass sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the VO is observed, so editing its fields after setVo shows nothing until
        // setVo or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVo arriving mid-pass sets a fresh bit and
        // triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.InfluencerVO vo = mVo;
        java.lang.String voAvatar = null;
        java.lang.String voTitle = null;
        java.lang.String voSubtitle = null;
        android.text.SpannableStringBuilder voScoreText = null;
        int voScore = 0;

        // A null vo leaves every text null and the progress at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // Example: after setVo with a score of 42, flags are 0x1, 0x1 & 0x3 is nonzero,
                // and the bar is later set to 42.
                if (vo != null) {
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.subtitle
                    voSubtitle = vo.getSubtitle();
                    // read vo.scoreText
                    voScoreText = vo.getScoreText();
                    // read vo.score
                    voScore = vo.getScore();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            net.midetia.android.view.adapter.InfluencersFeedAdapter.initializeInfluencerAvatar(this.mboundView1, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voScoreText);
            // ProgressBar clamps to its range, so with a max of 100 a score of 150 fills the bar.
            this.pbSourceBarTwitterReach.setProgress(voScore);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
