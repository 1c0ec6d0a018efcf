/*
 * Binds one onboarding page to an OnBoardingVO: a LinearLayout holding an image and two texts.
 * setVo stores the object and sets bit 0x1. executeBindings then reads image, title and
 * description from the object and pushes them into the views, the image through
 * AbstractFragment.test and the texts through TextViewBindingAdapter. Nothing inside the
 * OnBoardingVO is observed, so its later changes reach the screen only after another setVo or
 * invalidateAll.
 */
package net.midetia.android.databinding;

import android.view.View;

public class FragmentOnboardingPageBindingImpl extends FragmentOnboardingPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has four slots, one for the root and one for each of the three bound views; no
        // extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces the first pass, which shows the current mVo, still null here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and lies inside the 0x3 mask that
                // executeBindings tests.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than the one setVo passes to notifyPropertyChanged returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.OnBoardingVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(net.midetia.android.view.vo.OnBoardingVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and resetting the flags in one locked step means a setVo during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        int vo_image = 0;
        net.midetia.android.view.vo.OnBoardingVO vo = mVo;
        java.lang.String description = null;
        java.lang.String vo_title = null;

        long voDirty = dirtyFlags & 0x3L;
        if (voDirty != 0) {



                // With a null vo the defaults remain: image 0 and null title and description are
                // still passed to the views.
                if (vo != null) {
                    // read vo.image
                    vo_image = vo.getImage();
                    // read vo.title
                    vo_title = vo.getTitle();
                    // read vo.description
                    description = vo.getDescription();
                }
        }
        // Example: after setVo, dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so all three views
        // are rewritten together. There is no per-property check.
        if (voDirty != 0) {
            net.midetia.android.view.fragment.AbstractFragment.test(this.mboundView1, vo_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vo_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, description);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
