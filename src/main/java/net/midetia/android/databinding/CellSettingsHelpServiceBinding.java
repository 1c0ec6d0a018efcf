/*
 * Declares the binding type for the cell_settings_help_service layout, with the same two bindable
 * variable types as the general settings card: a SettingsPresenter and a SettingsGeneralVO. Both
 * setters are abstract, and the getters return the last stored value or null. Static inflate and
 * bind methods create a binding or attach one to an existing view, and the component-free
 * overloads pass DataBindingUtil's default component.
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
import net.midetia.android.view.presenter.SettingsPresenter;
import net.midetia.android.view.vo.SettingsGeneralVO;

public abstract class CellSettingsHelpServiceBinding extends ViewDataBinding {
  /**
   * Null until a subclass setter assigns it, so getPresenter can return null.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * Same value type as the general settings card, so one SettingsGeneralVO instance can be bound
   * to both cells.
   */
  @Bindable
  protected SettingsGeneralVO mVo;

  protected CellSettingsHelpServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable SettingsPresenter presenter);

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVo(@Nullable SettingsGeneralVO vo);

  @Nullable
  public SettingsGeneralVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellSettingsHelpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsHelpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsHelpServiceBinding>inflateInternal(inflater, R.layout.cell_settings_help_service, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsHelpServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsHelpServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place the returned root view itself.
    return ViewDataBinding.<CellSettingsHelpServiceBinding>inflateInternal(inflater, R.layout.cell_settings_help_service, null, false, component);
  }

  @NonNull
  public static CellSettingsHelpServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsHelpServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from cell_settings_help_service.
    return (CellSettingsHelpServiceBinding)bind(component, view, R.layout.cell_settings_help_service);
  }
}
