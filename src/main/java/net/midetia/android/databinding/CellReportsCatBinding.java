/*
 * Declares the binding for the cell_reports_cat layout, which has a single bound String name and
 * no public views. Subclasses implement setName. The static inflate and bind overloads resolve
 * R.layout.cell_reports_cat, and those without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public abstract class CellReportsCatBinding extends ViewDataBinding {
  /**
   * Holds the last value stored by setName; getName returns it as is, and it is null until set.
   */
  @Bindable
  protected String mName;

  protected CellReportsCatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(String name);

  public String getName() {
    return mName;
  }

  public static CellReportsCatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReportsCatBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CellReportsCatBinding>inflateInternal(inflater, R.layout.cell_reports_cat, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  public static CellReportsCatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellReportsCatBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<CellReportsCatBinding>inflateInternal(inflater, R.layout.cell_reports_cat, null, false, bindingComponent);
  }

  public static CellReportsCatBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a typed binding for a view already inflated from cell_reports_cat.
   */
  @Deprecated
  public static CellReportsCatBinding bind(View view, Object bindingComponent) {
    return (CellReportsCatBinding)bind(bindingComponent, view, R.layout.cell_reports_cat);
  }
}
