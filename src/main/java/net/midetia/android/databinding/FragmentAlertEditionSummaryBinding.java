/*
 * Declares the typed binding for the fragment_alert_edition_summary layout. It has three TextView
 * fields, three bindable values (alert name, presenter, image) whose setters a subclass
 * implements, and static factories. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take one. Those either inflate the layout
 * through ViewDataBinding.inflateInternal or attach to an already inflated view with bind. Each
 * getter returns the last value stored by the setter, or null before one is set.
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
import net.midetia.android.view.presenter.AlertEditionSummaryPresenter;

@SuppressWarnings("unused")
public abstract class FragmentAlertEditionSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected String mAlertName;

  @Bindable
  protected AlertEditionSummaryPresenter mPresenter;

  @Bindable
  protected Integer mImage;

  /**
   * The subclass passes the views it took from the inflated layout, in this parameter order.
   */
  protected FragmentAlertEditionSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView7, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setAlertName(@Nullable String alertName);

  @Nullable
  public String getAlertName() {
    return mAlertName;
  }

  public abstract void setPresenter(@Nullable AlertEditionSummaryPresenter presenter);

  @Nullable
  public AlertEditionSummaryPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setImage(@Nullable Integer image);

  @Nullable
  public Integer getImage() {
    return mImage;
  }

  @NonNull
  public static FragmentAlertEditionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view comes back
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_edition_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_alert_edition_summary, null, false, component);
  }

  @NonNull
  public static FragmentAlertEditionSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlertEditionSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root of a fragment_alert_edition_summary layout.
    return (FragmentAlertEditionSummaryBinding)bind(component, view, R.layout.fragment_alert_edition_summary);
  }
}
