/*
 * Declares the binding type for the cell_respond_social_account layout. It holds two bindable
 * variables, a RespondSocialAccountVO and a RespondMenuDrawerPresenter, plus four views exposed as
 * public final fields. A concrete subclass supplies the views through the constructor and
 * implements both setters, while the getters only return the stored fields. Static inflate and
 * bind methods create a binding or attach one to an existing view. The component-free overloads
 * forward DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.component.ElevationImageViewCompat;
import net.midetia.android.view.presenter.RespondMenuDrawerPresenter;
import net.midetia.android.view.vo.RespondSocialAccountVO;

public abstract class CellRespondSocialAccountBinding extends ViewDataBinding {
  /**
   * Returned by getVo. Only a subclass setter assigns it, so it stays null until setVo runs.
   */
  @Bindable
  protected RespondSocialAccountVO mVo;

  @Bindable
  protected RespondMenuDrawerPresenter mPresenter;

  @NonNull
  public final FrameLayout flRespondEndCell;

  @NonNull
  public final ImageView ivIndicatorSelectionRespondSC;

  @NonNull
  public final ElevationImageViewCompat ivRespondSCAvatar;

  @NonNull
  public final ImageView ivRespondSCTick;

  /**
   * The four views arrive already located in the inflated layout and are stored as given. Being
   * final, they are never reassigned for the life of the binding.
   */
  protected CellRespondSocialAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRespondEndCell, ImageView ivIndicatorSelectionRespondSC,
      ElevationImageViewCompat ivRespondSCAvatar, ImageView ivRespondSCTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRespondEndCell = flRespondEndCell;
    this.ivIndicatorSelectionRespondSC = ivIndicatorSelectionRespondSC;
    this.ivRespondSCAvatar = ivRespondSCAvatar;
    this.ivRespondSCTick = ivRespondSCTick;
  }

  /**
   * Assigning mVo and scheduling a rebind are left to the subclass. getVo returns whatever was
   * stored.
   */
  public abstract void setVo(@Nullable RespondSocialAccountVO vo);

  @Nullable
  public RespondSocialAccountVO getVo() {
    return mVo;
  }

  /**
   * Set independently of the vo. getPresenter returns null until a presenter has been stored.
   */
  public abstract void setPresenter(@Nullable RespondMenuDrawerPresenter presenter);

  @Nullable
  public RespondMenuDrawerPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static CellRespondSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated view to root only when attachToRoot is true. root may be null for a
    // detached inflation.
    return ViewDataBinding.<CellRespondSocialAccountBinding>inflateInternal(inflater, R.layout.cell_respond_social_account, root, attachToRoot, component);
  }

  @NonNull
  public static CellRespondSocialAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondSocialAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment, so the caller places the returned root
    // view.
    return ViewDataBinding.<CellRespondSocialAccountBinding>inflateInternal(inflater, R.layout.cell_respond_social_account, null, false, component);
  }

  @NonNull
  public static CellRespondSocialAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondSocialAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view. The cast requires it to have been inflated from
    // cell_respond_social_account.
    return (CellRespondSocialAccountBinding)bind(component, view, R.layout.cell_respond_social_account);
  }
}
