/*
 * Binds the alert-notification settings screen: two TextViews show the email and mobile values,
 * and two clickable rows call the presenter's email-frequency or mobile-frequency action. Each
 * setter sets its own dirty bit under the lock and schedules a rebind, and invalidateAll sets the
 * full-rebind bit 0x8. executeBindings then updates only the views whose masks match those bits.
 * Two callbacks, with source ids 1 and 2, share one click handler that switches on the id and
 * reads mPresenter at click time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsAlertNotificationBindingImpl extends FragmentSettingsAlertNotificationBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so every one of the five views is found through its tag while mapping
     * rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 is the row that opens the email frequency action through mCallback82; mboundView0 at
     * slot 0 is the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Source id 2 selects the mobile branch in _internalCallbackOnClick; mCallback82 below uses id
     * 1, the email branch.
     */
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback82;

    // state
    private long mDirtyFlags = -1L;
    public FragmentSettingsAlertNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, email row 1, email TextView 2, mobile row 3, mobile TextView 4,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAlertNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.llFrgSettingsNotificationsAlertMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrgSettingsNotificationsAlertEmailNotif.setTag(null);
        this.tvFrgSettingsNotificationsAlertMobileNotif.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback82 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first rebind can attach the two callbacks created just above.
        invalidateAll();
    }

    /**
     * Bit 0x8 is the full-rebind bit and is part of every mask in executeBindings. The field
     * starts at -1 until this call replaces it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    /**
     * Ids 16, 33 and 44 go to the email, mobile and presenter setters; any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setEmail((java.lang.String) variable);
        }
        else if (33 == variableId) {
            setMobile((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsAlertNotificationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the email text for the next pass; setMobile uses 0x2 and setPresenter 0x4 in
     * the same way.
     */
    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setMobile(@Nullable java.lang.String Mobile) {
        this.mMobile = Mobile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains 0x4, so a presenter change reaches the views only
     * through the click handler.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsAlertNotificationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Masks combine one value bit with the full bit: 0x9 is email plus 0x8 and 0xa is mobile plus
     * 0x8. Example: after setMobile the flags are 0x2, so only 0xa matches and only the mobile
     * text is set. On the first pass, 0x8 matches all three blocks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String mobile = mMobile;
        net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x9L) != 0) {

            // The email text is set from the value read at the start of this pass, not from the
            // field, so a concurrent setEmail waits for its own bit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrgSettingsNotificationsAlertEmailNotif, email);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.llFrgSettingsNotificationsAlertMobile.setOnClickListener(mCallback83);
            this.mboundView1.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrgSettingsNotificationsAlertMobileNotif, mobile);
        }
    }
    /**
     * Ids 1 and 2 come from the two callbacks built in the constructor; no other id matches, and
     * in both cases a null presenter makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onClickMobileFrequency();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull1 = false;



                presenterJavaLangObjectNull1 = (presenter) != (null);
                if (presenterJavaLangObjectNull1) {


                    presenter.onClickEmailFrequency();
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
