/*
 * Declares the binding type for the cell_publish_post_scheduled_next layout, with the same
 * bindable PublishPostScheduledVO post and the same views as CellPublishPostScheduledBinding plus
 * one more TextView, textView16. The constructor stores the views a concrete subclass passes in,
 * and setPost is abstract, so that subclass decides how post values reach the views. Static
 * inflate and bind overloads forward with DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which pass R.layout.cell_publish_post_scheduled_next to ViewDataBinding.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.PublishPostScheduledVO;

public abstract class CellPublishPostScheduledNextBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPublishSep;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivPublishPost;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvPublishBody;

  @NonNull
  public final TextView tvPublishPostState;

  @NonNull
  public final TextView tvPublishScheduledTime;

  @NonNull
  public final TextView tvPublishSocialAccountName;

  /**
   * Last value given to setPost; getPost returns it unchanged, null included.
   */
  @Bindable
  protected PublishPostScheduledVO mPost;

  protected CellPublishPostScheduledNextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPublishSep, ImageView imageView6, ImageView ivPublishPost,
      TextView textView16, TextView tvPublishBody, TextView tvPublishPostState,
      TextView tvPublishScheduledTime, TextView tvPublishSocialAccountName) {
    // _localFieldCount is the number of observer slots the subclass reserves for observables
    // inside post.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPublishSep = flPublishSep;
    this.imageView6 = imageView6;
    this.ivPublishPost = ivPublishPost;
    this.textView16 = textView16;
    this.tvPublishBody = tvPublishBody;
    this.tvPublishPostState = tvPublishPostState;
    this.tvPublishScheduledTime = tvPublishScheduledTime;
    this.tvPublishSocialAccountName = tvPublishSocialAccountName;
  }

  public abstract void setPost(@Nullable PublishPostScheduledVO Post);

  @Nullable
  public PublishPostScheduledVO getPost() {
    return mPost;
  }

  @NonNull
  public static CellPublishPostScheduledNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params and, when attachToRoot is true, receives the inflated cell as a
    // child; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostScheduledNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPublishPostScheduledNextBinding>inflateInternal(inflater, R.layout.cell_publish_post_scheduled_next, root, attachToRoot, component);
  }

  @NonNull
  public static CellPublishPostScheduledNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostScheduledNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<CellPublishPostScheduledNextBinding>inflateInternal(inflater, R.layout.cell_publish_post_scheduled_next, null, false, component);
  }

  public static CellPublishPostScheduledNextBinding bind(@NonNull View view) {
    // The view is expected to be the root of a cell_publish_post_scheduled_next layout, since that
    // layout id is what bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPublishPostScheduledNextBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellPublishPostScheduledNextBinding)bind(component, view, R.layout.cell_publish_post_scheduled_next);
  }
}
