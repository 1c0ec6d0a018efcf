/*
 * Declares the binding type for the social priority-source screen, with typed references to its
 * edit field, include, list, scroll view and description text, and two bindable inputs: a
 * description string and a social VO. Static inflate and bind methods resolve this layout resource
 * and return the concrete binding. Callers then set the description and VO through the abstract
 * setters, which subclasses implement to schedule view updates.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.midetia.android.R;
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO;

public abstract class FragmentAlertEditionPrioritySourceSocialBinding extends ViewDataBinding {
  /**
   * View references are fixed at construction and are non-null for the lifetime of the binding.
   */
  @NonNull
  public final EditText etPrioritySourceSocial;

  @NonNull
  public final View include3;

  @NonNull
  public final RecyclerView rvPrioritySourceSocial;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView tvPrioritySourceSocialDesc;

  /**
   * Holds the description text given to setDesc; the getter returns it as stored and may return
   * null.
   */
  @Bindable
  protected String mDesc;

  /**
   * Holds the VO given to setVo; null is allowed and is returned as stored by getVo.
   */
  @Bindable
  protected AlertEditionPrioritySourceSocialVO mVo;

  /**
   * Takes the already-located views and hands the local field count to the base class, which uses
   * it to size field observation.
   */
  protected FragmentAlertEditionPrioritySourceSocialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrioritySourceSocial, View include3,
      RecyclerView rvPrioritySourceSocial, ScrollView scrollView2,
      TextView tvPrioritySourceSocialDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrioritySourceSocial = etPrioritySourceSocial;
    this.include3 = include3;
    this.rvPrioritySourceSocial = rvPrioritySourceSocial;
    this.scrollView2 = scrollView2;
    this.tvPrioritySourceSocialDesc = tvPrioritySourceSocialDesc;
  }

  /**
   * Implementations store the value and schedule a rebind rather than updating the view at once.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  public abstract void setVo(@Nullable AlertEditionPrioritySourceSocialVO vo);

  @Nullable
  public AlertEditionPrioritySourceSocialVO getVo() {
    return mVo;
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceSocialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceSocialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates this screen's layout, optionally into root, and returns its binding.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourceSocialBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_source_social, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceSocialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceSocialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourceSocialBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_source_social, null, false, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceSocialBinding bind(@NonNull View view) {
    // Wraps an already-inflated view of this layout in a binding that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceSocialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this screen's layout.
    return (FragmentAlertEditionPrioritySourceSocialBinding)bind(component, view, R.layout.fragment_alert_edition_priority_source_social);
  }
}
