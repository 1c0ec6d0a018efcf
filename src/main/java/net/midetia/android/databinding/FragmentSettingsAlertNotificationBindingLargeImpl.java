/*
 * Draws the large alert-notification settings layout from two strings and a presenter. The
 * constructor maps five views, passes three of them to the base class, builds two click listeners
 * and marks a full rebind. setEmail, setMobile and setPresenter each set one dirty bit and request
 * a rebind. executeBindings takes the bits under the lock and updates only the text whose own bit,
 * or the full bit 0x8, is set. Both listeners route into _internalCallbackOnClick, which picks the
 * presenter method by source id.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the large variant of the alert-notification settings screen, in the same way as the plain
 * one: the e-mail and mobile texts, and click listeners on the two rows.
 */
public class FragmentSettingsAlertNotificationBindingLargeImpl extends FragmentSettingsAlertNotificationBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback136;
    @NonNull
    private final android.view.View.OnClickListener mCallback135;

    public FragmentSettingsAlertNotificationBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are collected by binding index with no id table: two private layouts and
        // three that go to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsAlertNotificationBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots. bindings[3], [2] and [4] become the base class's mobile
        // row, e-mail text and mobile text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The base-class view fields were assigned by super, so they can be used here.
        this.llFrgSettingsNotificationsAlertMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFrgSettingsNotificationsAlertEmailNotif.setTag(null);
        this.tvFrgSettingsNotificationsAlertMobileNotif.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Each listener carries a source id back into this binding, so one callback method serves
        // both rows.
        mCallback135 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // This runs after both listeners exist, because the full rebind is what attaches them.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the three setters pass to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type fails the cast.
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
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsAlertNotificationPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 is in none of the masks 0x9, 0x8 and 0xa, so a new presenter redraws nothing
            // and is picked up at the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String email = mEmail;
        java.lang.String mobile = mMobile;
        net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
        // Mask 0x9 is e-mail bit 0x1 plus full bit 0x8. For example, setMobile alone sets 0x2, so
        // this block is skipped and only the 0xa block below runs.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null e-mail reaches the text view as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrgSettingsNotificationsAlertEmailNotif, email);
        }
        // Listeners are set only on a full rebind; they read mPresenter when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.llFrgSettingsNotificationsAlertMobile.setOnClickListener(mCallback136);
            this.mboundView1.setOnClickListener(mCallback135);
        }
        // Mask 0xa is mobile bit 0x2 plus full bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFrgSettingsNotificationsAlertMobileNotif, mobile);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 means the mobile row was clicked and id 1 the e-mail row; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter set, the click is ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickMobileFrequency();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SettingsAlertNotificationPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // This is the same check as the mobile case, so the presenter is read fresh at
                // every click.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickEmailFrequency();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): email
        flag 1 (0x2L): mobile
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
