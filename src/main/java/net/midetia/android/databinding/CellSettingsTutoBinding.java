/*
 * Declares the binding for the settings tutorial cell, which exposes no view fields and has two
 * bindable variables: a SettingsGeneralVO and a SettingsPresenter. The static inflate and bind
 * methods produce the binding for R.layout.cell_settings_tuto. Callers then supply data through
 * setVo and setPresenter and read it back through the getters. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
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

public abstract class CellSettingsTutoBinding extends ViewDataBinding {
  @Bindable
  protected SettingsGeneralVO mVo;

  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * No views are exposed here, so the constructor only forwards to ViewDataBinding.
   */
  protected CellSettingsTutoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the VO; getVo returns the last value passed, which may be null.
   */
  public abstract void setVo(@Nullable SettingsGeneralVO vo);

  @Nullable
  public SettingsGeneralVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable SettingsPresenter presenter);

  @Nullable
  public SettingsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellSettingsTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<CellSettingsTutoBinding>inflateInternal(inflater, R.layout.cell_settings_tuto, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsTutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached, with no parent, so the caller must place the root view itself.
    return ViewDataBinding.<CellSettingsTutoBinding>inflateInternal(inflater, R.layout.cell_settings_tuto, null, false, component);
  }

  public static CellSettingsTutoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsTutoBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast to this type, so view must be the root of the cell_settings_tuto layout.
    return (CellSettingsTutoBinding) bind(component, view, R.layout.cell_settings_tuto);
  }
}
