/*
 * Keeps a mobile-notification settings card in step with a presenter and a mobile view object.
 * Four observables on the VO drive the views: a vibrate flag checks one switch, and the default
 * frequency name and ringtone name fill two text views. A notification flag checks the
 * notification switch, shows or hides the vibrate switch, and is passed with the vibrate row to a
 * static fragment helper. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits and updates each group of views
 * only when its mask matches, while four rows forward clicks to presenter methods and read the
 * presenter at tap time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellSettingsManageNotificationsMobileBindingImpl extends CellSettingsManageNotificationsMobileBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 are found by these view ids: the notification label, vibrate label, sound
     * title and default-frequency label. executeBindings sets no value on any of them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_mob_notif_switch, 9);
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_mob_vibrate_switch, 10);
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_mob_sound_title, 11);
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_mob_default_freq, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mboundView4 is the vibrate switch: its checked state follows the vibrate flag and its
     * visibility follows the notification flag.
     */
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each callback carries a source id: mCallback24 has 1, mCallback25 has 2, mCallback26 has 3
     * and mCallback27 has 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    public CellSettingsManageNotificationsMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the bindings array size, covering slots 0 to 12 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CellSettingsManageNotificationsMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches local ids 0 to 3. Slot 1 is the notification row, 2 the
        // notification switch, 3 the vibrate row, 5 the sound row, 6 the ringtone subtitle, 7 the
        // default-frequency row and 8 the frequency choice text. The argument order follows the
        // abstract constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on each view that gets a bound value or listener; the id-found labels
        // are not touched here.
        this.llCellSettingsNotificationsMobDefaultFreq.setTag(null);
        this.llCellSettingsNotificationsMobNotifSwitch.setTag(null);
        this.llCellSettingsNotificationsMobSound.setTag(null);
        this.llCellSettingsNotificationsMobVibrateSwitch.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.scCellSettingsNotificationsMobNotifSwitch.setTag(null);
        this.tvCellSettingsNotificationsMobDefaultFreqChoice.setTag(null);
        this.tvCellSettingsNotificationsMobSoundSubtitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        mCallback25 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback26 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback24 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // This runs after the listeners exist and replaces the all-ones initial flags with the
        // invalidate-all bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is in every mask in executeBindings, so it alone re-reads all four
                // observables and reattaches the row listeners.
                mDirtyFlags = 0x40L;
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
        // Id 44 selects the presenter and 34 the mobile VO. Other ids change nothing and return
        // false, and a value of the wrong type fails the cast.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageNotificationsPresenter) variable);
        }
        else if (34 == variableId) {
            setMobileVO((net.midetia.android.view.vo.SettingsNotificationMobileVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageNotificationsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, because the presenter is read only when a
            // click arrives.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setMobileVO(@Nullable net.midetia.android.view.vo.SettingsNotificationMobileVO MobileVO) {
        this.mMobileVO = MobileVO;
        synchronized(this) {
            // Bit 0x20 is in all four read masks, so a new VO re-reads and re-registers every
            // observable.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match updateRegistration: 0 is the vibrate flag, 1 the default frequency name,
        // 2 the ringtone name and 3 the notification flag. They set bits 0x1, 0x2, 0x4 and 0x8 in
        // that order, and unknown local ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMobileVOVibrateActivate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMobileVODefaultFrequencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMobileVORingtoneName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMobileVONotificationActivate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMobileVOVibrateActivate(androidx.databinding.ObservableBoolean MobileVOVibrateActivate, int fieldId) {
        // Only field id 0, the whole-value change reported by ObservableBoolean and
        // ObservableField, marks the binding dirty and returns true so the base class requests a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileVODefaultFrequencyName(androidx.databinding.ObservableField<java.lang.String> MobileVODefaultFrequencyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileVORingtoneName(androidx.databinding.ObservableField<java.lang.String> MobileVORingtoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileVONotificationActivate(androidx.databinding.ObservableBoolean MobileVONotificationActivate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are 0x1 to 0x8 for the four observables, 0x10 for presenter set, 0x20 for VO
        // set and 0x40 for invalidate all.
        long dirtyFlags = 0;
        int vmMobileVONotificationActivateViewVISIBLEViewGONE = 0;
        // The flags are snapshotted and cleared under the lock, so a change during this pass sets
        // fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the VO or an observable is null: the texts become null, both
        // switches are unchecked and the vibrate switch is GONE.
        java.lang.String vmMobileVORingtoneName = null;
        boolean vmMobileVONotificationActivate = false;
        java.lang.String vmMobileVODefaultFrequencyName = null;
        boolean vmMobileVOVibrateActivate = false;
        androidx.databinding.ObservableBoolean vmMobileVOVibrateActivate1 = null;
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean vmMobileVONotificationActivate1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobileVODefaultFrequencyName1 = null;
        androidx.databinding.ObservableField<java.lang.String> vmMobileVORingtoneName1 = null;
        net.midetia.android.view.vo.SettingsNotificationMobileVO vmMobileVO = mMobileVO;

        // 0x6f is the union of the four read masks 0x61, 0x62, 0x64 and 0x68, so a presenter-only
        // change (0x10) reads nothing.
        if ((dirtyFlags & 0x6fL) != 0) {


                if ((dirtyFlags & 0x61L) != 0) {

                        if (vmMobileVO != null) {
                            // read vmMobileVO.vibrateActivate
                            vmMobileVOVibrateActivate1 = vmMobileVO.getVibrateActivate();
                        }
                        // Registration runs even with a null value, so the old observables of a
                        // replaced VO stop triggering rebinds of this binding.
                        updateRegistration(0, vmMobileVOVibrateActivate1);


                        if (vmMobileVOVibrateActivate1 != null) {
                            // read vmMobileVO.vibrateActivate.get()
                            vmMobileVOVibrateActivate = vmMobileVOVibrateActivate1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (vmMobileVO != null) {
                            // read vmMobileVO.defaultFrequencyName
                            vmMobileVODefaultFrequencyName1 = vmMobileVO.getDefaultFrequencyName();
                        }
                        updateRegistration(1, vmMobileVODefaultFrequencyName1);


                        if (vmMobileVODefaultFrequencyName1 != null) {
                            // read vmMobileVO.defaultFrequencyName.get()
                            vmMobileVODefaultFrequencyName = vmMobileVODefaultFrequencyName1.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (vmMobileVO != null) {
                            // read vmMobileVO.ringtoneName
                            vmMobileVORingtoneName1 = vmMobileVO.getRingtoneName();
                        }
                        updateRegistration(2, vmMobileVORingtoneName1);


                        if (vmMobileVORingtoneName1 != null) {
                            // read vmMobileVO.ringtoneName.get()
                            vmMobileVORingtoneName = vmMobileVORingtoneName1.get();
                        }
                }
                // For example, when notificationActivate goes false, onFieldChange sets 0x8 and
                // only the 0x68 masks match. The flag is re-read as false, the vibrate switch
                // becomes GONE and the notification switch is unchecked, while the texts and the
                // vibrate checked state are left alone.
                if ((dirtyFlags & 0x68L) != 0) {

                        if (vmMobileVO != null) {
                            // read vmMobileVO.notificationActivate
                            vmMobileVONotificationActivate1 = vmMobileVO.getNotificationActivate();
                        }
                        updateRegistration(3, vmMobileVONotificationActivate1);


                        if (vmMobileVONotificationActivate1 != null) {
                            // read vmMobileVO.notificationActivate.get()
                            vmMobileVONotificationActivate = vmMobileVONotificationActivate1.get();
                        }
                    if((dirtyFlags & 0x68L) != 0) {
                        if(vmMobileVONotificationActivate) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read vmMobileVO.notificationActivate.get() ? View.VISIBLE : View.GONE
                        vmMobileVONotificationActivateViewVISIBLEViewGONE = ((vmMobileVONotificationActivate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Only invalidateAll or the initial all-ones value sets 0x40, so the row listeners are not
        // reattached on data changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llCellSettingsNotificationsMobDefaultFreq.setOnClickListener(mCallback27);
            this.llCellSettingsNotificationsMobNotifSwitch.setOnClickListener(mCallback24);
            this.llCellSettingsNotificationsMobSound.setOnClickListener(mCallback26);
            this.llCellSettingsNotificationsMobVibrateSwitch.setOnClickListener(mCallback25);
        }
        // The notification flag feeds three views:
        // SettingsManageNotificationsFragment.initializeVibrateCellEnable receives the vibrate row
        // and the flag, the vibrate switch is visible only when the flag is true, and the
        // notification switch is checked to match.
        if ((dirtyFlags & 0x68L) != 0) {

            net.midetia.android.view.fragment.SettingsManageNotificationsFragment.initializeVibrateCellEnable(this.llCellSettingsNotificationsMobVibrateSwitch, vmMobileVONotificationActivate);
            this.mboundView4.setVisibility(vmMobileVONotificationActivateViewVISIBLEViewGONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.scCellSettingsNotificationsMobNotifSwitch, vmMobileVONotificationActivate);
        }
        // mboundView4's checked state is updated separately from its visibility, so it still
        // follows vibrateActivate while hidden.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, vmMobileVOVibrateActivate);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellSettingsNotificationsMobDefaultFreqChoice, vmMobileVODefaultFrequencyName);
        }
        // For example, a ringtone name change sets 0x4 and only the 0x64 checks match, so the
        // sound subtitle is the only view updated.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCellSettingsNotificationsMobSoundSubtitle, vmMobileVORingtoneName);
        }
    }
    /**
     * The presenter is copied once into a local, so it cannot change between the null check and
     * the call. A null presenter drops the tap, and source ids outside 1 to 4 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;



        switch(sourceId) {
            // Source 4 is the default-frequency row, 2 the vibrate row, 3 the sound row and 1 the
            // notification row, matching the listener assignments in executeBindings.
            case 4: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMobileDefaultFrequency();
                }
                break;
            }
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickVibrate();
                }
                break;
            }
            case 3: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickSelectRingtone();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickNotifications();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
