package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.DashboardFilterAlertPresenter;
import net.midetia.android.view.vo.AlertFilterVO;

/**
 * The abstract represent CellDashboardFilterAlertBinding
 */
public abstract class CellDashboardFilterAlertBinding extends ViewDataBinding {
  /**
   * Row data for the filter cell; may be null until set.
   */
  @Bindable
  protected AlertFilterVO mVo;

  /**
   * Target of the cell's actions; may be null until set.
   */
  @Bindable
  protected DashboardFilterAlertPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable slots the implementation reserves.
   */
  protected CellDashboardFilterAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * public getter of binding object
   * @return {@link AlertFilterVO}
   */
  public AlertFilterVO getVo() {
    return this.mVo;
  }

  /**
   * public getter of binding object
   * @return {@link DashboardFilterAlertPresenter}
   */
  public DashboardFilterAlertPresenter getPresenter() {
    return this.mPresenter;
  }

  /**
   * Setters store the value, flag it dirty and schedule a rebind rather than redrawing at once.
   */
  public abstract void setVo(AlertFilterVO vo);

  public abstract void setPresenter(DashboardFilterAlertPresenter presenter);

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @return {@link CellDashboardFilterAlertBinding}
   */
  public static CellDashboardFilterAlertBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Uses the default binding component; the deprecated overload takes an explicit one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @param component
   * @return {@link CellDashboardFilterAlertBinding}
   */
  @Deprecated
  public static CellDashboardFilterAlertBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // With attachToParent false, container only supplies layout params and the root is not added.
    return ViewDataBinding.<CellDashboardFilterAlertBinding>inflateInternal(inflater, R.layout.cell_dashboard_filter_alert, container, attachToParent, component);
  }

  /**
   * public inflate
   * @param inflater
   * @return {@link CellDashboardFilterAlertBinding}
   */
  public static CellDashboardFilterAlertBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate method
   * @param inflater
   * @param component
   * @return {@link CellDashboardFilterAlertBinding}
   */
  @Deprecated
  public static CellDashboardFilterAlertBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<CellDashboardFilterAlertBinding>inflateInternal(inflater, R.layout.cell_dashboard_filter_alert, null, false, component);
  }

  /**
   * The bind method
   * @param view
   * @return DataBinding instance
   */
  public static CellDashboardFilterAlertBinding bind(View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind method
   * @param view
   * @param component
   * @return {@link CellDashboardFilterAlertBinding}
   */
  @Deprecated
  public static CellDashboardFilterAlertBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from cell_dashboard_filter_alert.
    return (CellDashboardFilterAlertBinding)bind(component, view, R.layout.cell_dashboard_filter_alert);
  }
}
