/*
 * Keeps one row's views (a LinearLayout root, a TextView for the name and icon, and a
 * SwitchMention) in step with a SocialAccountSharedTeamMemberVO. Setting vo, or a change to the
 * VO's ObservableBoolean enable, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits and updates only the views the set bits affect. Bit 0x1 means
 * enable changed, 0x2 means vo was replaced, and 0x4 means everything must be redrawn.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public class CellSocialaccountShareTeamMemberBindingImpl extends CellSocialaccountShareTeamMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the full-redraw bit 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final net.midetia.android.view.component.SwitchMention mboundView2;

    public CellSocialaccountShareTeamMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellSocialaccountShareTeamMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-field slot, used as slot 0 for vo.enable in
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 1
            );
        // bindings holds the views at indexes 0 to 2, matching the count 3 passed to mapBindings.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.midetia.android.view.component.SwitchMention) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so every view is rebound.
                mDirtyFlags = 0x4L;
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
        // Only id 63 is accepted, the same id setVo notifies with; any other id leaves the binding
        // untouched and returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoEnable((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoEnable(ObservableBoolean VoEnable, int fieldId) {
        // 0 means all properties of the observable changed
        if (fieldId == 0) {
            // Marking bit 0x1 and returning true lets ViewDataBinding schedule a rebind; any other
            // field id returns false and causes no update.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        boolean voEnableGet = false;
        int voIcon = 0;
        net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO Vo = mVo;
        ObservableBoolean VoEnable = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vo != null) {
                    // read vo.enable
                    VoEnable = Vo.getEnable();
                }
                // Re-registers slot 0 on every pass, so after vo is replaced the listener follows
                // the new enable object; when vo or its enable is null, null is registered.
                updateRegistration(0, VoEnable);


                if (VoEnable != null) {
                    // read vo.enable.get()
                    voEnableGet = VoEnable.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                if (Vo != null) {
                    // read vo.icon
                    voIcon = Vo.getIcon();
                    // read vo.name
                    voName = Vo.getName();
                }
            }
        }
        // Example: toggling enable alone leaves flags at 0x1, which fails this 0x6 test, so the
        // name and icon are not reapplied and only the switch below changes. A null vo sets the
        // name to null and the icon to 0 here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voName);
            net.midetia.android.view.activity.EditTeamMemberActivity.initializeSocialAccountIconShare(this.mboundView1, voIcon);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // voEnableGet stays false when vo or enable is null, so the switch shows unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, voEnableGet);
        }
    }
}
