/*
 * Defines the base binding for the Facebook mention details layout: its views are public final
 * fields, and post and presenter are bindable values whose setters a subclass supplies. The
 * constructor receives every view and the binding for the included YouTube media layout, and
 * registers that binding as a contained child. The static inflate and bind factories resolve the
 * layout id through the data binding runtime. The overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.midetia.android.R;
import net.midetia.android.view.component.GridGalleryImages;
import net.midetia.android.view.presenter.FacebookMentionDetailsPresenter;
import net.midetia.android.view.vo.FacebookPostVO;

public abstract class FragmentFacebookMentionDetailsBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass passes in.
   */
  @NonNull
  public final CardView cvFacebook;

  @NonNull
  public final ImageView ivFbSimpleImage;

  @NonNull
  public final LinearLayout llFbCommentContainer;

  @NonNull
  public final LinearLayout llFbContainer;

  @NonNull
  public final SwipeRefreshLayout srlFacebook;

  /**
   * A custom gallery view held by reference like the platform views.
   */
  @NonNull
  public final GridGalleryImages testgrid;

  @NonNull
  public final TextView tvFbMentionDetailsError;

  @NonNull
  public final TextView tvFbPostMessage;

  /**
   * Set only through the subclass setters; the getters return null until then.
   */
  @Bindable
  protected FacebookPostVO mPost;

  @Bindable
  protected FacebookMentionDetailsPresenter mPresenter;

  /**
   * The views arrive in a fixed order, with the included YouTube binding between the card view and
   * the simple image; a subclass must pass them in that order.
   */
  protected FragmentFacebookMentionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvFacebook,
      IncludeFacebookMentionDetailsMediaYoutubeBinding incFbYoutubeVideo, ImageView ivFbSimpleImage,
      LinearLayout llFbCommentContainer, LinearLayout llFbContainer,
      SwipeRefreshLayout srlFacebook, GridGalleryImages testgrid, TextView tvFbMentionDetailsError,
      TextView tvFbPostMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFacebook = cvFacebook;
    this.incFbYoutubeVideo = incFbYoutubeVideo;
    // Registering the include as a child binding ties its rebind work to this binding through the
    // base class.
    setContainedBinding(this.incFbYoutubeVideo);
    this.ivFbSimpleImage = ivFbSimpleImage;
    this.llFbCommentContainer = llFbCommentContainer;
    this.llFbContainer = llFbContainer;
    this.srlFacebook = srlFacebook;
    this.testgrid = testgrid;
    this.tvFbMentionDetailsError = tvFbMentionDetailsError;
    this.tvFbPostMessage = tvFbPostMessage;
  }

  /**
   * Although declared after the constructor, this final field is assigned inside it like the view
   * fields.
   */
  @NonNull
  public final IncludeFacebookMentionDetailsMediaYoutubeBinding incFbYoutubeVideo;

  public abstract void setPost(@Nullable FacebookPostVO post);

  @Nullable
  public FacebookPostVO getPost() {
    return mPost;
  }

  public abstract void setPresenter(@Nullable FacebookMentionDetailsPresenter presenter);

  @Nullable
  public FacebookMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFacebookMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates this layout and returns the binding the runtime creates for it.
    return ViewDataBinding.<FragmentFacebookMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_facebook_mention_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFacebookMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root comes back with no parent and is not attached anywhere.
    return ViewDataBinding.<FragmentFacebookMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_facebook_mention_details, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFacebookMentionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacebookMentionDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that has already been inflated from this layout, cast to this base type.
    return (FragmentFacebookMentionDetailsBinding)bind(bindingComponent, view, R.layout.fragment_facebook_mention_details);
  }
}
