/*
 * Declares the views and variables that the sign-in layouts share, and the ways to obtain a
 * binding for them. Every inflate and bind method goes through R.layout.fragment_signin and
 * returns the binding made for that layout, typed as this base. Subclasses hold the dirty-flag
 * logic: their setPresenter and setRedirect store into mPresenter and mRedirect and schedule a
 * rebind. The getters here only return what was stored.
 */
package net.midetia.android.databinding;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SignInSignUpPresenter;

/**
 * Base for the sign-in screen (plain and large variants). It exposes the two input fields, their
 * layouts and the forgot-password link, and holds the presenter and the redirect text.
 */
public abstract class FragmentSigninBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etSignInEmail;
    @NonNull
    public final TextInputEditText etSignInPassword;
    /**
     * Written only through the subclass setters, and read both during binding and at the moment of
     * a click.
     */
    @Bindable
    protected SignInSignUpPresenter mPresenter;
    @Bindable
    protected SpannableStringBuilder mRedirect;
    @NonNull
    public final TextInputLayout tilSignInEmail;
    @NonNull
    public final TextInputLayout tilSignInPassword;
    @NonNull
    public final TextView tvSignInForget;

    protected FragmentSigninBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etSignInEmail
        , TextInputEditText etSignInPassword
        , TextInputLayout tilSignInEmail
        , TextInputLayout tilSignInPassword
        , TextView tvSignInForget
    ) {
        // _localFieldCount sizes the table of observed fields; the sign-in bindings in this
        // package pass 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etSignInEmail = etSignInEmail;
        this.etSignInPassword = etSignInPassword;
        this.tilSignInEmail = tilSignInEmail;
        this.tilSignInPassword = tilSignInPassword;
        this.tvSignInForget = tvSignInForget;
    }

    public abstract void setPresenter(@Nullable SignInSignUpPresenter presenter);

    @Nullable
    public SignInSignUpPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setRedirect(@Nullable SpannableStringBuilder redirect);

    @Nullable
    public SpannableStringBuilder getRedirect() {
        return mRedirect;
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component set globally in DataBindingUtil. The other overloads differ only in
        // how the component and parent are supplied.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_signin. When attachToRoot is false, the parent only supplies layout
        // params, as with LayoutInflater.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root is neither attached nor given layout params from one.
        return ViewDataBinding.<FragmentSigninBinding>inflateInternal(inflater, R.layout.fragment_signin, null, false, component);
    }

    @NonNull
    public static FragmentSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSigninBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_signin for this cast to hold.
        return (FragmentSigninBinding)bind(component, view, R.layout.fragment_signin);
    }
}
