/*
 * Abstract binding for the visitor-post cell layout. It exposes the avatar, body, time and title
 * views as public fields and holds the bound RespondFacebookPostVO. Its static inflate and bind
 * methods create the concrete binding through ViewDataBinding. setVo is left to the subclass and
 * is what changes mVo and starts a rebind; getVo only returns the last value set.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondFacebookPostVO;

public abstract class CellRespondFacebookVisitorPostBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFbPostAvatar;

  @NonNull
  public final TextView tvFbPostBody;

  @NonNull
  public final TextView tvFbPostTime;

  @NonNull
  public final TextView tvFbPostTitle;

  @Bindable
  protected RespondFacebookPostVO mVo;

  protected CellRespondFacebookVisitorPostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFbPostAvatar, TextView tvFbPostBody, TextView tvFbPostTime,
      TextView tvFbPostTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFbPostAvatar = ivFbPostAvatar;
    this.tvFbPostBody = tvFbPostBody;
    this.tvFbPostTime = tvFbPostTime;
    this.tvFbPostTitle = tvFbPostTitle;
  }

  public abstract void setVo(@Nullable RespondFacebookPostVO vo);

  @Nullable
  public RespondFacebookPostVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellRespondFacebookVisitorPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the deprecated overload that takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondFacebookVisitorPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new root is added to the parent immediately or only uses
    // that parent for its layout parameters.
    return ViewDataBinding.<CellRespondFacebookVisitorPostBinding>inflateInternal(inflater, R.layout.cell_respond_facebook_visitor_post, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellRespondFacebookVisitorPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondFacebookVisitorPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return ViewDataBinding.<CellRespondFacebookVisitorPostBinding>inflateInternal(inflater, R.layout.cell_respond_facebook_visitor_post, null, false, bindingComponent);
  }

  /**
   * Binds to an existing view, which has to be the root of the visitor-post layout because the
   * layout id below selects the binding class.
   */
  public static CellRespondFacebookVisitorPostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondFacebookVisitorPostBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellRespondFacebookVisitorPostBinding)bind(bindingComponent, view, R.layout.cell_respond_facebook_visitor_post);
  }
}
