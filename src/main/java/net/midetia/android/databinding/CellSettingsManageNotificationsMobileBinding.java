/*
 * Declares the view fields and bindable variables for the mobile-notification settings cell, and
 * supplies the static factories that create it. An implementation class fills the eleven view
 * references through the constructor and provides the two abstract setters. The inflate and bind
 * overloads without a component use DataBindingUtil's default component. Inflation ends in
 * inflateInternal with the cell_settings_manage_notifications_mobile layout, while bind attaches
 * to a view that is already inflated. The getters return whatever the setters last stored, which
 * may be null.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class CellSettingsManageNotificationsMobileBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The public view fields are assigned only in the constructor, so each one keeps the view passed
   * at construction for the life of the binding.
   */
  @NonNull
  public final android.widget.LinearLayout llCellSettingsNotificationsMobDefaultFreq;
  @NonNull
  public final android.widget.LinearLayout llCellSettingsNotificationsMobNotifSwitch;
  @NonNull
  public final android.widget.LinearLayout llCellSettingsNotificationsMobSound;
  @NonNull
  public final android.widget.LinearLayout llCellSettingsNotificationsMobVibrateSwitch;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat scCellSettingsNotificationsMobNotifSwitch;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobDefaultFreq;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobDefaultFreqChoice;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobNotifSwitch;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobSoundSubtitle;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobSoundTitle;
  @NonNull
  public final android.widget.TextView tvCellSettingsNotificationsMobVibrateSwitch;
  /**
   * This field is written only through the implementation's setters, which also mark the binding
   * dirty; assigning the field directly from a subclass would skip the rebind.
   */
  @Bindable
  protected net.midetia.android.view.presenter.SettingsManageNotificationsPresenter mPresenter;
  @Bindable
  protected net.midetia.android.view.vo.SettingsNotificationMobileVO mMobileVO;

  /**
   * _localFieldCount is how many observables the implementation may register. The view arguments
   * arrive in the order the implementation reads them from its bindings array, so the two lists
   * must stay aligned.
   */
  protected CellSettingsManageNotificationsMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout llCellSettingsNotificationsMobDefaultFreq,
      android.widget.LinearLayout llCellSettingsNotificationsMobNotifSwitch,
      android.widget.LinearLayout llCellSettingsNotificationsMobSound,
      android.widget.LinearLayout llCellSettingsNotificationsMobVibrateSwitch,
      androidx.appcompat.widget.SwitchCompat scCellSettingsNotificationsMobNotifSwitch,
      android.widget.TextView tvCellSettingsNotificationsMobDefaultFreq,
      android.widget.TextView tvCellSettingsNotificationsMobDefaultFreqChoice,
      android.widget.TextView tvCellSettingsNotificationsMobNotifSwitch,
      android.widget.TextView tvCellSettingsNotificationsMobSoundSubtitle,
      android.widget.TextView tvCellSettingsNotificationsMobSoundTitle,
      android.widget.TextView tvCellSettingsNotificationsMobVibrateSwitch) {
    // The base class must be constructed before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCellSettingsNotificationsMobDefaultFreq = llCellSettingsNotificationsMobDefaultFreq;
    this.llCellSettingsNotificationsMobNotifSwitch = llCellSettingsNotificationsMobNotifSwitch;
    this.llCellSettingsNotificationsMobSound = llCellSettingsNotificationsMobSound;
    this.llCellSettingsNotificationsMobVibrateSwitch = llCellSettingsNotificationsMobVibrateSwitch;
    this.scCellSettingsNotificationsMobNotifSwitch = scCellSettingsNotificationsMobNotifSwitch;
    this.tvCellSettingsNotificationsMobDefaultFreq = tvCellSettingsNotificationsMobDefaultFreq;
    this.tvCellSettingsNotificationsMobDefaultFreqChoice = tvCellSettingsNotificationsMobDefaultFreqChoice;
    this.tvCellSettingsNotificationsMobNotifSwitch = tvCellSettingsNotificationsMobNotifSwitch;
    this.tvCellSettingsNotificationsMobSoundSubtitle = tvCellSettingsNotificationsMobSoundSubtitle;
    this.tvCellSettingsNotificationsMobSoundTitle = tvCellSettingsNotificationsMobSoundTitle;
    this.tvCellSettingsNotificationsMobVibrateSwitch = tvCellSettingsNotificationsMobVibrateSwitch;
  }

  /**
   * The implementation stores the value, sets a dirty bit, notifies property listeners and
   * requests a rebind.
   */
  public abstract void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageNotificationsPresenter Presenter);

  public net.midetia.android.view.presenter.SettingsManageNotificationsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMobileVO(@Nullable net.midetia.android.view.vo.SettingsNotificationMobileVO MobileVO);

  public net.midetia.android.view.vo.SettingsNotificationMobileVO getMobileVO() {
    return mMobileVO;
  }

  /**
   * This uses the default component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static CellSettingsManageNotificationsMobileBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component is typed as Object and is handed unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static CellSettingsManageNotificationsMobileBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding created for it, typed
    // by the explicit type argument.
    return androidx.databinding.ViewDataBinding.<CellSettingsManageNotificationsMobileBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_settings_manage_notifications_mobile, root, attachToRoot, component);
  }
  @NonNull
  public static CellSettingsManageNotificationsMobileBinding inflate(
      @NonNull android.view.LayoutInflater inflater) {
    // This inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsManageNotificationsMobileBinding inflate(
      @NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the inflated view is returned unattached.
    return androidx.databinding.ViewDataBinding.<CellSettingsManageNotificationsMobileBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_settings_manage_notifications_mobile, null, false, component);
  }
  @NonNull
  public static CellSettingsManageNotificationsMobileBinding bind(@NonNull View view) {
    // This expects a view that is already inflated from this layout and uses the default
    // component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static CellSettingsManageNotificationsMobileBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellSettingsManageNotificationsMobileBinding)bind(component, view, net.midetia.android.R.layout.cell_settings_manage_notifications_mobile);
  }
}
