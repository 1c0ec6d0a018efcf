/*
 * Declares the typed binding for fragment_alert_edition_type_selection. It exposes no view fields
 * and carries one bindable value, the presenter, whose setter a subclass implements. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 * Those either inflate the layout through ViewDataBinding.inflateInternal or attach to an existing
 * view with bind.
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
import net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter;

@SuppressWarnings("unused")
public abstract class FragmentAlertEditionTypeSelectionBinding extends ViewDataBinding {
  /**
   * Returned by getPresenter; null until the subclass setter stores one.
   */
  @Bindable
  protected AlertEditionTypeSelectionPresenter mPresenter;

  /**
   * Only the shared base state is set up, since there are no view fields to assign.
   */
  protected FragmentAlertEditionTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable AlertEditionTypeSelectionPresenter presenter);

  @Nullable
  public AlertEditionTypeSelectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view comes back
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_edition_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_edition_type_selection, null, false, component);
  }

  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_alert_edition_type_selection layout.
    return (FragmentAlertEditionTypeSelectionBinding)bind(component, view, R.layout.fragment_alert_edition_type_selection);
  }
}
