/*
 * Holds the OtpView of the MFA code layout and offers the ways to get a binding for
 * R.layout.fragment_signin_mfa, either by inflating it or by binding a view already inflated from
 * it. Every overload ends in inflateInternal or bind with that layout id, so the object returned
 * is the binding made for that layout, typed as this base.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mukesh.OtpView;

import net.midetia.android.R;

/**
 * Base for the MFA code screen (plain and large variants). It exposes the code field and has no
 * variables.
 */
public abstract class FragmentSigninMfaBinding extends ViewDataBinding {

    @NonNull
    public final OtpView otpMfaCode;

    protected FragmentSigninMfaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , OtpView otpMfaCode
    ) {
        // _localFieldCount sizes the table of observed fields kept by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.otpMfaCode = otpMfaCode;
    }

    @NonNull
    public static FragmentSigninMfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninMfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, the parent only supplies layout params, as with
        // LayoutInflater.
        return ViewDataBinding.<FragmentSigninMfaBinding>inflateInternal(inflater, R.layout.fragment_signin_mfa, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSigninMfaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSigninMfaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root stays detached and gets no layout params from one.
        return ViewDataBinding.<FragmentSigninMfaBinding>inflateInternal(inflater, R.layout.fragment_signin_mfa, null, false, component);
    }

    @NonNull
    public static FragmentSigninMfaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSigninMfaBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_signin_mfa for this cast to hold.
        return (FragmentSigninMfaBinding)bind(component, view, R.layout.fragment_signin_mfa);
    }
}
