/*
 * Binds the landscape large-screen onboarding page to an OnBoardingVO, with the same flow as the
 * default page binding. setVo stores the object and flags bit 0x1. executeBindings copies the
 * object's image, title and description into an ImageView and two TextViews in one pass. The
 * binding holds no observers, so edits made inside an already set OnBoardingVO appear only after
 * setVo or invalidateAll runs again.
 */
package net.midetia.android.databinding;

import android.view.View;

public class FragmentOnboardingPageBindingLargeLandImpl extends FragmentOnboardingPageBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public FragmentOnboardingPageBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 4 covers the root plus the image view and the two text views; no
        // untagged ids are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingPageBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Starts the first binding pass while mVo is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 is picked up by the 0x3 mask in executeBindings.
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
        // Only the id used by setVo is accepted; any other variable id returns false and is
        // ignored.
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
            // The snapshot-and-clear under the lock keeps a concurrent setVo from being lost; it
            // re-marks bit 0x1 for the next pass.
            mDirtyFlags = 0;
        }
        int vo_image = 0;
        net.midetia.android.view.vo.OnBoardingVO vo = mVo;
        java.lang.String description = null;
        java.lang.String vo_title = null;

        long voDirty = dirtyFlags & 0x3L;
        if (voDirty != 0) {



                // A null vo leaves image 0 and null strings, and these are still sent to the three
                // views.
                if (vo != null) {
                    // read vo.image
                    vo_image = vo.getImage();
                    // read vo.title
                    vo_title = vo.getTitle();
                    // read vo.description
                    description = vo.getDescription();
                }
        }
        // Example: invalidateAll leaves 0x2 and 0x2 & 0x3 is non-zero, so the image, title and
        // description are all reapplied, just as after setVo with bit 0x1.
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
