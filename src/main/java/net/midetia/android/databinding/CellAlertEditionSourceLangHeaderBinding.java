package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

/**
 * The abstract represent CellAlertEditionSourceLangHeaderBinding
 */
public abstract class CellAlertEditionSourceLangHeaderBinding extends ViewDataBinding {
  /**
   * Setters are abstract; the implementation stores the value here, marks it dirty and schedules a
   * rebind, so a getter can return a value that is not on screen yet.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mSubtitle;

  protected CellAlertEditionSourceLangHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * public getter of binding object
   * @return {@link String}
   */
  public String getTitle() {
    return this.mTitle;
  }

  /**
   * public getter of binding object
   * @return {@link String}
   */
  public String getSubtitle() {
    return this.mSubtitle;
  }

  /**
   * A null title is accepted and clears the text when bindings run.
   */
  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @return {@link CellAlertEditionSourceLangHeaderBinding}
   */
  public static CellAlertEditionSourceLangHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Uses the default binding component; the deprecated overload below takes an explicit one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @param component
   * @return {@link CellAlertEditionSourceLangHeaderBinding}
   */
  @Deprecated
  public static CellAlertEditionSourceLangHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // With attachToParent false, container only supplies layout params and the returned root is
    // not added to it.
    return ViewDataBinding.<CellAlertEditionSourceLangHeaderBinding>inflateInternal(inflater, R.layout.cell_alert_edition_source_lang_header, container, attachToParent, component);
  }

  /**
   * public inflate
   * @param inflater
   * @return {@link CellAlertEditionSourceLangHeaderBinding}
   */
  public static CellAlertEditionSourceLangHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate method
   * @param inflater
   * @param component
   * @return {@link CellAlertEditionSourceLangHeaderBinding}
   */
  @Deprecated
  public static CellAlertEditionSourceLangHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<CellAlertEditionSourceLangHeaderBinding>inflateInternal(inflater, R.layout.cell_alert_edition_source_lang_header, null, false, component);
  }

  /**
   * The bind method
   * @param view
   * @return DataBinding instance
   */
  public static CellAlertEditionSourceLangHeaderBinding bind(View view) {
    // Binds an existing view with the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind method
   * @param view
   * @param component
   * @return {@link CellAlertEditionSourceLangHeaderBinding}
   */
  @Deprecated
  public static CellAlertEditionSourceLangHeaderBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from cell_alert_edition_source_lang_header.
    return (CellAlertEditionSourceLangHeaderBinding)bind(component, view, R.layout.cell_alert_edition_source_lang_header);
  }
}
