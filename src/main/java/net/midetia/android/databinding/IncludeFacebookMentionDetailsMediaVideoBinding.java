/*
 * Declares the binding for the include_facebook_mention_details_media_video layout. It exposes an
 * ExoPlayer view, two images and two text views, holds a post value and a mention-details
 * presenter for a concrete subclass to bind, and provides static factories to inflate the layout
 * or bind an existing view. Both setters are abstract, so the subclass decides which views each
 * value updates; the getters return the stored fields unchanged.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import net.midetia.android.R;
import net.midetia.android.view.presenter.FacebookMentionDetailsPresenter;
import net.midetia.android.view.vo.FacebookPostVO;

public abstract class IncludeFacebookMentionDetailsMediaVideoBinding extends ViewDataBinding {
  /**
   * Video surface from the ExoPlayer UI library, public so callers can reach it, for example to
   * attach a player.
   */
  @NonNull
  public final SimpleExoPlayerView exoplayer;

  @NonNull
  public final ImageView ivFbImageVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvFbYoutubeDesc;

  @NonNull
  public final TextView tvFbYoutubeTitle;

  /**
   * Bindable fields are protected so the subclass setters can store new values before scheduling a
   * rebind.
   */
  @Bindable
  protected FacebookPostVO mPost;

  @Bindable
  protected FacebookMentionDetailsPresenter mPresenter;

  /**
   * Takes the five views already located by the subclass, in the same order as the fields above,
   * and assigns each one once.
   */
  protected IncludeFacebookMentionDetailsMediaVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleExoPlayerView exoplayer, ImageView ivFbImageVideo,
      ImageView ivPlay, TextView tvFbYoutubeDesc, TextView tvFbYoutubeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.ivFbImageVideo = ivFbImageVideo;
    this.ivPlay = ivPlay;
    this.tvFbYoutubeDesc = tvFbYoutubeDesc;
    this.tvFbYoutubeTitle = tvFbYoutubeTitle;
  }

  /**
   * Abstract: the concrete binding stores the post and marks its own dirty bit.
   */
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
  public static IncludeFacebookMentionDetailsMediaVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when none is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFacebookMentionDetailsMediaVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<IncludeFacebookMentionDetailsMediaVideoBinding>inflateInternal(inflater, R.layout.include_facebook_mention_details_media_video, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeFacebookMentionDetailsMediaVideoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeFacebookMentionDetailsMediaVideoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and false, so the root view comes back detached.
    return ViewDataBinding.<IncludeFacebookMentionDetailsMediaVideoBinding>inflateInternal(inflater, R.layout.include_facebook_mention_details_media_video, null, false, component);
  }

  public static IncludeFacebookMentionDetailsMediaVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeFacebookMentionDetailsMediaVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (IncludeFacebookMentionDetailsMediaVideoBinding)bind(component, view, R.layout.include_facebook_mention_details_media_video);
  }
}
