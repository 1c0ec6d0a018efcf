/*
 * Gives the notification settings screen one binding type for callers. The static inflate and bind
 * methods create it from R.layout.fragment_settings_manage_notifications through the data binding
 * library. The constructor keeps the card, the row container and the toolbar. The subclass
 * implements the three setters so a new presenter or vo reaches the included mobile and e-mail
 * cards on the next binding pass, and each getter returns the value last stored, or null before
 * any set.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.SettingsManageNotificationsPresenter;
import net.midetia.android.view.vo.SettingsNotificationEmailVO;
import net.midetia.android.view.vo.SettingsNotificationMobileVO;

/**
 * Base for the notification settings screen. It exposes the alerts card, its row container and the
 * toolbar, and holds the presenter and the mobile and e-mail vos.
 */
public abstract class FragmentSettingsManageNotificationsBinding extends ViewDataBinding {

    /**
     * The shown subclass writes nothing to this card, so only outside code changes it.
     */
    @NonNull
    public final CardView alertNotificationSettingsLayout;
    /**
     * No expression writes here, so a rebind leaves its children untouched.
     */
    @NonNull
    public final LinearLayout llNotificationAlerts;
    /**
     * Each vo goes unchanged to one included card: mEmailVO only to the e-mail card, mMobileVO
     * only to the mobile card.
     */
    @Bindable
    protected SettingsNotificationEmailVO mEmailVO;
    @Bindable
    protected SettingsNotificationMobileVO mMobileVO;
    /**
     * The subclass hands this same presenter to both cards.
     */
    @Bindable
    protected SettingsManageNotificationsPresenter mPresenter;
    @NonNull
    public final MentionToolbar toolbar;

    /**
     * Views are matched by position with the subclass's super call, so the order of the three view
     * arguments must agree.
     */
    protected FragmentSettingsManageNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView alertNotificationSettingsLayout
        , LinearLayout llNotificationAlerts
        , MentionToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertNotificationSettingsLayout = alertNotificationSettingsLayout;
        this.llNotificationAlerts = llNotificationAlerts;
        this.toolbar = toolbar;
    }

    /**
     * Null is accepted and is passed to the e-mail card as null.
     */
    public abstract void setEmailVO(@Nullable SettingsNotificationEmailVO emailVO);

    @Nullable
    public SettingsNotificationEmailVO getEmailVO() {
        return mEmailVO;
    }

    public abstract void setMobileVO(@Nullable SettingsNotificationMobileVO mobileVO);

    @Nullable
    public SettingsNotificationMobileVO getMobileVO() {
        return mMobileVO;
    }

    public abstract void setPresenter(@Nullable SettingsManageNotificationsPresenter presenter);

    @Nullable
    public SettingsManageNotificationsPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view.
     */
    @NonNull
    public static FragmentSettingsManageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsManageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsManageNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_manage_notifications, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view has no container layout parameters until added.
     */
    @NonNull
    public static FragmentSettingsManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsManageNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsManageNotificationsBinding>inflateInternal(inflater, R.layout.fragment_settings_manage_notifications, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout.
     */
    @NonNull
    public static FragmentSettingsManageNotificationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsManageNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsManageNotificationsBinding)bind(component, view, R.layout.fragment_settings_manage_notifications);
    }
}
