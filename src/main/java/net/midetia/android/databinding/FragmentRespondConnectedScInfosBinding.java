/*
 * Declares the view fields and the viewModelInfos slot for the fragment_respond_connected_sc_infos
 * layout, with static factories that inflate that layout or bind an existing view of it. After
 * obtaining an instance, callers pass a RespondManageSCViewModel to setViewModelInfos. The
 * concrete subclass stores it in mViewModelInfos and drives the bound views from it.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.view.viewmodel.RespondManageSCViewModel;

public abstract class FragmentRespondConnectedScInfosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coord;

  @NonNull
  public final View include9;

  @NonNull
  public final TextView textView15;

  /**
   * Read back by getViewModelInfos, and null until setViewModelInfos is called.
   */
  @Bindable
  protected RespondManageSCViewModel mViewModelInfos;

  /**
   * Stores the three views picked out by id. The views that show data are held privately by the
   * subclass instead.
   */
  protected FragmentRespondConnectedScInfosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout coord, View include9, TextView textView15) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coord = coord;
    this.include9 = include9;
    this.textView15 = textView15;
  }

  public abstract void setViewModelInfos(@Nullable RespondManageSCViewModel viewModelInfos);

  @Nullable
  public RespondManageSCViewModel getViewModelInfos() {
    return mViewModelInfos;
  }

  @NonNull
  public static FragmentRespondConnectedScInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes through ViewDataBinding.inflateInternal, which inflates this layout and creates the
   * binding for its root; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondConnectedScInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondConnectedScInfosBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_connected_sc_infos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRespondConnectedScInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with no parent, so the view is returned unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondConnectedScInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondConnectedScInfosBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_connected_sc_infos, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentRespondConnectedScInfosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRespondConnectedScInfosBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRespondConnectedScInfosBinding)bind(component, view, net.midetia.android.R.layout.fragment_respond_connected_sc_infos);
  }
}
