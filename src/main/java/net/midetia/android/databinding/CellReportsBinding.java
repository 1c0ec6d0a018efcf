/*
 * Declares the binding for the cell_reports layout: it holds the six report views as final fields
 * and keeps the presenter and ReportVO variables, which subclasses must store through the abstract
 * setters. The static inflate and bind overloads all resolve R.layout.cell_reports. The overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent() to the fuller ones. The
 * getters only return the last value stored in the protected fields; it is the subclass setters
 * that schedule a rebind.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AbstractReportsPresenter;
import net.midetia.android.view.vo.ReportVO;

public abstract class CellReportsBinding extends ViewDataBinding {
  public final ImageView ivReportLogo;

  public final TextView tvReportDesc;

  public final TextView tvReportName;

  public final TextView tvReportSchedule;

  public final TextView tvReportType;

  public final TextView tvReportUnavailable;

  @Bindable
  protected AbstractReportsPresenter mPresenter;

  @Bindable
  protected ReportVO mVo;

  /**
   * The view arguments arrive already resolved from the inflated hierarchy and are stored
   * unchanged. _localFieldCount tells the base class how many observable fields the subclass
   * watches.
   */
  protected CellReportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReportLogo, TextView tvReportDesc, TextView tvReportName,
      TextView tvReportSchedule, TextView tvReportType, TextView tvReportUnavailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReportLogo = ivReportLogo;
    this.tvReportDesc = tvReportDesc;
    this.tvReportName = tvReportName;
    this.tvReportSchedule = tvReportSchedule;
    this.tvReportType = tvReportType;
    this.tvReportUnavailable = tvReportUnavailable;
  }

  public abstract void setPresenter(AbstractReportsPresenter presenter);

  public AbstractReportsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVo(ReportVO vo);

  public ReportVO getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root can still be passed so that the inflated row gets layout params
   * from it.
   */
  public static CellReportsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReportsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CellReportsBinding>inflateInternal(inflater, R.layout.cell_reports, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so the row is not attached and gets no layout params from a
   * container.
   */
  public static CellReportsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReportsBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<CellReportsBinding>inflateInternal(inflater, R.layout.cell_reports, null, false, bindingComponent);
  }

  public static CellReportsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a typed binding for a view that was already inflated from cell_reports.
   */
  @Deprecated
  public static CellReportsBinding bind(View view, Object bindingComponent) {
    return (CellReportsBinding)bind(bindingComponent, view, R.layout.cell_reports);
  }
}
