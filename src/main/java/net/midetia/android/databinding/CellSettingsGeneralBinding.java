/*
 * Declares the binding type for the general settings card (layout cell_settings_general). It holds
 * a bindable SettingsPresenter that receives taps and a SettingsGeneralVO that supplies the
 * displayed avatar, name and email. Both setters are abstract, and CellSettingsGeneralBindingImpl
 * stores the values, marks its dirty bits and rebinds. Static inflate and bind methods create a
 * binding or attach one to an existing view, passing DataBindingUtil's default component when none
 * is given.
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

public abstract class CellSettingsGeneralBinding extends ViewDataBinding {
  /**
   * Read at tap time by the click dispatch in CellSettingsGeneralBindingImpl, so replacing it
   * needs no view rebinding.
   */
  @Bindable
  protected SettingsPresenter mPresenter;

  /**
   * Source of the avatar, name and email shown in the card.
   */
  @Bindable
  protected SettingsGeneralVO mVo;

  protected CellSettingsGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static CellSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsGeneralBinding>inflateInternal(inflater, R.layout.cell_settings_general, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<CellSettingsGeneralBinding>inflateInternal(inflater, R.layout.cell_settings_general, null, false, component);
  }

  @NonNull
  public static CellSettingsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsGeneralBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from cell_settings_general.
    return (CellSettingsGeneralBinding)bind(component, view, R.layout.cell_settings_general);
  }
}
