/*
 * Declares the binding for the social-accounts category cell, which has one title TextView and two
 * bindable variables: a SettingsSocialAccountVO and a SettingsSocialAccountsPresenter. Callers get
 * an instance from the static inflate or bind methods for
 * R.layout.cell_settings_social_accounts_category, then pass data in through setVo and
 * setPresenter. The getters return whatever was last stored in mVo and mPresenter. Each factory
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CellSettingsSocialAccountsCategoryBinding extends ViewDataBinding {
  /**
   * Title view supplied by the subclass constructor; it is final and set exactly once.
   */
  @NonNull
  public final TextView tvCellSettingsSocialAccountTitle;

  @Bindable
  protected SettingsSocialAccountVO mVo;

  @Bindable
  protected SettingsSocialAccountsPresenter mPresenter;

  /**
   * The subclass passes in the views it has already mapped; _localFieldCount goes straight through
   * to ViewDataBinding.
   */
  protected CellSettingsSocialAccountsCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCellSettingsSocialAccountTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCellSettingsSocialAccountTitle = tvCellSettingsSocialAccountTitle;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new VO also schedules a rebind.
   */
  public abstract void setVo(@Nullable SettingsSocialAccountVO vo);

  @Nullable
  public SettingsSocialAccountVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable SettingsSocialAccountsPresenter presenter);

  @Nullable
  public SettingsSocialAccountsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellSettingsSocialAccountsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSocialAccountsCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellSettingsSocialAccountsCategoryBinding>inflateInternal(inflater, R.layout.cell_settings_social_accounts_category, root, attachToRoot, component);
  }

  @NonNull
  public static CellSettingsSocialAccountsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSettingsSocialAccountsCategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CellSettingsSocialAccountsCategoryBinding>inflateInternal(inflater, R.layout.cell_settings_social_accounts_category, null, false, component);
  }

  public static CellSettingsSocialAccountsCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSettingsSocialAccountsCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of the
    // cell_settings_social_accounts_category layout.
    return (CellSettingsSocialAccountsCategoryBinding) bind(component, view, R.layout.cell_settings_social_accounts_category);
  }
}
