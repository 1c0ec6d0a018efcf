package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AlertsMenuDrawerPresenter;
import net.midetia.android.view.vo.OptionAlertVO;

/**
 * The abstract represent CellAlertOptionMenuBinding
 */
public abstract class CellAlertOptionMenuBinding extends ViewDataBinding {
  /**
   * vo supplies the label text and the id passed to the presenter on click.
   */
  @Bindable
  protected OptionAlertVO mVo;

  /**
   * Receives clicks; if presenter or vo is null at click time the click does nothing.
   */
  @Bindable
  protected AlertsMenuDrawerPresenter mPresenter;

  /**
   * Boxed so it can be null; the binding unboxes null to 0, a fully transparent text color.
   */
  @Bindable
  protected Integer mColor;

  protected CellAlertOptionMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * public getter of binding object
   * @return {@link OptionAlertVO}
   */
  public OptionAlertVO getVo() {
    return this.mVo;
  }

  /**
   * public getter of binding object
   * @return {@link AlertsMenuDrawerPresenter}
   */
  public AlertsMenuDrawerPresenter getPresenter() {
    return this.mPresenter;
  }

  /**
   * public getter of binding object
   * @return Integer
   */
  public Integer getColor() {
    return this.mColor;
  }

  /**
   * Setters store the value, flag it dirty and schedule a rebind; none of them redraws
   * immediately.
   */
  public abstract void setVo(OptionAlertVO vo);

  public abstract void setPresenter(AlertsMenuDrawerPresenter presenter);

  public abstract void setColor(Integer color);

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @return {@link CellAlertOptionMenuBinding}
   */
  public static CellAlertOptionMenuBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent) {
    // Uses the default binding component; the deprecated overload takes an explicit one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @param component
   * @return {@link CellAlertOptionMenuBinding}
   */
  @Deprecated
  public static CellAlertOptionMenuBinding inflate(LayoutInflater inflater, ViewGroup container,
      boolean attachToParent, Object component) {
    // With attachToParent false, container only supplies layout params and the root is not added.
    return ViewDataBinding.<CellAlertOptionMenuBinding>inflateInternal(inflater, R.layout.cell_alert_option_menu, container, attachToParent, component);
  }

  /**
   * public inflate
   * @param inflater
   * @return {@link CellAlertOptionMenuBinding}
   */
  public static CellAlertOptionMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate method
   * @param inflater
   * @param component
   * @return {@link CellAlertOptionMenuBinding}
   */
  @Deprecated
  public static CellAlertOptionMenuBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<CellAlertOptionMenuBinding>inflateInternal(inflater, R.layout.cell_alert_option_menu, null, false, component);
  }

  /**
   * The bind method
   * @param view
   * @return DataBinding instance
   */
  public static CellAlertOptionMenuBinding bind(View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind method
   * @param view
   * @param component
   * @return {@link CellAlertOptionMenuBinding}
   */
  @Deprecated
  public static CellAlertOptionMenuBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from cell_alert_option_menu.
    return (CellAlertOptionMenuBinding)bind(component, view, R.layout.cell_alert_option_menu);
  }
}
