/*
 * Declares the typed handle for the include_facebook_mention_details_media_web layout: four view
 * fields, plus the presenter and post variables with plain getters and abstract setters that the
 * implementing class fills in. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.FacebookMentionDetailsPresenter;
import net.midetia.android.view.vo.FacebookPostVO;

public abstract class IncludeFacebookMentionDetailsMediaWebBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.ImageView exoplayer;
  @NonNull
  public final android.widget.TextView textView3;
  @NonNull
  public final android.widget.TextView tvFbYoutubeDesc;
  @NonNull
  public final android.widget.TextView tvFbYoutubeTitle;
  // variables
  @Bindable
  protected FacebookMentionDetailsPresenter mPresenter;
  @Bindable
  protected FacebookPostVO mPost;

  /**
   * Subclasses pass the views in this parameter order, and the local field count goes straight to
   * ViewDataBinding.
   */
  protected IncludeFacebookMentionDetailsMediaWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView exoplayer, android.widget.TextView textView3,
      android.widget.TextView tvFbYoutubeDesc, android.widget.TextView tvFbYoutubeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoplayer = exoplayer;
    this.textView3 = textView3;
    this.tvFbYoutubeDesc = tvFbYoutubeDesc;
    this.tvFbYoutubeTitle = tvFbYoutubeTitle;
  }
  /**
   * Setters are abstract so the implementation can raise its own dirty bits and request a rebind;
   * the getters return the last stored value.
   */
  public abstract void setPresenter(@Nullable FacebookMentionDetailsPresenter Presenter);
  @Nullable
  public FacebookMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }
  public abstract void setPost(@Nullable FacebookPostVO Post);
  @Nullable
  public FacebookPostVO getPost() {
    return mPost;
  }

  @NonNull
  public static IncludeFacebookMentionDetailsMediaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeFacebookMentionDetailsMediaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeFacebookMentionDetailsMediaWebBinding>inflateInternal(inflater, R.layout.include_facebook_mention_details_media_web, root, attachToRoot, component);
  }
  @NonNull
  public static IncludeFacebookMentionDetailsMediaWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static IncludeFacebookMentionDetailsMediaWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeFacebookMentionDetailsMediaWebBinding>inflateInternal(inflater, R.layout.include_facebook_mention_details_media_web, null, false, component);
  }
  public static IncludeFacebookMentionDetailsMediaWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static IncludeFacebookMentionDetailsMediaWebBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the base class returns for this layout id to this type.
    return (IncludeFacebookMentionDetailsMediaWebBinding)bind(component, view, R.layout.include_facebook_mention_details_media_web);
  }
}
