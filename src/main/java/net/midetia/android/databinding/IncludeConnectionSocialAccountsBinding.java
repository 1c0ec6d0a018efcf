/*
 * Declares the binding for the include_connection_social_accounts layout. It exposes the views a
 * caller may touch directly, holds a presenter slot that subclasses set, and provides static
 * factories that either inflate the layout or bind an already-inflated view through
 * ViewDataBinding.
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
import net.midetia.android.view.presenter.SignInSignUpPresenter;

public abstract class IncludeConnectionSocialAccountsBinding extends ViewDataBinding {
  /**
   * Exposed views are final and set once in the constructor from the concrete subclass's mapped
   * slots.
   */
  @NonNull
  public final ImageView ivTwitterConnect;

  @NonNull
  public final LinearLayout llGoogleConnect;

  /**
   * Read back by getPresenter; only the subclass setter writes it and schedules a rebind.
   */
  @Bindable
  protected SignInSignUpPresenter mPresenter;

  protected IncludeConnectionSocialAccountsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTwitterConnect, LinearLayout llGoogleConnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTwitterConnect = ivTwitterConnect;
    this.llGoogleConnect = llGoogleConnect;
  }

  /**
   * Abstract, so the concrete binding can mark its own dirty bits when the presenter changes.
   */
  public abstract void setPresenter(@Nullable SignInSignUpPresenter presenter);

  @Nullable
  public SignInSignUpPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static IncludeConnectionSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which may be null if none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConnectionSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view takes root's layout params but is not added to
    // root.
    return ViewDataBinding.<IncludeConnectionSocialAccountsBinding>inflateInternal(inflater, R.layout.include_connection_social_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeConnectionSocialAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeConnectionSocialAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned binding's root comes back detached.
    return ViewDataBinding.<IncludeConnectionSocialAccountsBinding>inflateInternal(inflater, R.layout.include_connection_social_accounts, null, false, component);
  }

  public static IncludeConnectionSocialAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeConnectionSocialAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from include_connection_social_accounts.
    return (IncludeConnectionSocialAccountsBinding)bind(component, view, R.layout.include_connection_social_accounts);
  }
}
