/*
 * Holds direct references to the views of the post-scheduling layout and to the view model they
 * display, and offers static entry points that either inflate that layout or attach to a view
 * already inflated from it. Every inflate and bind overload ends in ViewDataBinding with the
 * layout id fragment_publish_create_post_schedule, and the short forms pass DataBindingUtil's
 * default component. The concrete subclass fills the view fields through the protected constructor
 * and implements setViewModel, which keeps mViewModel and the shown date, time and options in
 * step.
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

import net.midetia.android.R;
import net.midetia.android.view.component.SwitchMention;
import net.midetia.android.view.viewmodel.PublishPostEditionViewModel;

public abstract class FragmentPublishCreatePostScheduleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDateOption;

  @NonNull
  public final LinearLayout llScheduleOptions;

  @NonNull
  public final LinearLayout llTimeOption;

  @NonNull
  public final SwitchMention swPublishPostNow;

  @NonNull
  public final TextView tvDateOption;

  @NonNull
  public final TextView tvPublishTimezone;

  @NonNull
  public final TextView tvTimeOption;

  @Bindable
  protected PublishPostEditionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, 4 in the concrete
   * class; the view fields are final, so the arguments here fix them for the binding's lifetime.
   */
  protected FragmentPublishCreatePostScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llDateOption, LinearLayout llScheduleOptions,
      LinearLayout llTimeOption, SwitchMention swPublishPostNow, TextView tvDateOption,
      TextView tvPublishTimezone, TextView tvTimeOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDateOption = llDateOption;
    this.llScheduleOptions = llScheduleOptions;
    this.llTimeOption = llTimeOption;
    this.swPublishPostNow = swPublishPostNow;
    this.tvDateOption = tvDateOption;
    this.tvPublishTimezone = tvPublishTimezone;
    this.tvTimeOption = tvTimeOption;
  }

  /**
   * The concrete version also registers the model for change tracking and schedules a rebind, not
   * only storing it.
   */
  public abstract void setViewModel(@Nullable PublishPostEditionViewModel viewModel);

  @Nullable
  public PublishPostEditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentPublishCreatePostScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCreatePostScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishCreatePostScheduleBinding>inflateInternal(inflater, R.layout.fragment_publish_create_post_schedule, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no parent layout parameters and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentPublishCreatePostScheduleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishCreatePostScheduleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishCreatePostScheduleBinding>inflateInternal(inflater, R.layout.fragment_publish_create_post_schedule, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentPublishCreatePostScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPublishCreatePostScheduleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublishCreatePostScheduleBinding)bind(component, view, R.layout.fragment_publish_create_post_schedule);
  }
}
