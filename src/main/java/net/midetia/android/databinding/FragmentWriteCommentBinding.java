/*
 * Declares the typed handle to the write-comment layout: the comment edit field and counter text
 * view, four bindable values (social account, source, presenter, message) with getters, and
 * abstract setters that a subclass implements to mark each value dirty and schedule a rebind.
 * Every inflate and bind overload reaches ViewDataBinding with R.layout.fragment_write_comment.
 * The overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.component.ReplyToEditText;
import net.midetia.android.view.presenter.WriteCommentPresenter;
import net.midetia.android.view.vo.WriteCommentSocialAccountVO;

public abstract class FragmentWriteCommentBinding extends ViewDataBinding {
  @NonNull
  public final ReplyToEditText etComment;

  @NonNull
  public final TextView tvCommentCounter;

  @Bindable
  protected WriteCommentSocialAccountVO mSocialAccount;

  @Bindable
  protected String mSource;

  @Bindable
  protected WriteCommentPresenter mPresenter;

  @Bindable
  protected String mMessage;

  /**
   * Keeps the two views the subclass located, so callers can reach them directly through the
   * public fields.
   */
  protected FragmentWriteCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ReplyToEditText etComment, TextView tvCommentCounter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etComment = etComment;
    this.tvCommentCounter = tvCommentCounter;
  }

  public abstract void setSocialAccount(@Nullable WriteCommentSocialAccountVO socialAccount);

  @Nullable
  public WriteCommentSocialAccountVO getSocialAccount() {
    return mSocialAccount;
  }

  public abstract void setSource(@Nullable String source);

  /**
   * Returns the last source set, or null before any call; the other getters keep the same rule for
   * their own setter.
   */
  @Nullable
  public String getSource() {
    return mSource;
  }

  public abstract void setPresenter(@Nullable WriteCommentPresenter presenter);

  @Nullable
  public WriteCommentPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentWriteCommentBinding>inflateInternal(inflater, R.layout.fragment_write_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWriteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and unattached, so the caller must place the
    // returned root view.
    return ViewDataBinding.<FragmentWriteCommentBinding>inflateInternal(inflater, R.layout.fragment_write_comment, null, false, component);
  }

  public static FragmentWriteCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWriteCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from this layout, because the binding is chosen by layout
    // id.
    return (FragmentWriteCommentBinding)bind(component, view, R.layout.fragment_write_comment);
  }
}
