/*
 * Holds typed references to the four views of the cell_respond_connected_social_account layout and
 * to the RespondSocialAccountVO shown in them. It also offers static factories that either inflate
 * that layout or attach to a view already inflated from it. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component on to the deprecated overloads.
 * Those overloads hand the layout id to ViewDataBinding's inflateInternal or bind, and the object
 * returned is a subclass that fills the view fields and implements setSocialAccount.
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
import net.midetia.android.view.vo.RespondSocialAccountVO;

public abstract class CellRespondConnectedSocialAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView ivSCAvatar;

  @NonNull
  public final TextView tvSCName;

  @NonNull
  public final TextView tvSCType;

  @Bindable
  protected RespondSocialAccountVO mSocialAccount;

  /**
   * Subclasses pass the views they already found in the root; _localFieldCount is the number of
   * observed local fields handed to ViewDataBinding.
   */
  protected CellRespondConnectedSocialAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView9, ImageView ivSCAvatar, TextView tvSCName,
      TextView tvSCType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView9 = imageView9;
    this.ivSCAvatar = ivSCAvatar;
    this.tvSCName = tvSCName;
    this.tvSCType = tvSCType;
  }

  /**
   * Implementations store the account and schedule a rebind instead of writing the views at once.
   */
  public abstract void setSocialAccount(@Nullable RespondSocialAccountVO socialAccount);

  @Nullable
  public RespondSocialAccountVO getSocialAccount() {
    return mSocialAccount;
  }

  @NonNull
  public static CellRespondConnectedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConnectedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CellRespondConnectedSocialAccountBinding>inflateInternal(inflater, R.layout.cell_respond_connected_social_account, root, attachToRoot, component);
  }

  @NonNull
  public static CellRespondConnectedSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConnectedSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<CellRespondConnectedSocialAccountBinding>inflateInternal(inflater, R.layout.cell_respond_connected_social_account, null, false, component);
  }

  public static CellRespondConnectedSocialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondConnectedSocialAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by layout id, so the cast only holds for a view inflated from
    // cell_respond_connected_social_account.
    return (CellRespondConnectedSocialAccountBinding)bind(component, view, R.layout.cell_respond_connected_social_account);
  }
}
