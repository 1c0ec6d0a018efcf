/*
 * Declares the password-reset screen binding: two email input views that the layout fills, a
 * bindable presenter slot, and static factories that inflate or bind the layout. Subclasses supply
 * setPresenter, which must store the value in mPresenter for getPresenter to return it.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.presenter.ForgetPasswordPresenter;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etForgetPasswordEmail;

  @NonNull
  public final TextInputLayout tilForgetPasswordEmail;

  @Bindable
  protected ForgetPasswordPresenter mPresenter;

  /**
   * The views arrive already looked up by the subclass, which also passes the number of observable
   * fields it tracks.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText etForgetPasswordEmail, TextInputLayout tilForgetPasswordEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etForgetPasswordEmail = etForgetPasswordEmail;
    this.tilForgetPasswordEmail = tilForgetPasswordEmail;
  }

  /**
   * Implementations store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable ForgetPasswordPresenter presenter);

  @Nullable
  public ForgetPasswordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout through the data binding machinery, which creates the matching binding
    // for it and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout parameters from the root element are not resolved against a
    // container.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, whose layout must be activity_forget_password for the cast to hold.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
