/*
 * Declares the views of the fragment_respond_facebook_post layout and a
 * RespondFacebookPostPresenter variable, with static factories that inflate that layout or bind an
 * existing view of it. The views include a post list, a message text field and a send image. A
 * subclass implements setPresenter and stores the presenter in mPresenter, which getPresenter
 * returns. The four-argument and two-argument inflate overloads call
 * ViewDataBinding.inflateInternal with this layout's resource id. bind(view, component) calls
 * ViewDataBinding.bind with that id and casts the result, and the other factories delegate to
 * these.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.midetia.android.view.presenter.RespondFacebookPostPresenter;

public abstract class FragmentRespondFacebookPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btRespondConversationMessageSend;

  @NonNull
  public final EditText etRespondConversationNewMessage;

  @NonNull
  public final RelativeLayout flRespondComposerMessage;

  @NonNull
  public final LinearLayout llRespondConversationNewMessage;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvRespondFacebookPost;

  @Bindable
  protected RespondFacebookPostPresenter mPresenter;

  /**
   * Takes the six views in the order declared and stores them unchanged. The bound data arrives
   * later through setPresenter.
   */
  protected FragmentRespondFacebookPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btRespondConversationMessageSend,
      EditText etRespondConversationNewMessage, RelativeLayout flRespondComposerMessage,
      LinearLayout llRespondConversationNewMessage, ConstraintLayout rootView,
      RecyclerView rvRespondFacebookPost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRespondConversationMessageSend = btRespondConversationMessageSend;
    this.etRespondConversationNewMessage = etRespondConversationNewMessage;
    this.flRespondComposerMessage = flRespondComposerMessage;
    this.llRespondConversationNewMessage = llRespondConversationNewMessage;
    this.rootView = rootView;
    this.rvRespondFacebookPost = rvRespondFacebookPost;
  }

  public abstract void setPresenter(@Nullable RespondFacebookPostPresenter presenter);

  @Nullable
  public RespondFacebookPostPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Delegates with the default component, which is null unless the application has set one.
   */
  @NonNull
  public static FragmentRespondFacebookPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRespondFacebookPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondFacebookPostBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_facebook_post, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRespondFacebookPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static FragmentRespondFacebookPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRespondFacebookPostBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_respond_facebook_post, null, false, component);
  }

  public static FragmentRespondFacebookPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the generic ViewDataBinding returned by bind to this layout's binding type.
   */
  @Deprecated
  public static FragmentRespondFacebookPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRespondFacebookPostBinding)bind(component, view, net.midetia.android.R.layout.fragment_respond_facebook_post);
  }
}
