/*
 * Declares the alert-notification settings layout's views, its bindable email, mobile and
 * presenter values, and static factories for inflating or binding that layout. The concrete
 * subclass implements the three setters and fills in the fields. The constructor takes the three
 * views in the same order it stores them, and the getters return whatever the setters last stored.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SettingsAlertNotificationPresenter;

/**
 * Abstract base for this layout's binding; it fixes which views are exposed and leaves the setters
 * to the subclass.
 */
@SuppressWarnings("unused")
public abstract class FragmentSettingsAlertNotificationBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llFrgSettingsNotificationsAlertMobile;
    /**
     * Email and mobile hold the texts shown in the two notification TextViews; both stay null
     * until set.
     */
    @Bindable
    protected String mEmail;
    @Bindable
    protected String mMobile;
    @Bindable
    protected SettingsAlertNotificationPresenter mPresenter;
    @NonNull
    public final TextView tvFrgSettingsNotificationsAlertEmailNotif;
    @NonNull
    public final TextView tvFrgSettingsNotificationsAlertMobileNotif;
    /**
     * The order of the three views here must match the order the subclass passes them in: mobile
     * row, email TextView, mobile TextView.
     */
    protected FragmentSettingsAlertNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llFrgSettingsNotificationsAlertMobile
        , TextView tvFrgSettingsNotificationsAlertEmailNotif
        , TextView tvFrgSettingsNotificationsAlertMobileNotif
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFrgSettingsNotificationsAlertMobile = llFrgSettingsNotificationsAlertMobile;
        this.tvFrgSettingsNotificationsAlertEmailNotif = tvFrgSettingsNotificationsAlertEmailNotif;
        this.tvFrgSettingsNotificationsAlertMobileNotif = tvFrgSettingsNotificationsAlertMobileNotif;
    }
    public abstract void setEmail(@Nullable String email);
    public abstract void setMobile(@Nullable String mobile);
    public abstract void setPresenter(@Nullable SettingsAlertNotificationPresenter presenter);
    @Nullable
    public String getEmail() {
        return mEmail;
    }

    @Nullable
    public String getMobile() {
        return mMobile;
    }

    @Nullable
    public SettingsAlertNotificationPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default component; attachToRoot decides whether the inflated layout is added to
     * root or root only supplies layout parameters.
     */
    @NonNull
    public static FragmentSettingsAlertNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsAlertNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_settings_alert_notification and returns the binding for its root view.
        return ViewDataBinding.<FragmentSettingsAlertNotificationBinding>inflateInternal(inflater, R.layout.fragment_settings_alert_notification, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsAlertNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsAlertNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<FragmentSettingsAlertNotificationBinding>inflateInternal(inflater, R.layout.fragment_settings_alert_notification, null, false, component);
    }

    @NonNull
    public static FragmentSettingsAlertNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsAlertNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result, so the view must have been inflated from
        // fragment_settings_alert_notification.
        return (FragmentSettingsAlertNotificationBinding)bind(component, view, R.layout.fragment_settings_alert_notification);
    }
}
