/*
 * Declares the binding for the fragment_instagram_mention_details layout: ten view references
 * fixed at construction, five bindable variables with getters and abstract setters, and static
 * factories that inflate the layout or bind an existing view. The variables are the presenter, the
 * post, the view-all-comments text and two display flags. Any factory without a component argument
 * forwards DataBindingUtil.getDefaultComponent() to the deprecated overload, which calls
 * ViewDataBinding. The setters are left to a subclass, which decides how each value reaches the
 * views.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.midetia.android.R;
import net.midetia.android.view.presenter.InstagramMentionDetailsPresenter;
import net.midetia.android.view.vo.InstagramPostVO;

public abstract class FragmentInstagramMentionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvInstagram;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llCommentsContainer;

  @NonNull
  public final SwipeRefreshLayout srlInstagram;

  @NonNull
  public final TextView tvInstaMentionDetailsError;

  @NonNull
  public final TextView tvInstagramOpenPost;

  @NonNull
  public final TextView tvInstagramPost;

  @NonNull
  public final FrameLayout vvContainer;

  @NonNull
  public final VideoView vvInstagram;

  /**
   * The getters return stored values unchanged; whether a setter also refreshes the views depends
   * on the subclass.
   */
  @Bindable
  protected InstagramMentionDetailsPresenter mPresenter;

  @Bindable
  protected InstagramPostVO mPost;

  @Bindable
  protected String mViewAllComments;

  /**
   * The two display flags are boxed Boolean, so null is a possible third state besides true and
   * false.
   */
  @Bindable
  protected Boolean mDisplayViewAllComments;

  @Bindable
  protected Boolean mDisplayComments;

  /**
   * Takes every view a subclass has already resolved and stores it in a final field;
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it
   * watches.
   */
  protected FragmentInstagramMentionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvInstagram, ImageView ivInstagram, ImageView ivPlay,
      LinearLayout llCommentsContainer, SwipeRefreshLayout srlInstagram,
      TextView tvInstaMentionDetailsError, TextView tvInstagramOpenPost, TextView tvInstagramPost,
      FrameLayout vvContainer, VideoView vvInstagram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvInstagram = cvInstagram;
    this.ivInstagram = ivInstagram;
    this.ivPlay = ivPlay;
    this.llCommentsContainer = llCommentsContainer;
    this.srlInstagram = srlInstagram;
    this.tvInstaMentionDetailsError = tvInstaMentionDetailsError;
    this.tvInstagramOpenPost = tvInstagramOpenPost;
    this.tvInstagramPost = tvInstagramPost;
    this.vvContainer = vvContainer;
    this.vvInstagram = vvInstagram;
  }

  /**
   * Abstract: a subclass supplies the storage and any rebind behaviour.
   */
  public abstract void setPresenter(@Nullable InstagramMentionDetailsPresenter presenter);

  @Nullable
  public InstagramMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPost(@Nullable InstagramPostVO post);

  @Nullable
  public InstagramPostVO getPost() {
    return mPost;
  }

  public abstract void setViewAllComments(@Nullable String viewAllComments);

  @Nullable
  public String getViewAllComments() {
    return mViewAllComments;
  }

  public abstract void setDisplayViewAllComments(@Nullable Boolean displayViewAllComments);

  @Nullable
  public Boolean getDisplayViewAllComments() {
    return mDisplayViewAllComments;
  }

  public abstract void setDisplayComments(@Nullable Boolean displayComments);

  @Nullable
  public Boolean getDisplayComments() {
    return mDisplayComments;
  }

  /**
   * Inflates with the default component, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentInstagramMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstagramMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout's resource into root and returns the binding cast to
    // this type.
    return ViewDataBinding.<FragmentInstagramMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_instagram_mention_details, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent; the caller must attach the returned root view.
   */
  @NonNull
  public static FragmentInstagramMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInstagramMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentInstagramMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_instagram_mention_details, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view of this layout using the default component.
   */
  public static FragmentInstagramMentionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstagramMentionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from fragment_instagram_mention_details.
    return (FragmentInstagramMentionDetailsBinding)bind(bindingComponent, view, R.layout.fragment_instagram_mention_details);
  }
}
