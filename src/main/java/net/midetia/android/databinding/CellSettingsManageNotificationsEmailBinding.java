/*
 * Abstract data-binding base for the cell_settings_manage_notifications_email layout. Unlike the
 * other alert bases, it exposes three views as public final fields, which a subclass passes up
 * through the constructor once inflation has located them. It also holds an email VO and a
 * notifications presenter in @Bindable fields whose setters are abstract, so a subclass must
 * handle flagging and rebinding. The static inflate and bind overloads all use this layout id.
 * When a component is omitted, they fall back to DataBindingUtil's default component.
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
import net.midetia.android.view.presenter.SettingsManageNotificationsPresenter;
import net.midetia.android.view.vo.SettingsNotificationEmailVO;

/**
 * Base for the email card of the notification settings: the group row and its two texts, bound from
 * a SettingsNotificationEmailVO.
 */
public abstract class CellSettingsManageNotificationsEmailBinding extends ViewDataBinding {

    /**
     * Public, final and non-null: assigned once in the constructor and reachable by callers that
     * want the row itself, for example to attach a listener.
     */
    @NonNull
    public final LinearLayout llCellSettingsNotificationsEmailGroup;
    /**
     * Protected so the implementing setter can assign it; getEmailVO only reads it back.
     */
    @Bindable
    protected SettingsNotificationEmailVO mEmailVO;
    /**
     * Set through the abstract setPresenter; getPresenter returns whatever was last stored,
     * possibly null.
     */
    @Bindable
    protected SettingsManageNotificationsPresenter mPresenter;
    @NonNull
    public final TextView tvCellSettingsNotificationsEmailGroupSubtitle;
    @NonNull
    public final TextView tvCellSettingsNotificationsEmailGroupTitle;

    /**
     * Views are handed in already found, so this base never searches the tree. The subclass
     * decides which inflated view fills each field, and _localFieldCount is the number of
     * observables it will watch.
     */
    protected CellSettingsManageNotificationsEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCellSettingsNotificationsEmailGroup
        , TextView tvCellSettingsNotificationsEmailGroupSubtitle
        , TextView tvCellSettingsNotificationsEmailGroupTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCellSettingsNotificationsEmailGroup = llCellSettingsNotificationsEmailGroup;
        this.tvCellSettingsNotificationsEmailGroupSubtitle = tvCellSettingsNotificationsEmailGroupSubtitle;
        this.tvCellSettingsNotificationsEmailGroupTitle = tvCellSettingsNotificationsEmailGroupTitle;
    }

    /**
     * Storing the VO here redraws nothing by itself; the implementation has to mark it dirty and
     * request a rebind.
     */
    public abstract void setEmailVO(@Nullable SettingsNotificationEmailVO emailVO);

    @Nullable
    public SettingsNotificationEmailVO getEmailVO() {
        return mEmailVO;
    }

    public abstract void setPresenter(@Nullable SettingsManageNotificationsPresenter presenter);

    @Nullable
    public SettingsManageNotificationsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellSettingsManageNotificationsEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageNotificationsEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout under root, attached or not per attachToRoot, and returns the
        // matching binding typed as this base.
        return ViewDataBinding.<CellSettingsManageNotificationsEmailBinding>inflateInternal(inflater, R.layout.cell_settings_manage_notifications_email, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsManageNotificationsEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageNotificationsEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false, so the returned view has no parent and must be attached by
        // the caller.
        return ViewDataBinding.<CellSettingsManageNotificationsEmailBinding>inflateInternal(inflater, R.layout.cell_settings_manage_notifications_email, null, false, component);
    }

    @NonNull
    public static CellSettingsManageNotificationsEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsManageNotificationsEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding registered for this layout id; the cast assumes the view
        // really came from it.
        return (CellSettingsManageNotificationsEmailBinding)bind(component, view, R.layout.cell_settings_manage_notifications_email);
    }
}
