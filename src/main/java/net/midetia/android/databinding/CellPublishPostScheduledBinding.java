/*
 * Declares the binding type for the cell_publish_post_scheduled layout: public references to its
 * separator FrameLayout, two ImageViews and four TextViews, plus a bindable PublishPostScheduledVO
 * named post. The constructor only stores the views a subclass passes in, and setPost is abstract.
 * The static inflate and bind overloads without a component argument forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand the layout id to
 * ViewDataBinding.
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

public abstract class CellPublishPostScheduledBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flPublishSep;

  /**
   * In the concrete binding its visibility follows post.nextToBePublished: VISIBLE only when that
   * value is true.
   */
  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivPublishPost;

  @NonNull
  public final TextView tvPublishBody;

  @NonNull
  public final TextView tvPublishPostState;

  @NonNull
  public final TextView tvPublishScheduledTime;

  @NonNull
  public final TextView tvPublishSocialAccountName;

  /**
   * Holds the last value given to setPost; getPost returns it as is, including null.
   */
  @Bindable
  protected PublishPostScheduledVO mPost;

  protected CellPublishPostScheduledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flPublishSep, ImageView imageView6, ImageView ivPublishPost,
      TextView tvPublishBody, TextView tvPublishPostState, TextView tvPublishScheduledTime,
      TextView tvPublishSocialAccountName) {
    // _localFieldCount is the number of observable fields the subclass watches; the concrete
    // binding passes 2, for post.nextToBePublished and post.state.
    super(_bindingComponent, _root, _localFieldCount);
    this.flPublishSep = flPublishSep;
    this.imageView6 = imageView6;
    this.ivPublishPost = ivPublishPost;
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
  public static CellPublishPostScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, receives the inflated cell as a
    // child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPublishPostScheduledBinding>inflateInternal(inflater, R.layout.cell_publish_post_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static CellPublishPostScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the cell gets no layout params from a parent until the caller adds it
    // somewhere.
    return ViewDataBinding.<CellPublishPostScheduledBinding>inflateInternal(inflater, R.layout.cell_publish_post_scheduled, null, false, component);
  }

  public static CellPublishPostScheduledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPublishPostScheduledBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a cell_publish_post_scheduled layout, because that layout id is
    // what bind is told to expect.
    return (CellPublishPostScheduledBinding)bind(component, view, R.layout.cell_publish_post_scheduled);
  }
}
