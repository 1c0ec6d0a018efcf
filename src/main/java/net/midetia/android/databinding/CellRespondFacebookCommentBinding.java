/*
 * Abstract binding for the comment cell layout. It exposes three views as public fields and holds
 * the bound RespondFacebookCommentVO. Its static inflate and bind methods create the concrete
 * binding through ViewDataBinding. setVo is left to the subclass, and it is the path that changes
 * mVo and starts a rebind; getVo only returns the last value set.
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
import net.midetia.android.view.vo.RespondFacebookCommentVO;

public abstract class CellRespondFacebookCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRespondFbCommentAvatar;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView22;

  @Bindable
  protected RespondFacebookCommentVO mVo;

  protected CellRespondFacebookCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRespondFbCommentAvatar, LinearLayout linearLayout4,
      TextView textView22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRespondFbCommentAvatar = ivRespondFbCommentAvatar;
    this.linearLayout4 = linearLayout4;
    this.textView22 = textView22;
  }

  public abstract void setVo(@Nullable RespondFacebookCommentVO vo);

  @Nullable
  public RespondFacebookCommentVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellRespondFacebookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondFacebookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated root is added to the given parent immediately or
    // only uses that parent for layout parameters.
    return ViewDataBinding.<CellRespondFacebookCommentBinding>inflateInternal(inflater, R.layout.cell_respond_facebook_comment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellRespondFacebookCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondFacebookCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CellRespondFacebookCommentBinding>inflateInternal(inflater, R.layout.cell_respond_facebook_comment, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated; it has to be the root of the comment cell layout,
   * because the layout id passed below selects the binding class.
   */
  public static CellRespondFacebookCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondFacebookCommentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellRespondFacebookCommentBinding)bind(bindingComponent, view, R.layout.cell_respond_facebook_comment);
  }
}
