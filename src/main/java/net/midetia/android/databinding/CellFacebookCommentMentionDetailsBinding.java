/*
 * Declares the public views and bindable variables of the Facebook mention-details comment cell.
 * It is shaped like the comment details cell but paired with a FacebookMentionDetailsPresenter.
 * The presenter and VO sit in protected @Bindable fields that abstract setters in a subclass fill
 * in and that the getters return. Static inflate overloads create the
 * cell_facebook_comment_mention_details layout, and bind overloads wrap a layout that is already
 * inflated; each shorter form passes the default binding component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.view.presenter.FacebookMentionDetailsPresenter;
import net.midetia.android.view.vo.FacebookCommentVO;

public abstract class CellFacebookCommentMentionDetailsBinding extends ViewDataBinding {
  //region Members

  @Bindable
  protected FacebookMentionDetailsPresenter mPresenter;

  @Bindable
  protected FacebookCommentVO mVo;

  @NonNull
  public final ImageView ivAvatarFbComment;

  @NonNull
  public final ImageView ivCommentMedia;

  @NonNull
  public final LinearLayout llActionsFbComment;

  @NonNull
  public final TextView tvFullnameFbComment;

  @NonNull
  public final TextView tvMessageFbComment;

  //endregion

  //region Constructor

  protected CellFacebookCommentMentionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarFbComment, ImageView ivCommentMedia,
      LinearLayout llActionsFbComment, TextView tvFullnameFbComment,
      TextView tvMessageFbComment) {
    // The subclass passes its views already located and cast, so these final fields are set once
    // and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFbComment = ivAvatarFbComment;
    this.ivCommentMedia = ivCommentMedia;
    this.llActionsFbComment = llActionsFbComment;
    this.tvFullnameFbComment = tvFullnameFbComment;
    this.tvMessageFbComment = tvMessageFbComment;
  }

  //endregion

  //region Observables

  public abstract void setPresenter(
      @Nullable FacebookMentionDetailsPresenter presenter);

  @Nullable
  public FacebookCommentVO getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable FacebookCommentVO vo);

  @Nullable
  public FacebookMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }

  //endregion

  //region Binding

  @NonNull
  public static CellFacebookCommentMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot false, adding the view to root is
    // left to the caller.
    return CellFacebookCommentMentionDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellFacebookCommentMentionDetailsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_facebook_comment_mention_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellFacebookCommentMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout parameters are applied to the inflated root.
    return CellFacebookCommentMentionDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach here are what the one-argument inflate relies on.
    return (CellFacebookCommentMentionDetailsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_facebook_comment_mention_details, null, false, component);
  }

  public static CellFacebookCommentMentionDetailsBinding bind(@NonNull View view) {
    return CellFacebookCommentMentionDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFacebookCommentMentionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from
    // cell_facebook_comment_mention_details, then narrows it to this type.
    return (CellFacebookCommentMentionDetailsBinding)bind(component, view, net.midetia.android.R.layout.cell_facebook_comment_mention_details);
  }

  //endregion
}
