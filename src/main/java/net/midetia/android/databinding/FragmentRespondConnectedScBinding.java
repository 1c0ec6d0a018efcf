/*
 * Declares the view fields and the view-model slot for the fragment_respond_connected_sc layout,
 * plus static factories that inflate that layout or bind an existing view of it. Callers obtain an
 * instance through these factories and then call setViewModel. The concrete subclass fills the
 * fields, stores the model in mViewModel and performs the binding, and getViewModel returns
 * whatever was last stored there.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.midetia.android.view.viewmodel.RespondManageSCViewModel;

public abstract class FragmentRespondConnectedScBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabAddRespondSC;

  @NonNull
  public final View include8;

  @NonNull
  public final RecyclerView rvRespondSCConnected;

  @NonNull
  public final TextView tvSCName;

  /**
   * Set by the subclass's setViewModel, and null until then.
   */
  @Bindable
  protected RespondManageSCViewModel mViewModel;

  /**
   * Only stores the given views. _localFieldCount tells the base class how many observable objects
   * this binding may track.
   */
  protected FragmentRespondConnectedScBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton fabAddRespondSC, View include8,
      RecyclerView rvRespondSCConnected, TextView tvSCName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabAddRespondSC = fabAddRespondSC;
    this.include8 = include8;
    this.rvRespondSCConnected = rvRespondSCConnected;
    this.tvSCName = tvSCName;
  }

  public abstract void setViewModel(@Nullable RespondManageSCViewModel viewModel);

  @Nullable
  public RespondManageSCViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root, and
   * root also supplies the layout parameters.
   */
  @NonNull
  public static FragmentRespondConnectedScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRespondConnectedScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondConnectedScBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_connected_sc, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is returned unattached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentRespondConnectedScBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRespondConnectedScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondConnectedScBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_connected_sc, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentRespondConnectedScBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRespondConnectedScBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic ViewDataBinding returned by bind to this layout's binding type.
    return (FragmentRespondConnectedScBinding)bind(component, view, net.midetia.android.R.layout.fragment_respond_connected_sc);
  }
}
