/*
 * Declares the typed binding for the cell_notification_alert layout. It holds the four views that
 * the subclass takes from the mapped layout and the bindable presenter and value object fields.
 * The static methods either inflate the layout or attach to an existing view, and both return the
 * subclass instance that fits the layout. Writes go through the abstract setters so that the
 * subclass can mark its state dirty and schedule a rebind. The getters return the stored fields
 * directly.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SettingsManageNotificationsPresenter;
import net.midetia.android.view.vo.SettingsNotificationAlertVO;

public abstract class CellNotificationAlertBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flIncSettingsNotificationsAlertShape;
    @NonNull
    public final ImageView ivIncSettingsNotificationsAlertBadge;
    @NonNull
    public final TextView tvIncSettingsNotificationsAlertDesc;
    @NonNull
    public final TextView tvIncSettingsNotificationsAlertName;
    @Bindable
    protected SettingsManageNotificationsPresenter mPresenter;
    @Bindable
    protected SettingsNotificationAlertVO mVo;

    protected CellNotificationAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flIncSettingsNotificationsAlertShape
        , ImageView ivIncSettingsNotificationsAlertBadge
        , TextView tvIncSettingsNotificationsAlertDesc
        , TextView tvIncSettingsNotificationsAlertName
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass registers
        // listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        this.flIncSettingsNotificationsAlertShape = flIncSettingsNotificationsAlertShape;
        this.ivIncSettingsNotificationsAlertBadge = ivIncSettingsNotificationsAlertBadge;
        this.tvIncSettingsNotificationsAlertDesc = tvIncSettingsNotificationsAlertDesc;
        this.tvIncSettingsNotificationsAlertName = tvIncSettingsNotificationsAlertName;
    }

    /**
     * Implementations store the presenter and request a rebind. Reading it back uses getPresenter.
     */
    public abstract void setPresenter(@Nullable SettingsManageNotificationsPresenter presenter);
    @Nullable
    public SettingsNotificationAlertVO getVo() {
        return mVo;
    }
    /**
     * Implementations store the value object, mark it dirty and request a rebind so its fields
     * reach the views.
     */
    public abstract void setVo(@Nullable SettingsNotificationAlertVO vo);

    @Nullable
    public SettingsManageNotificationsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellNotificationAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNotificationAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates cell_notification_alert under root. attachToRoot decides whether the new view
        // is also added to root.
        return ViewDataBinding.<CellNotificationAlertBinding>inflateInternal(inflater, R.layout.cell_notification_alert, root, attachToRoot, component);
    }
    @NonNull
    public static CellNotificationAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellNotificationAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<CellNotificationAlertBinding>inflateInternal(inflater, R.layout.cell_notification_alert, null, false, component);
    }
    public static CellNotificationAlertBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_notification_alert layout, because the
        // lookup is done by that layout id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellNotificationAlertBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type since the lookup is keyed on this layout.
        return (CellNotificationAlertBinding)bind(component, view, R.layout.cell_notification_alert);
    }
}
