/*
 * Abstract Android data-binding base for the cell_settings_manage_alerts layout. It stores the
 * bound alert and presenter in @Bindable fields and leaves both setters abstract, so the concrete
 * binding can mark its dirty flags and schedule a redraw. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with this one layout id. When no component is
 * given, the overloads substitute DataBindingUtil's default component.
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
import net.midetia.android.view.presenter.SettingsManageAlertsPresenter;
import net.midetia.android.view.vo.AlertVO;

/**
 * Base for one alert row of the alerts settings. It exposes no views, and holds the alert and the
 * presenter; the holder reads vo back on a long press.
 */
public abstract class CellSettingsManageAlertsBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setters can write these fields directly before requesting a
     * rebind; the getters below just read them back.
     */
    @Bindable
    protected SettingsManageAlertsPresenter mPresenter;
    @Bindable
    protected AlertVO mVo;

    protected CellSettingsManageAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Writing mVo alone would redraw nothing, so an implementation has to flag the change and
     * request a rebind.
     */
    public abstract void setVo(@Nullable AlertVO vo);

    @Nullable
    public AlertVO getVo() {
        return mVo;
    }

    public abstract void setPresenter(@Nullable SettingsManageAlertsPresenter presenter);

    @Nullable
    public SettingsManageAlertsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellSettingsManageAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same inflation as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding comes back, and the generic type only casts
        // it to this base type.
        return ViewDataBinding.<CellSettingsManageAlertsBinding>inflateInternal(inflater, R.layout.cell_settings_manage_alerts, root, attachToRoot, component);
    }

    @NonNull
    public static CellSettingsManageAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSettingsManageAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view is neither parented nor attached here (root null, attachToRoot false), so the
        // caller attaches it later.
        return ViewDataBinding.<CellSettingsManageAlertsBinding>inflateInternal(inflater, R.layout.cell_settings_manage_alerts, null, false, component);
    }

    @NonNull
    public static CellSettingsManageAlertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSettingsManageAlertsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding returned for this layout id being a subclass of this
        // type.
        return (CellSettingsManageAlertsBinding)bind(component, view, R.layout.cell_settings_manage_alerts);
    }
}
