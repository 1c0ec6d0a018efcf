/*
 * Declares the binding for the social-accounts content cell, which has a single title TextView and
 * two bindable variables: a SettingsSocialAccountVO and a SettingsSocialAccountsPresenter. The
 * static inflate and bind methods produce the binding for
 * R.layout.cell_settings_social_accounts_content. Callers then hand it data with setVo and
 * setPresenter and read the stored values back through the getters. Overloads without a component
 * argument delegate to the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SettingsSocialAccountsPresenter;
import net.midetia.android.view.vo.SettingsSocialAccountVO;

public abstract class CellSettingsSocialAccountsContentBinding extends ViewDataBinding {
  /**
   * Title view handed in by the subclass constructor; final and assigned once.
   */
  @NonNull
  public final TextView tvCellSettingsSocialAccountTitle;

  @Bindable
  protected SettingsSocialAccountVO mVo;

  @Bindable
  protected SettingsSocialAccountsPresenter mPresenter;

  /**
   * The subclass maps the views and passes the TextView here; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected CellSettingsSocialAccountsContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCellSettingsSocialAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCellSettingsSocialAccountTitle = tvCellSettingsSocialAccountTitle;
  }

  public abstract void setVo(@Nullable SettingsSocialAccountVO vo);

  @Nullable
  public SettingsSocialAccountVO getVo() {
    return mVo;
  }

  /**
   * The subclass implementation stores the presenter and marks it dirty; the click handler reads
   * it.
   */
  public abstract void setPresenter(@Nullable SettingsSocialAccountsPresenter presenter);

  @Nullable
  public SettingsSocialAccountsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellSettingsSocialAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSocialAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSettingsSocialAccountsContentBinding>inflateInternal(inflater, R.layout.cell_settings_social_accounts_content, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsSocialAccountsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSocialAccountsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<CellSettingsSocialAccountsContentBinding>inflateInternal(inflater, R.layout.cell_settings_social_accounts_content, null, false, component);
  }

  public static CellSettingsSocialAccountsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsSocialAccountsContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of the
    // cell_settings_social_accounts_content layout.
    return (CellSettingsSocialAccountsContentBinding) bind(component, view, R.layout.cell_settings_social_accounts_content);
  }
}
