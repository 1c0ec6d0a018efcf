/*
 * Declares the binding for the social-account comment cell, which exposes no views and one
 * bindable variable, a WriteCommentSocialAccountVO. Instances come from the static inflate or bind
 * methods for R.layout.cell_social_account_comment. Callers then pass data through setVo and read
 * the stored value through getVo. Overloads without a component argument forward to the deprecated
 * ones with DataBindingUtil.getDefaultComponent().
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
import net.midetia.android.view.vo.WriteCommentSocialAccountVO;

public abstract class CellSocialAccountCommentBinding extends ViewDataBinding {
  @Bindable
  protected WriteCommentSocialAccountVO mVo;

  /**
   * No view fields exist, so the constructor only passes its arguments to ViewDataBinding.
   */
  protected CellSocialAccountCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left to the subclass, which decides how storing the VO affects rebinding; getVo returns mVo as
   * last stored.
   */
  public abstract void setVo(@Nullable WriteCommentSocialAccountVO vo);

  @Nullable
  public WriteCommentSocialAccountVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellSocialAccountCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSocialAccountCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellSocialAccountCommentBinding>inflateInternal(inflater, R.layout.cell_social_account_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CellSocialAccountCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellSocialAccountCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<CellSocialAccountCommentBinding>inflateInternal(inflater, R.layout.cell_social_account_comment, null, false, component);
  }

  public static CellSocialAccountCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellSocialAccountCommentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view must be the root of the cell_social_account_comment
    // layout.
    return (CellSocialAccountCommentBinding) bind(component, view, R.layout.cell_social_account_comment);
  }
}
