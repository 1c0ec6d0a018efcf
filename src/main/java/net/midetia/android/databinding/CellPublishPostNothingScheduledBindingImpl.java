/*
 * Binds a PublishPostNothingTodayVO to the nothing-scheduled cell, whose root view is itself the
 * single TextView. setVo and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings copies and clears the bits under the lock, then writes the vo's text, or null
 * when there is no vo.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPublishPostNothingScheduledBindingImpl extends CellPublishPostNothingScheduledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CellPublishPostNothingScheduledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only 1 view is mapped: index 0 is the root, which is the TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CellPublishPostNothingScheduledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.tvPublishNothingScheduled.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the text, null if no vo is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with the vo bit 0x1 from setVo it makes up
                // the 0x3 mask tested in executeBindings.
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
        // 63 is the id that setVo notifies; other ids return false and change nothing.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.PublishPostNothingTodayVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.PublishPostNothingTodayVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR keeps a pending full refresh; a null vo is allowed and blanks the text on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setVo after this point
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voText = null;
        net.midetia.android.view.vo.PublishPostNothingTodayVO vo = mVo;

        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                // read vo.text
                voText = vo.getText();
            }
        }
        // Same 0x3 test as above: a pass that finds neither bit set leaves the text untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishNothingScheduled, voText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
