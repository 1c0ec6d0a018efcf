/*
 * Fills a recipient completion row from a TeamMembersVO: the avatar goes through
 * TeamContactRecipientAdapter, and the email and name are set as text. The vo's values are read
 * through plain getters with no observable listeners. Views therefore refresh only when setVo is
 * called or everything is invalidated, each of which sets a dirty bit and requests a rebind.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellReportRecipientCompletionBindingImpl extends CellReportRecipientCompletionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is mapped by id alone and no layouts are included.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CellReportRecipientCompletionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellReportRecipientCompletionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing here is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivReportRecipientCompletionAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvReportRecipientCompletionEmail.setTag(null);
        this.tvReportRecipientCompletionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full rebind and bit 0x1 marks a new vo; executeBindings acts
                // on either through mask 0x3.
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
        // Variable id 63 is the only one this binding accepts; any other id leaves the state
        // untouched and returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.TeamMembersVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.TeamMembersVO Vo) {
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
            // Read and cleared under the lock, so a setVo during this pass is picked up by the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voEmail = null;
        java.lang.String voAvatar = null;
        java.lang.String voName = null;
        net.midetia.android.view.vo.TeamMembersVO vo = mVo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo all three values stay null, so the text views receive null and
                // the avatar adapter is called with a null avatar.
                if (vo != null) {
                    // read vo.email
                    voEmail = vo.getEmail();
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.name
                    voName = vo.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are updated together because they share one dirty condition.
            net.midetia.android.view.adapter.TeamContactRecipientAdapter.initializeRecipientAvatar(this.ivReportRecipientCompletionAvatar, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportRecipientCompletionEmail, voEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportRecipientCompletionName, voName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
