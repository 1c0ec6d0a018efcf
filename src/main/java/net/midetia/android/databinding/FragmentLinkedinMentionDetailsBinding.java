/*
 * Declares the typed binding for the fragment_linkedin_mention_details layout. It holds five view
 * references from that layout as final fields. It also holds four bindable variables: a post, a
 * presenter and two Boolean display switches. Their setters are abstract, so a concrete subclass
 * decides how a new value reaches the views. Callers get an instance through one of the static
 * inflate or bind methods, all of which resolve the same layout id, and then assign the variables;
 * the getters simply return the last value stored in the protected fields.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter;
import net.midetia.android.view.vo.LinkedinPostVO;

public abstract class FragmentLinkedinMentionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvLinkedin;

  @NonNull
  public final LinearLayout llLinkedinCommentsContainer;

  @NonNull
  public final LinearLayout llLinkedinContainer;

  @NonNull
  public final SwipeRefreshLayout srlLinkedin;

  @NonNull
  public final TextView tvLinkedinPostMessage;

  /**
   * Written by the subclass setters; reading it through getPost has no effect on the views.
   */
  @Bindable
  protected LinkedinPostVO mPost;

  @Bindable
  protected LinkedinMentionDetailsPresenter mPresenter;

  /**
   * Boxed so it can stay unset; the subclass treats null as false, which hides the comments
   * container.
   */
  @Bindable
  protected Boolean mDisplayCommentsContainer;

  @Bindable
  protected Boolean mDisplayLoadMoreComments;

  /**
   * Each view is stored once here and never reassigned, so the fields hold the same views for as
   * long as the binding exists.
   */
  protected FragmentLinkedinMentionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvLinkedin, LinearLayout llLinkedinCommentsContainer,
      LinearLayout llLinkedinContainer, SwipeRefreshLayout srlLinkedin, TextView tvLinkedinPostMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvLinkedin = cvLinkedin;
    this.llLinkedinCommentsContainer = llLinkedinCommentsContainer;
    this.llLinkedinContainer = llLinkedinContainer;
    this.srlLinkedin = srlLinkedin;
    this.tvLinkedinPostMessage = tvLinkedinPostMessage;
  }

  public abstract void setPost(@Nullable LinkedinPostVO post);

  @Nullable
  public LinkedinPostVO getPost() {
    return mPost;
  }

  public abstract void setPresenter(
      @Nullable LinkedinMentionDetailsPresenter presenter);

  @Nullable
  public LinkedinMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setDisplayCommentsContainer(@Nullable Boolean displayCommentsContainer);

  @Nullable
  public Boolean getDisplayCommentsContainer() {
    return mDisplayCommentsContainer;
  }

  public abstract void setDisplayLoadMoreComments(@Nullable Boolean displayLoadMoreComments);

  @Nullable
  public Boolean getDisplayLoadMoreComments() {
    return mDisplayLoadMoreComments;
  }

  /**
   * Uses the default binding component, then goes through the four-argument form, which inflates
   * and attaches according to root and attachToRoot.
   */
  @NonNull
  public static FragmentLinkedinMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedinMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLinkedinMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_linkedin_mention_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLinkedinMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLinkedinMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view comes back detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<FragmentLinkedinMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_linkedin_mention_details, null, false, component);
  }

  public static FragmentLinkedinMentionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLinkedinMentionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The object found for the view and this layout id is cast to this type, so bind expects a
    // view inflated from this same layout.
    return (FragmentLinkedinMentionDetailsBinding)bind(component, view, R.layout.fragment_linkedin_mention_details);
  }
}
