/*
 * Binds one ImageView from the Integer image variable. setImage stores the value, sets bit 0x1,
 * notifies under the id that setVariable matches and requests a rebind; executeBindings unboxes
 * the value with ViewDataBinding.safeUnbox and hands it to
 * AlertEditionSummaryFragment.initializeViewImage.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the summary header image from a drawable resource id.
 */
public class ToolbarAlertCreationSummaryBindingImpl extends ToolbarAlertCreationSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the FrameLayout root and the ImageView are found by their binding tags
        // and fill two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ToolbarAlertCreationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarAlertCreationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; setImage uses 0x1, and executeBindings accepts
                // either one through its 0x3 mask.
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
        if (27 == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else {
            // Unknown ids return false; a non-Integer value for the image id throws
            // ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released; a setImage call in between leaves 0x1 set
        // for the next pass.
        java.lang.Integer image = mImage;
        int androidxDatabindingViewDataBindingSafeUnboxImage = 0;

        // Example: a null image unboxes to 0, so initializeViewImage receives 0, and an image of
        // 42 gives 42. The unboxed value also stays 0 when neither bit is set, but then the view
        // is not touched.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(image)
                androidxDatabindingViewDataBindingSafeUnboxImage = androidx.databinding.ViewDataBinding.safeUnbox(image);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every pass that has a dirty bit, even when the id has not changed.
            net.midetia.android.view.fragment.AlertEditionSummaryFragment.initializeViewImage(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxImage);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): null
    flag mapping end*/
}
