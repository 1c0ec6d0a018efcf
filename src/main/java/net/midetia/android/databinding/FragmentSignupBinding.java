/*
 * Declares the shared shape of the sign-up binding: the constructor takes the four
 * TextInputEditText fields with their four TextInputLayout wrappers, and the presenter and
 * redirect variables are stored here but assigned through abstract setters. The static inflate and
 * bind helpers build a binding for R.layout.fragment_signup, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated ones, which do the work.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SignInSignUpPresenter;

/**
 * Base for the sign-up screen (plain and large variants). It exposes the four input fields and
 * their layouts, and holds the presenter and the redirect text.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText etSignUpEmail;
    @NonNull
    public final TextInputEditText etSignUpFullname;
    @NonNull
    public final TextInputEditText etSignUpPassword;
    @NonNull
    public final TextInputEditText etSignUpRePassword;
    /**
     * Null until a setter assigns it; getPresenter returns the stored reference as is.
     */
    @Bindable
    protected SignInSignUpPresenter mPresenter;
    /**
     * Same rule as mPresenter: assigned through setRedirect and read back unchanged by
     * getRedirect.
     */
    @Bindable
    protected SpannableStringBuilder mRedirect;
    @NonNull
    public final TextInputLayout tilSignUpEmail;
    @NonNull
    public final TextInputLayout tilSignUpFullname;
    @NonNull
    public final TextInputLayout tilSignUpPassword;
    @NonNull
    public final TextInputLayout tilSignUpRePassword;

    /**
     * The eight views arrive already found and are stored as final fields, so they stay fixed for
     * the life of the binding; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etSignUpEmail
        , TextInputEditText etSignUpFullname
        , TextInputEditText etSignUpPassword
        , TextInputEditText etSignUpRePassword
        , TextInputLayout tilSignUpEmail
        , TextInputLayout tilSignUpFullname
        , TextInputLayout tilSignUpPassword
        , TextInputLayout tilSignUpRePassword
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSignUpEmail = etSignUpEmail;
        this.etSignUpFullname = etSignUpFullname;
        this.etSignUpPassword = etSignUpPassword;
        this.etSignUpRePassword = etSignUpRePassword;
        this.tilSignUpEmail = tilSignUpEmail;
        this.tilSignUpFullname = tilSignUpFullname;
        this.tilSignUpPassword = tilSignUpPassword;
        this.tilSignUpRePassword = tilSignUpRePassword;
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
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_signup and returns its binding; with
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root gets no parent layout parameters until the caller
        // adds it somewhere.
        return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
    }

    @NonNull
    public static FragmentSignupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a fragment_signup layout, since bind looks the
        // binding up for that layout id.
        return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
    }
}
