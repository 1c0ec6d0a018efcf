/*
 * Declares the typed binding for the fragment_onboarding_connection layout. It exposes no view
 * fields and two bindable variables, a sign-in text and a presenter, with abstract setters left to
 * a concrete subclass. Callers obtain it through the static inflate or bind methods, all tied to
 * the same layout id, then assign the variables; the getters return the last stored value.
 */
package net.midetia.android.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.OnBoardingConnectionPresenter;

public abstract class FragmentOnboardingConnectionBinding extends ViewDataBinding {
  /**
   * Holds the sign-in text as a SpannableStringBuilder, so any spans it carries are passed to the
   * bound text view as they are.
   */
  @Bindable
  protected SpannableStringBuilder mSigninText;

  @Bindable
  protected OnBoardingConnectionPresenter mPresenter;

  /**
   * No view fields are passed, so this layout's views are reachable only through getRoot or the
   * subclass.
   */
  protected FragmentOnboardingConnectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSigninText(@Nullable SpannableStringBuilder signinText);

  @Nullable
  public SpannableStringBuilder getSigninText() {
    return mSigninText;
  }

  public abstract void setPresenter(
      @Nullable OnBoardingConnectionPresenter presenter);

  @Nullable
  public OnBoardingConnectionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentOnboardingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default binding component; root and attachToRoot behave as in
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingConnectionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_connection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view comes back detached and without parent layout params.
    return ViewDataBinding.<FragmentOnboardingConnectionBinding>inflateInternal(inflater, R.layout.fragment_onboarding_connection, null, false, component);
  }

  public static FragmentOnboardingConnectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingConnectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the object found for the view and this layout id, so the view must come from this
    // layout.
    return (FragmentOnboardingConnectionBinding)bind(component, view, R.layout.fragment_onboarding_connection);
  }
}
