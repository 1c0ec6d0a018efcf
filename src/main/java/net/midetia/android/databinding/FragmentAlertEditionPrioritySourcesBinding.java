/*
 * Declares the binding type for the priority-sources screen, which shows web, Twitter and Facebook
 * sources in three view switchers, each next to an icon. It holds five bindable inputs: a
 * presenter, one web VO, two social VOs sharing one type, and a nullable flag for whether any
 * priority sources exist. The abstract setters are where a concrete binding receives these values,
 * and the getters return what was last stored. The static inflate and bind methods tie the type to
 * the priority sources layout resource.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter;
import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO;
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO;

public abstract class FragmentAlertEditionPrioritySourcesBinding extends ViewDataBinding {
  /**
   * View references are fixed when the binding is constructed.
   */
  @NonNull
  public final View include2;

  @NonNull
  public final ImageView ivPrioritySourceFacebook;

  @NonNull
  public final ImageView ivPrioritySourceTwitter;

  @NonNull
  public final ImageView ivPrioritySourceWeb;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * One ViewSwitcher per source, alongside the matching source icon.
   */
  @NonNull
  public final ViewSwitcher vsFacebook;

  @NonNull
  public final ViewSwitcher vsTwitter;

  @NonNull
  public final ViewSwitcher vsWeb;

  /**
   * Presenter for this screen; it is null until setPresenter is called.
   */
  @Bindable
  protected AlertEditionPrioritySourcesPresenter mPresenter;

  @Bindable
  protected AlertEditionPrioritySourceWebVO mWebVO;

  /**
   * Twitter and Facebook share the social VO type but are separate variables with separate
   * setters.
   */
  @Bindable
  protected AlertEditionPrioritySourceSocialVO mTwitterVO;

  @Bindable
  protected AlertEditionPrioritySourceSocialVO mFacebookVO;

  /**
   * A boxed Boolean, so null is a third state besides true and false.
   */
  @Bindable
  protected Boolean mHavePrioritySources;

  /**
   * Takes the views in the same order the fields are declared and forwards the local field count
   * to the base class.
   */
  protected FragmentAlertEditionPrioritySourcesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include2, ImageView ivPrioritySourceFacebook,
      ImageView ivPrioritySourceTwitter, ImageView ivPrioritySourceWeb, TextView textView5,
      TextView textView6, ViewSwitcher vsFacebook, ViewSwitcher vsTwitter, ViewSwitcher vsWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include2 = include2;
    this.ivPrioritySourceFacebook = ivPrioritySourceFacebook;
    this.ivPrioritySourceTwitter = ivPrioritySourceTwitter;
    this.ivPrioritySourceWeb = ivPrioritySourceWeb;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.vsFacebook = vsFacebook;
    this.vsTwitter = vsTwitter;
    this.vsWeb = vsWeb;
  }

  public abstract void setPresenter(@Nullable AlertEditionPrioritySourcesPresenter presenter);

  @Nullable
  public AlertEditionPrioritySourcesPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setWebVO(@Nullable AlertEditionPrioritySourceWebVO webVO);

  @Nullable
  public AlertEditionPrioritySourceWebVO getWebVO() {
    return mWebVO;
  }

  public abstract void setTwitterVO(@Nullable AlertEditionPrioritySourceSocialVO twitterVO);

  @Nullable
  public AlertEditionPrioritySourceSocialVO getTwitterVO() {
    return mTwitterVO;
  }

  public abstract void setFacebookVO(@Nullable AlertEditionPrioritySourceSocialVO facebookVO);

  @Nullable
  public AlertEditionPrioritySourceSocialVO getFacebookVO() {
    return mFacebookVO;
  }

  public abstract void setHavePrioritySources(@Nullable Boolean havePrioritySources);

  @Nullable
  public Boolean getHavePrioritySources() {
    return mHavePrioritySources;
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and leaves inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the priority sources layout and returns its binding, attached to root only if
    // attachToRoot is true.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourcesBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_sources, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourcesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourcesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent view.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourcesBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_sources, null, false, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourcesBinding bind(@NonNull View view) {
    // Wraps an already-inflated priority sources view in its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourcesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from the priority sources layout.
    return (FragmentAlertEditionPrioritySourcesBinding)bind(component, view, R.layout.fragment_alert_edition_priority_sources);
  }
}
