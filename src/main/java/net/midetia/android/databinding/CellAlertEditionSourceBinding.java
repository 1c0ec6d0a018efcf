/*
 * Defines the binding for one source cell in alert editing, holding an AlertSourceVO and an
 * AlertEditionSourcesPresenter as bindable values. The setters are abstract and are implemented in
 * CellAlertEditionSourceBindingImpl; the getters return the stored values. Instances come either
 * from inflating R.layout.cell_alert_edition_source through the static inflate methods or from
 * bind on an existing view.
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
import net.midetia.android.view.presenter.AlertEditionSourcesPresenter;
import net.midetia.android.view.vo.AlertSourceVO;

public abstract class CellAlertEditionSourceBinding extends ViewDataBinding {
  @Bindable
  protected AlertSourceVO mVo;

  @Bindable
  protected AlertEditionSourcesPresenter mPresenter;

  /**
   * This class declares no view fields. The subclass keeps its own private references to the
   * views.
   */
  protected CellAlertEditionSourceBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable AlertSourceVO vo);

  /**
   * Returns the last value passed to setVo, or null before any call. getPresenter behaves the same
   * for its value.
   */
  @Nullable
  public AlertSourceVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable AlertEditionSourcesPresenter presenter);

  @Nullable
  public AlertEditionSourcesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellAlertEditionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAlertEditionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAlertEditionSourceBinding>inflateInternal(inflater, R.layout.cell_alert_edition_source, root, attachToRoot, component);
  }

  @NonNull
  public static CellAlertEditionSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAlertEditionSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAlertEditionSourceBinding>inflateInternal(inflater, R.layout.cell_alert_edition_source, null, false, component);
  }

  public static CellAlertEditionSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAlertEditionSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding for R.layout.cell_alert_edition_source is
    // created, then casts the result to this type.
    return (CellAlertEditionSourceBinding)bind(component, view, R.layout.cell_alert_edition_source);
  }
}
