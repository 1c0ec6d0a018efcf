/*
 * Keeps the profile settings screen in step with a SettingsUserProfileVO. Three things raise a bit
 * in mDirtyFlags and ask for a rebind: setting the vo, a change of the vo's observable avatar, and
 * invalidateAll. executeBindings then takes and clears the bits under the lock and redraws only
 * what they cover. Name, e-mail and phone are copied into the three edit texts, and the avatar url
 * goes to SettingsUserProfileFragment.initializeAvatar together with the image view. Observer slot
 * 0 always tracks the avatar field of whatever vo was last bound.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

import net.midetia.android.R;

/**
 * Binds the user profile screen: the avatar, which follows the observable avatar url of the vo, and
 * the name, e-mail and phone fields. No binding reads presenter.
 */
public class FragmentSettingsUserProfileBindingImpl extends FragmentSettingsUserProfileBinding {

    /**
     * No layouts are included here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 5 to 10 of the bindings array, after the tagged views in
        // slots 0 to 4, which is why mapBindings is asked for 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctlSettingsProfile, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tilUserProfileName, 7);
        sViewsWithIds.put(R.id.tilUserProfileEmail, 8);
        sViewsWithIds.put(R.id.acpUserProfileCountries, 9);
        sViewsWithIds.put(R.id.fabUserProfilePicture, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentSettingsUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed field slots, used only for the avatar. Each cast must
        // match the view type found at its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (net.midetia.android.view.component.MentionToolbar) bindings[6]
            );
        // Clearing the tags that marked these views for mapping leaves each view's tag free.
        this.etUserProfileEmail.setTag(null);
        this.etUserProfileName.setTag(null);
        this.etUserProfilePhone.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR. The 0x4 bit alone falls inside both masks in executeBindings
                // (0x7 and 0x6), so every view is redrawn and the avatar observer is registered
                // again.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means a pass is owed; only executeBindings clears them.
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
        // Unknown ids return false, telling the caller this layout has no such variable.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsUserProfilePresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SettingsUserProfileVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsUserProfilePresenter Presenter) {
        // No binding reads presenter, so the value is stored without setting a dirty bit.
        this.mPresenter = Presenter;
    }
    /**
     * Raises bit 0x2, which both masks cover, so the next pass rereads every field and moves the
     * avatar observer to the new vo. A null vo writes null into the three fields and drops the
     * observer.
     */
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsUserProfileVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, by updateRegistration in executeBindings; a change
        // reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVoAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoAvatar(androidx.databinding.ObservableField<java.lang.String> VoAvatar, int fieldId) {
        // Only a whole-field notice, BR._all, marks the avatar dirty; any other property id
        // returns false and causes no redraw.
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
        // The bits are copied and cleared in one locked step. A change that lands during this pass
        // therefore sets fresh bits and brings another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one vo even if setVo runs meanwhile.
        net.midetia.android.view.vo.SettingsUserProfileVO vo = mVo;
        androidx.databinding.ObservableField<java.lang.String> voAvatar = null;
        java.lang.String voAvatarGet = null;
        java.lang.String voName = null;
        java.lang.String voEmail = null;
        java.lang.String voPhone = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (vo != null) {
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                }
                // Observer slot 0 follows the vo's avatar field, so a new picture url reloads the image.
                updateRegistration(0, voAvatar);


                if (voAvatar != null) {
                    // read vo.avatar.get()
                    voAvatarGet = voAvatar.get();
                }
            // An avatar-only change leaves the text fields alone. With flags 0x1, 0x1 & 0x6 is 0,
            // so name, e-mail and phone are neither read nor written.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (vo != null) {
                        // read vo.name
                        voName = vo.getName();
                        // read vo.email
                        voEmail = vo.getEmail();
                        // read vo.phone
                        voPhone = vo.getPhone();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserProfileEmail, voEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserProfileName, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUserProfilePhone, voPhone);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, even when only the texts changed. voAvatarGet is null when the
            // vo, its avatar field or that field's value is null.
            net.midetia.android.view.fragment.SettingsUserProfileFragment.initializeAvatar(this.mboundView1, voAvatarGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voAvatar
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
