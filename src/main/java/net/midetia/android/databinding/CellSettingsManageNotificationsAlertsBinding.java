/*
 * Abstract data-binding base for the cell_settings_manage_notifications_alerts layout. It keeps a
 * notification presenter and a SettingsNotificationAlertVO in @Bindable fields, with abstract
 * setters that the concrete binding implements to flag changes and rebind. The static inflate and
 * bind overloads all resolve to inflateInternal or bind with this layout id. When no binding
 * component is passed, they use DataBindingUtil's default.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SettingsManageNotificationsPresenter;
import net.midetia.android.view.vo.SettingsNotificationAlertVO;

/**
 * Base for an alert card of the notification settings. It exposes no views, and holds the presenter
 * and the alert.
 */
public abstract class CellSettingsManageNotificationsAlertsBinding extends ViewDataBinding {

    /**
     * Protected so the implementation's setters can assign them directly; the getters only return
     * them.
     */
    @Bindable
    protected SettingsManageNotificationsPresenter mPresenter;
    @Bindable
    protected SettingsNotificationAlertVO mVo;

    protected CellSettingsManageNotificationsAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations must raise a dirty flag and request a rebind after storing the value, or
     * nothing is redrawn.
     */
    public abstract void setPresenter(@Nullable SettingsManageNotificationsPresenter presenter);

    @Nullable
    public SettingsManageNotificationsPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVo(@Nullable SettingsNotificationAlertVO vo);

    @Nullable
    public SettingsNotificationAlertVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellSettingsManageNotificationsAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload does the actual inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageNotificationsAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding cast to this base type.
        // Attachment to root follows attachToRoot.
        return ViewDataBinding.<CellSettingsManageNotificationsAlertsBinding>inflateInternal(inflater, R.layout.cell_settings_manage_notifications_alerts, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsManageNotificationsAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageNotificationsAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached (null, false), leaving attachment to the
        // caller.
        return ViewDataBinding.<CellSettingsManageNotificationsAlertsBinding>inflateInternal(inflater, R.layout.cell_settings_manage_notifications_alerts, null, false, component);
    }

    @NonNull
    public static CellSettingsManageNotificationsAlertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsManageNotificationsAlertsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from this layout, since bind looks up the binding
        // by this layout id.
        return (CellSettingsManageNotificationsAlertsBinding)bind(component, view, R.layout.cell_settings_manage_notifications_alerts);
    }
}
