/*
 * Defines the binding for one language cell in alert editing, holding an AlertLanguageVO and an
 * AlertEditionLanguagesPresenter as bindable values. The setters are abstract and are implemented
 * in CellAlertEditionLanguageBindingImpl; the getters return the stored values. Instances come
 * either from inflating R.layout.cell_alert_edition_language through the static inflate methods or
 * from bind on an existing view.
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
import net.midetia.android.view.presenter.AlertEditionLanguagesPresenter;
import net.midetia.android.view.vo.AlertLanguageVO;

public abstract class CellAlertEditionLanguageBinding extends ViewDataBinding {
  @Bindable
  protected AlertLanguageVO mVo;

  @Bindable
  protected AlertEditionLanguagesPresenter mPresenter;

  /**
   * This class declares no view fields. The subclass keeps its own private references to the
   * views.
   */
  protected CellAlertEditionLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable AlertLanguageVO vo);

  /**
   * Returns the last value passed to setVo, or null before any call. getPresenter behaves the same
   * for its value.
   */
  @Nullable
  public AlertLanguageVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable AlertEditionLanguagesPresenter presenter);

  @Nullable
  public AlertEditionLanguagesPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellAlertEditionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAlertEditionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellAlertEditionLanguageBinding>inflateInternal(inflater, R.layout.cell_alert_edition_language, root, attachToRoot, component);
  }

  @NonNull
  public static CellAlertEditionLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellAlertEditionLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CellAlertEditionLanguageBinding>inflateInternal(inflater, R.layout.cell_alert_edition_language, null, false, component);
  }

  public static CellAlertEditionLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellAlertEditionLanguageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so that the binding for R.layout.cell_alert_edition_language is
    // created, then casts the result to this type.
    return (CellAlertEditionLanguageBinding)bind(component, view, R.layout.cell_alert_edition_language);
  }
}
