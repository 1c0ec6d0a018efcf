/*
 * Binds a ReportEditionEmailVO to the email edition layout, copying its subject and content into
 * the two EditText fields. setVo stores the VO, sets a dirty bit and requests a rebind;
 * executeBindings later snapshots and clears the bits under the instance lock and pushes both
 * texts when either bit is set. Nothing is observed, so a change to the VO's subject or content
 * after binding does not reach the views until setVo or invalidateAll runs again.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class FragmentReportEditionEmailBindingImpl extends FragmentReportEditionEmailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // include5, textView13 and textView14 are found by id into slots 3 to 5, after the root
        // and the two EditText fields in slots 0 to 2.
        sViewsWithIds.put(R.id.include5, 3);
        sViewsWithIds.put(R.id.textView13, 4);
        sViewsWithIds.put(R.id.textView14, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentReportEditionEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root layout, the subject field at 1, the content field at 2 and the three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentReportEditionEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, matching onFieldChange, which ignores every change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.etReportEditionEmailContent.setTag(null);
        this.etReportEditionEmailSubject.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which lies in the 0x3 mask, so the first pass fills both texts
                // even if no VO has been set, giving them null text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after setVo or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false without changing anything; a value that is not a
        // ReportEditionEmailVO fails the cast.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportEditionEmailVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.ReportEditionEmailVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask, so every setVo call, even with the same VO, makes the
            // next pass reread both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setVo landing mid-pass sets new bits and
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.ReportEditionEmailVO vo = mVo;
        java.lang.String voSubject = null;
        java.lang.String voContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null VO leaves both strings null, so both fields are given null text.
                if (vo != null) {
                    // read vo.subject
                    voSubject = vo.getSubject();
                    // read vo.content
                    voContent = vo.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportEditionEmailContent, voContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportEditionEmailSubject, voSubject);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is relevant.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
