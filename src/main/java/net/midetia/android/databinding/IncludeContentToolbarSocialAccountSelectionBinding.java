/*
 * Declares the binding for the include_content_toolbar_social_account_selection layout. It exposes
 * the send button and the account selector row, holds a write-comment presenter and a
 * social-account value for subclasses to bind, and offers static factories that inflate this
 * layout or bind an existing view. The setters are abstract so the concrete binding can record
 * which value changed and schedule a rebind; the getters simply return the stored fields.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.WriteCommentPresenter;
import net.midetia.android.view.vo.WriteCommentSocialAccountVO;

public abstract class IncludeContentToolbarSocialAccountSelectionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's binding slots; callers may use these views
   * directly.
   */
  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout llSocialAccountComment;

  /**
   * Both bindable fields are written only by the subclass setters, and are read during its binding
   * pass and click callbacks.
   */
  @Bindable
  protected WriteCommentPresenter mPresenter;

  @Bindable
  protected WriteCommentSocialAccountVO mSocialAccount;

  protected IncludeContentToolbarSocialAccountSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSend, LinearLayout llSocialAccountComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSend = ivSend;
    this.llSocialAccountComment = llSocialAccountComment;
  }

  /**
   * Abstract: the concrete binding marks its own dirty bit and requests a rebind when this is
   * called.
   */
  public abstract void setSocialAccount(@Nullable WriteCommentSocialAccountVO socialAccount);

  @Nullable
  public WriteCommentSocialAccountVO getSocialAccount() {
    return mSocialAccount;
  }

  public abstract void setPresenter(@Nullable WriteCommentPresenter presenter);

  @Nullable
  public WriteCommentPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IncludeContentToolbarSocialAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContentToolbarSocialAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout through ViewDataBinding; attachToRoot decides whether the new root view
    // is added to root.
    return ViewDataBinding.<IncludeContentToolbarSocialAccountSelectionBinding>inflateInternal(inflater, R.layout.include_content_toolbar_social_account_selection, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeContentToolbarSocialAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeContentToolbarSocialAccountSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the binding's root comes back detached.
    return ViewDataBinding.<IncludeContentToolbarSocialAccountSelectionBinding>inflateInternal(inflater, R.layout.include_content_toolbar_social_account_selection, null, false, component);
  }

  public static IncludeContentToolbarSocialAccountSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeContentToolbarSocialAccountSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (IncludeContentToolbarSocialAccountSelectionBinding)bind(component, view, R.layout.include_content_toolbar_social_account_selection);
  }
}
