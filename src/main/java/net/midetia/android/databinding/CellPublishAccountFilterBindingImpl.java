/*
 * Shows one social account in the publish filter and keeps a tick visible while the account is
 * selected. setVo sets bit 0x2, a change to the vo's selected ObservableBoolean sets bit 0x1
 * through local field 0, and invalidateAll sets 0x4. executeBindings re-reads the selected flag on
 * any of these bits, but reads the avatar and name only on 0x2 or 0x4. Toggling the selection
 * therefore redraws only the tick.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

/**
 * Binds one account of the publish filter: avatar, name, and a tick that follows the observable
 * selected flag. The click is set by the holder.
 */
public class CellPublishAccountFilterBindingImpl extends CellPublishAccountFilterBinding {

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
    private final android.widget.ImageView mboundView3;

    public CellPublishAccountFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout, the avatar image, the name text and the tick image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellPublishAccountFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the selected ObservableBoolean, registered during
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 and the 0x6 tests, so the first pass binds every view.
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
        // Must match the id notified in setVo. Other ids return false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.PublishSocialAccountVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.PublishSocialAccountVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Uses 0x2, not 0x1, because 0x1 is kept for changes of the selected flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoSelected(androidx.databinding.ObservableBoolean VoSelected, int fieldId) {
        // Only a change reported for all properties marks the tick dirty and returns true. Other
        // property ids are ignored.
        if (fieldId == BR._all) {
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
            // Clearing under the lock keeps a selection change that arrives during the pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.PublishSocialAccountVO vo = mVo;
        androidx.databinding.ObservableBoolean voSelected = null;
        boolean voSelectedGet = false;
        int voSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String voAvatar = null;
        java.lang.String voName = null;

        // Example: toggling selected gives 0x1. 0x1 & 0x7 is non-zero but 0x1 & 0x6 is zero, so
        // only the tick's visibility is updated.
        if ((dirtyFlags & 0x7L) != 0) {


                // A null vo leaves voSelected null. The registration below then drops any observer
                // left from the previous vo.
                if (vo != null) {
                    // read vo.selected
                    voSelected = vo.getSelected();
                }
                // Observer slot 0 follows the current vo's selected flag, so toggling it redraws the tick.
                updateRegistration(0, voSelected);


                // With no flag, voSelectedGet stays false and the tick is hidden.
                if (voSelected != null) {
                    // read vo.selected.get()
                    voSelectedGet = voSelected.get();
                }


                // read vo.selected.get() ? View.VISIBLE : View.INVISIBLE
                voSelectedViewVISIBLEViewINVISIBLE = ((voSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Avatar and name change only with the vo or a refresh, so a selection toggle skips
            // them.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vo != null) {
                        // read vo.avatar
                        voAvatar = vo.getAvatar();
                        // read vo.name
                        voName = vo.getName();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null vo passes a null URL to the helper.
            net.midetia.android.view.adapter.PublishCreatePostSASelectionAdapter.initializeAvatar(this.mboundView1, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE rather than GONE keeps the tick's space, so the row does not shift when
            // selection changes.
            this.mboundView3.setVisibility(voSelectedViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voSelected
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
