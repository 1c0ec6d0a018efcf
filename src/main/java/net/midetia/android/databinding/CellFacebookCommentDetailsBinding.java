/*
 * Declares the views and variables of the Facebook comment details cell that callers can reach,
 * and offers static ways to inflate its layout or attach to a view that is already inflated. A
 * subclass constructor hands in the five public views. The presenter and VO live in protected
 * @Bindable fields whose setters are abstract, so a concrete subclass decides how a new value
 * reaches the views. Every inflate and bind overload ends at cell_facebook_comment_details, and
 * the shorter forms fill in the default binding component.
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

import net.midetia.android.view.presenter.FacebookCommentsPresenter;
import net.midetia.android.view.vo.FacebookCommentVO;

public abstract class CellFacebookCommentDetailsBinding extends ViewDataBinding {
  //region Members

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

  /**
   * Protected so that subclass setters can store into it; getPresenter reads it back, and it stays
   * null until a presenter is set.
   */
  @Bindable
  protected FacebookCommentsPresenter mPresenter;

  @Bindable
  protected FacebookCommentVO mVo;

  //endregion

  //region Constructor

  protected CellFacebookCommentDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarFbComment, ImageView ivCommentMedia,
      LinearLayout llActionsFbComment, TextView tvFullnameFbComment,
      TextView tvMessageFbComment) {
    // _localFieldCount tells the base class how many observable slots the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    // These final view fields are assigned once here, from views the subclass has already located
    // and cast.
    this.ivAvatarFbComment = ivAvatarFbComment;
    this.ivCommentMedia = ivCommentMedia;
    this.llActionsFbComment = llActionsFbComment;
    this.tvFullnameFbComment = tvFullnameFbComment;
    this.tvMessageFbComment = tvMessageFbComment;
  }

  //endregion

  //region Observables

  public abstract void setPresenter(
      @Nullable FacebookCommentsPresenter presenter);

  @Nullable
  public FacebookCommentVO getVo() {
    return mVo;
  }

  public abstract void setVo(@Nullable FacebookCommentVO vo);

  @Nullable
  public FacebookCommentsPresenter getPresenter() {
    return mPresenter;
  }

  //endregion

  //region Binding

  @NonNull
  public static CellFacebookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return CellFacebookCommentDetailsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CellFacebookCommentDetailsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_facebook_comment_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellFacebookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so no parent layout parameters are applied to the
    // root view.
    return CellFacebookCommentDetailsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CellFacebookCommentDetailsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_facebook_comment_details, null, false, component);
  }

  public static CellFacebookCommentDetailsBinding bind(@NonNull View view) {
    return CellFacebookCommentDetailsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellFacebookCommentDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from cell_facebook_comment_details and casts the result to
    // this type.
    return (CellFacebookCommentDetailsBinding)bind(component, view, net.midetia.android.R.layout.cell_facebook_comment_details);
  }

  //endregion
}
