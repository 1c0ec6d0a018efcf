/*
 * Holds direct references to the twenty views of the post details layout and to the view model
 * bound to them, and offers static entry points that inflate that layout or attach to a view
 * already inflated from it. Each inflate and bind overload reaches ViewDataBinding with the layout
 * id fragment_publish_post_details, and the short forms use DataBindingUtil's default component.
 * The concrete subclass supplies the views through the protected constructor and implements
 * setViewModel, which drives the text, image and color updates of those views.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.midetia.android.R;
import net.midetia.android.view.viewmodel.PublishPostDetailsViewModel;

public abstract class FragmentPublishPostDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final FrameLayout frameLayout7;

  /**
   * Typed as a plain View, so callers need a cast to use anything more specific about it.
   */
  @NonNull
  public final View include13;

  @NonNull
  public final ImageView ivPublishMedia;

  @NonNull
  public final ImageView ivPublishSAAvatar;

  @NonNull
  public final ImageView ivPublishSAType;

  @NonNull
  public final LinearLayout llPublishPreviewSection;

  /**
   * The refresh container is exposed like the other views; nothing in the bound values sets its
   * state.
   */
  @NonNull
  public final SwipeRefreshLayout srlPublishDetails;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishInfo;

  @NonNull
  public final TextView tvPublishInstagramInfoRepost;

  @NonNull
  public final TextView tvPublishOnInstagram;

  @NonNull
  public final TextView tvPublishPreview;

  @NonNull
  public final TextView tvPublishSAHandle;

  @NonNull
  public final TextView tvPublishSAName;

  @NonNull
  public final TextView tvPublishState;

  @NonNull
  public final TextView tvPublishTime;

  @Bindable
  protected PublishPostDetailsViewModel mViewModel;

  /**
   * _localFieldCount is 4 in the concrete class, one per observed source; the twenty views are
   * stored once here and never reassigned, as the fields are final.
   */
  protected FragmentPublishPostDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout4, FrameLayout frameLayout5,
      FrameLayout frameLayout6, FrameLayout frameLayout7, View include13, ImageView ivPublishMedia,
      ImageView ivPublishSAAvatar, ImageView ivPublishSAType, LinearLayout llPublishPreviewSection,
      SwipeRefreshLayout srlPublishDetails, TextView textView19, TextView tvPublishDate,
      TextView tvPublishInfo, TextView tvPublishInstagramInfoRepost, TextView tvPublishOnInstagram,
      TextView tvPublishPreview, TextView tvPublishSAHandle, TextView tvPublishSAName,
      TextView tvPublishState, TextView tvPublishTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout4 = frameLayout4;
    this.frameLayout5 = frameLayout5;
    this.frameLayout6 = frameLayout6;
    this.frameLayout7 = frameLayout7;
    this.include13 = include13;
    this.ivPublishMedia = ivPublishMedia;
    this.ivPublishSAAvatar = ivPublishSAAvatar;
    this.ivPublishSAType = ivPublishSAType;
    this.llPublishPreviewSection = llPublishPreviewSection;
    this.srlPublishDetails = srlPublishDetails;
    this.textView19 = textView19;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishInfo = tvPublishInfo;
    this.tvPublishInstagramInfoRepost = tvPublishInstagramInfoRepost;
    this.tvPublishOnInstagram = tvPublishOnInstagram;
    this.tvPublishPreview = tvPublishPreview;
    this.tvPublishSAHandle = tvPublishSAHandle;
    this.tvPublishSAName = tvPublishSAName;
    this.tvPublishState = tvPublishState;
    this.tvPublishTime = tvPublishTime;
  }

  /**
   * The concrete version registers the model for change tracking and schedules a rebind as well as
   * storing it.
   */
  public abstract void setViewModel(@Nullable PublishPostDetailsViewModel viewModel);

  @Nullable
  public PublishPostDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters, and the caller adds the
   * root view itself.
   */
  @NonNull
  public static FragmentPublishPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_publish_post_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static FragmentPublishPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPublishPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPublishPostDetailsBinding>inflateInternal(inflater, R.layout.fragment_publish_post_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static FragmentPublishPostDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the one-argument form but with an explicit binding component, which may be null.
   */
  @Deprecated
  public static FragmentPublishPostDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPublishPostDetailsBinding)bind(component, view, R.layout.fragment_publish_post_details);
  }
}
