/*
 * Connects the plain sign-in layout to a SignInSignUpPresenter and a redirect text. Construction
 * maps ten view slots and wraps the social-accounts include in its own binding at slot 4. It also
 * creates two click listeners that report back through _internalCallbackOnClick with source ids 1
 * and 2. executeBindings hands the presenter to the include, attaches the listeners, writes the
 * redirect text and then runs the include's own bindings. Clicks read mPresenter and the edit
 * texts when the click happens, not a copy taken at bind time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds the plain variant of the sign-in layout: its views, the included social-accounts block and
 * two click handlers. Bits in mDirtyFlags: 0x1 presenter changed, 0x2 redirect text changed, 0x4
 * full rebind.
 */
public class FragmentSigninBindingImpl extends FragmentSigninBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The view in slot 1, the linear layout, holds one
        // include_connection_social_accounts whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"include_connection_social_accounts"},
            new int[] {4},
            new int[] {R.layout.include_connection_social_accounts});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 5 to 9, after the tagged views in 0 to 3 and the include in
        // 4.
        sViewsWithIds.put(R.id.tilSignInEmail, 5);
        sViewsWithIds.put(R.id.etSignInEmail, 6);
        sViewsWithIds.put(R.id.tilSignInPassword, 7);
        sViewsWithIds.put(R.id.etSignInPassword, 8);
        sViewsWithIds.put(R.id.tvSignInForget, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final net.midetia.android.databinding.IncludeConnectionSocialAccountsBinding mboundView4;
    @NonNull
    private final android.widget.TextView redirectText;
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView signInView;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback140;
    @NonNull
    private final android.view.View.OnClickListener mCallback139;

    public FragmentSigninBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentSigninBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing here watches the presenter or the text for changes;
        // only the setters cause a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mboundView4 = (net.midetia.android.databinding.IncludeConnectionSocialAccountsBinding) bindings[4];
        // Registers the include as a child of this binding, so its rebind requests pass through
        // this one.
        setContainedBinding(this.mboundView4);
        this.redirectText = (android.widget.TextView) bindings[3];
        this.redirectText.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.signInView = (android.widget.TextView) bindings[2];
        this.signInView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback139 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also covers the social-accounts block.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts as well, so this stays true until both are bound.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SignInSignUpPresenter) variable);
        }
        else if (46 == variableId) {
            setRedirect((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls only in mask 0x5, so a new presenter reaches the include without the redirect
     * text being rewritten. Click handlers use the new presenter at once, because they read
     * mPresenter on every click.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SignInSignUpPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls only in mask 0x6. With flags 0x2, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only
     * the redirect text is rewritten.
     */
    public void setRedirect(@Nullable android.text.SpannableStringBuilder Redirect) {
        this.mRedirect = Redirect;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include works with the same lifecycle owner as this layout.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever observed, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so setter calls made during this pass raise new
            // bits and bring another pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        android.text.SpannableStringBuilder redirect = mRedirect;

        // A presenter change or a full rebind. The include receives the presenter even when it is
        // null.
        if ((dirtyFlags & 0x5L) != 0) {

                mboundView4.setPresenter(presenter);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.redirectText.setOnClickListener(mCallback140);
            this.signInView.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null redirect passes null to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redirectText, redirect);
        }
        // Runs after the include has received the presenter above, so it binds with the current one.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; any other value
        // matches no case and does nothing.
        switch(sourceId) {
            // Sign-in click. If the presenter, either edit text or either getText() is null, the click is
            // dropped. Otherwise the e-mail and the password go to the presenter as typed.
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
                // etSignInEmail.getText()
                android.text.Editable etSignInEmailGetText = null;
                // etSignInPassword.getText()
                android.text.Editable etSignInPasswordGetText = null;

                // The fields are read only once a presenter is present. toString turns each
                // Editable into a plain String, so no spans or later edits reach the presenter.
                if (presenter != null && etSignInEmail != null) {

                    etSignInEmailGetText = etSignInEmail.getText();
                    if (etSignInEmailGetText != null) {

                        if (etSignInPassword != null) {

                            etSignInPasswordGetText = etSignInPassword.getText();
                            if (etSignInPasswordGetText != null) {

                                // read presenter::onClickSignIn
                                presenter.onClickSignIn(etSignInEmailGetText.toString(), etSignInPasswordGetText.toString());
                            }
                        }
                    }
                }
                break;
            }
            // Redirect click; ignored while no presenter is set.
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // read presenter::onClickRedirectSignUp
                    presenter.onClickRedirectSignUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): redirect
        flag 2 (0x4L): null
    flag mapping end*/
}
