/*
 * Declares the view fields and the two bindable variables of the
 * cell_facebook_comment_reply_details layout, along with static factories that inflate or bind it.
 * A subclass implements the abstract setVo and setPresenter, which write mVo and mPresenter; the
 * getters here simply return those fields. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which hand the layout id to
 * ViewDataBinding.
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

import net.midetia.android.R;
import net.midetia.android.view.presenter.FacebookCommentsPresenter;
import net.midetia.android.view.vo.FacebookCommentVO;

public abstract class CellFacebookCommentReplyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatarFbComment;

  @NonNull
  public final ImageView ivCommentMedia;

  @NonNull
  public final LinearLayout llActionsFbComment;

  @NonNull
  public final TextView tvFullnameFbComment;

  @NonNull
  public final TextView tvMessageFbReply;

  @Bindable
  protected FacebookCommentVO mVo;

  @Bindable
  protected FacebookCommentsPresenter mPresenter;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The views are
   * assigned once here and never replaced.
   */
  protected CellFacebookCommentReplyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatarFbComment, ImageView ivCommentMedia,
      LinearLayout llActionsFbComment, TextView tvFullnameFbComment, TextView tvMessageFbReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatarFbComment = ivAvatarFbComment;
    this.ivCommentMedia = ivCommentMedia;
    this.llActionsFbComment = llActionsFbComment;
    this.tvFullnameFbComment = tvFullnameFbComment;
    this.tvMessageFbReply = tvMessageFbReply;
  }

  public abstract void setVo(@Nullable FacebookCommentVO vo);

  @Nullable
  public FacebookCommentVO getVo() {
    // Null until a vo has been set, or after null was set.
    return mVo;
  }

  public abstract void setPresenter(@Nullable FacebookCommentsPresenter presenter);

  @Nullable
  public FacebookCommentsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellFacebookCommentReplyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers don't need the deprecated component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentReplyDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CellFacebookCommentReplyDetailsBinding>inflateInternal(inflater, R.layout.cell_facebook_comment_reply_details, root, attachToRoot, component);
  }

  @NonNull
  public static CellFacebookCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form never attaches and passes no parent, so no layout params come from a parent view.
    return ViewDataBinding.<CellFacebookCommentReplyDetailsBinding>inflateInternal(inflater, R.layout.cell_facebook_comment_reply_details, null, false, component);
  }

  @NonNull
  public static CellFacebookCommentReplyDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFacebookCommentReplyDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind choosing the binding class from this layout id; a
    // view inflated from a different layout fails here.
    return (CellFacebookCommentReplyDetailsBinding)bind(component, view, R.layout.cell_facebook_comment_reply_details);
  }
}
