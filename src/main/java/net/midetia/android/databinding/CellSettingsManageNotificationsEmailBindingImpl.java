/*
 * Keeps an email-notification settings card in step with a presenter and an email view object. One
 * text view shows the VO's default frequency name, a switch shows its grouped-notification flag,
 * and two clickable views forward taps to the presenter. Setters and observable-change callbacks
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Clicks pass through numbered
 * callbacks into _internalCallbackOnClick, which reads mPresenter at tap time, so the presenter
 * can be set before or after the views are bound.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellSettingsManageNotificationsEmailBindingImpl extends CellSettingsManageNotificationsEmailBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so hasPendingBindings has only this binding's own flags to
     * check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 of the bindings array are filled by looking up these view ids: slot 5 holds
     * the group title view and slot 6 the subtitle view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_email_group_title, 5);
        sViewsWithIds.put(R.id.tv_cell_settings_notifications_email_group_subtitle, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Clicks on mboundView1 reach the presenter as source id 1. mboundView2 shows the frequency
     * name, and mboundView4 is the grouped-notification switch.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    /**
     * mCallback100 carries source id 1 and mCallback101 carries source id 2. Both are created once
     * in the constructor and attached only on an invalidate-all pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public CellSettingsManageNotificationsEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the size of the bindings array, which covers slots 0 to 6 as used by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellSettingsManageNotificationsEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding can register, matching local ids 0 and 1
        // in updateRegistration and onFieldChange. A third observable would need this count
        // raised.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Tags on the bound views are cleared once the views are held in fields. The root instead
        // gets the tag from setRootTag, which lets DataBindingUtil.getBinding find this binding
        // from the root view.
        this.llCellSettingsNotificationsEmailGroup.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback100 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback101 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // This is called last, so the first rebind sees every view and listener assigned; it
        // replaces the all-ones initial flags with the single invalidate-all bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x10 is part of every mask in
                // executeBindings and alone forces a full refresh, including the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the presenter bit that no view depends on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 selects the presenter and 17 the email VO. Any other id changes nothing and
        // returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageNotificationsPresenter) variable);
        }
        else if (17 == variableId) {
            setEmailVO((net.midetia.android.view.vo.SettingsNotificationEmailVO) variable);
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
            // Bit 0x4 is in no mask in executeBindings, because the presenter is only read when a
            // click arrives; the requested rebind leaves the views as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setEmailVO(@Nullable net.midetia.android.view.vo.SettingsNotificationEmailVO EmailVO) {
        this.mEmailVO = EmailVO;
        synchronized(this) {
            // Bit 0x8 is in both read masks, so a new VO re-reads and re-registers both
            // observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the first argument of updateRegistration: 0 is the frequency-name field
        // and 1 the grouped-notification flag. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeEmailVODefaultFrequencyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmailVOGroupedNotifAvtive((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmailVODefaultFrequencyName(androidx.databinding.ObservableField<java.lang.String> EmailVODefaultFrequencyName, int fieldId) {
        // ObservableField and ObservableBoolean report a whole-value change with field id 0.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailVOGroupedNotifAvtive(androidx.databinding.ObservableBoolean EmailVOGroupedNotifAvtive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are 0x1 for a frequency-name change, 0x2 for a grouped-flag change, 0x4 for
        // presenter set, 0x8 for VO set and 0x10 for invalidate all.
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the VO or one of its observables is null: the text is set to
        // null and the switch is unchecked.
        java.lang.String emailVODefaultFrequencyNameJavaLangObjectNullCheck = null;
        boolean emailVOGroupedNotifAvtive = false;
        androidx.databinding.ObservableBoolean emailVOGroupedNotifAvtive1 = null;
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> emailVODefaultFrequencyName = null;
        net.midetia.android.view.vo.SettingsNotificationEmailVO emailVO = mEmailVO;

        // 0x1b is the union of the two read masks below, so a presenter-only change (0x4) skips
        // every read.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (emailVO != null) {
                            // read emailVO.defaultFrequencyName
                            emailVODefaultFrequencyName = emailVO.getDefaultFrequencyName();
                        }
                        // Registration runs even when the value is null, so replacing the VO stops
                        // listening to the old field at local id 0.
                        updateRegistration(0, emailVODefaultFrequencyName);


                        if (emailVODefaultFrequencyName != null) {
                            // read emailVO.defaultFrequencyName.get()
                            emailVODefaultFrequencyNameJavaLangObjectNullCheck = emailVODefaultFrequencyName.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (emailVO != null) {
                            // read emailVO.groupedNotifAvtive
                            emailVOGroupedNotifAvtive1 = emailVO.getGroupedNotifAvtive();
                        }
                        updateRegistration(1, emailVOGroupedNotifAvtive1);


                        if (emailVOGroupedNotifAvtive1 != null) {
                            // read emailVO.groupedNotifAvtive.get()
                            emailVOGroupedNotifAvtive = emailVOGroupedNotifAvtive1.get();
                        }
                }
        }
        // Only invalidateAll or the initial all-ones value sets 0x10, so the listeners are not
        // reattached on ordinary data changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.llCellSettingsNotificationsEmailGroup.setOnClickListener(mCallback101);
            this.mboundView1.setOnClickListener(mCallback100);
        }
        // For example, when the frequency-name field changes, onFieldChange sets 0x1. 0x1 & 0x19
        // is non-zero while 0x1 & 0x1a is zero, so only this text is updated and the switch is
        // left alone.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, emailVODefaultFrequencyNameJavaLangObjectNullCheck);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, emailVOGroupedNotifAvtive);
        }
    }
    /**
     * The presenter is copied into a local once, so a setPresenter on another thread cannot change
     * it between the null check and the call. With no presenter the tap is dropped, and source ids
     * other than 1 and 2 do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;



        switch(sourceId) {
            case 2: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickEmailGroup();
                }
                break;
            }
            case 1: {

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickEmailDefaultFrequency();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
