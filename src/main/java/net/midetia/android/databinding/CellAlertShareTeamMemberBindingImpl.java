/*
 * Binds a team-member item onto a row: the item's color goes to an ImageView through
 * AddMemberShareAlertAdapter.initializeAlertShareColor, its name goes to a TextView, and its
 * ObservableBoolean enable drives the checked state of a SwitchMention. The enable value is also
 * observed: each bind pass registers a listener on it in slot 0, and a change to it comes back
 * through onFieldChange and onChangeVoEnable, which set bit 0x1. The bits are 0x1 for vo.enable,
 * 0x2 for setVo and 0x4 for a full invalidation. A toggle of enable therefore rebinds only the
 * switch, while a new vo rewrites all three views.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellAlertShareTeamMemberBindingImpl extends CellAlertShareTeamMemberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
    private final net.midetia.android.view.component.SwitchMention mboundView3;

    public CellAlertShareTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by index: the root LinearLayout, the ImageView, the TextView and
        // the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4 , sIncludes, sViewsWithIds));
    }
    private CellAlertShareTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, the slot that updateRegistration
        // and onFieldChange case 0 both use.
        super(bindingComponent, root, 1
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (net.midetia.android.view.component.SwitchMention) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertSharedTeamMemberVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.AlertSharedTeamMemberVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls in both the 0x6 mask for image and name and the 0x7 mask for the
            // switch, so a new vo refreshes every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole ObservableBoolean changed; setting 0x1 and returning true lets
     * the base class request a rebind for the switch only.
     */
    private boolean onChangeVoEnable(androidx.databinding.ObservableBoolean VoEnable, int fieldId) {
        // field id 0 stands for any property of the observable
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.AlertSharedTeamMemberVO vo = mVo;
        java.lang.String voColor = null;
        java.lang.String voName = null;
        androidx.databinding.ObservableBoolean voEnable = null;
        boolean voEnableGet = false;

        // 0x7 covers every bit, so vo.enable is re-read and re-registered on every pass, whichever
        // bit caused it.
        if ((dirtyFlags & 0x7L) != 0) {



                // Color and name are read only when vo changed or on a full pass; an enable-only
                // change (0x1) skips them.
                if (((dirtyFlags & 0x6L) != 0) && (vo != null)) {
                    // read vo.color
                    voColor = vo.getColor();
                    // read vo.name
                    voName = vo.getName();
                }


                if (vo != null) {
                    // read vo.enable
                    voEnable = vo.getEnable();
                }

            // Registering on each pass moves the listener to the current vo's ObservableBoolean;
            // when there is no vo or no enable, null is passed and the old registration is
            // dropped.
            updateRegistration(0, voEnable);


                // voEnableGet keeps its false default when vo or enable is null, so the switch is
                // shown unchecked.
                if (voEnable != null) {
                    // read vo.enable.get()
                    voEnableGet = voEnable.get();
                }
        }
        // A toggle of enable leaves the flags at 0x1: 0x1 & 0x6 is zero, so the image and name are
        // skipped, while 0x1 & 0x7 is nonzero, so only setChecked runs.
        if ((dirtyFlags & 0x6L) != 0) {

            net.midetia.android.view.adapter.AddMemberShareAlertAdapter.initializeAlertShareColor(this.mboundView1, voColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, voEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.enable
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
