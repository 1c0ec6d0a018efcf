/*
 * Connects a sign-up screen's views to a presenter and a redirect text. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings then clears those bits and
 * updates only the affected parts, passing the presenter down to the nested social-accounts
 * binding. Two listener objects tagged 1 and 2 send clicks into _internalCallbackOnClick, which
 * reads the four text fields or triggers the redirect through the presenter. Every read and write
 * of mDirtyFlags is guarded by a lock on the binding.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.generated.callback.OnClickListener;

public class FragmentSignupBindingLargeImpl extends FragmentSignupBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 13 equals the number of slots mapBindings fills. The include declared on slot
        // 1, the LinearLayout, places include_connection_social_accounts in slot 4, later read as
        // mboundView4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_connection_social_accounts"},
            new int[] {4},
            new int[] {net.midetia.android.R.layout.include_connection_social_accounts});
        // Slots 5 to 12 hold views located by id. Odd slots are the TextInputLayout wrappers and
        // even slots the text fields inside them, which the superclass constructor receives by
        // those indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.midetia.android.R.id.tilSignUpEmail, 5);
        sViewsWithIds.put(net.midetia.android.R.id.etSignUpEmail, 6);
        sViewsWithIds.put(net.midetia.android.R.id.tilSignUpFullname, 7);
        sViewsWithIds.put(net.midetia.android.R.id.etSignUpFullname, 8);
        sViewsWithIds.put(net.midetia.android.R.id.tilSignUpPassword, 9);
        sViewsWithIds.put(net.midetia.android.R.id.etSignUpPassword, 10);
        sViewsWithIds.put(net.midetia.android.R.id.tilSignUpRePassword, 11);
        sViewsWithIds.put(net.midetia.android.R.id.etSignUpRePassword, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final net.midetia.android.databinding.IncludeConnectionSocialAccountsBinding mboundView4;
    @NonNull
    private final android.widget.TextView createAccountView;
    @NonNull
    private final android.widget.TextView redirectText;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Listener source ids: 1 for creating the account and 2 for the redirect link, matching the
     * cases in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The constructor delegates to the private one with the 13-slot array that mapBindings
        // builds from the root's view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Each bound view's tag is set back to null after being read from the array.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mboundView4 = (net.midetia.android.databinding.IncludeConnectionSocialAccountsBinding) bindings[4];
        // The included binding is attached as a child so this binding's invalidate and execute
        // calls reach it.
        setContainedBinding(this.mboundView4);
        this.createAccountView = (android.widget.TextView) bindings[2];
        this.createAccountView.setTag(null);
        this.redirectText = (android.widget.TextView) bindings[3];
        this.redirectText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The listeners must exist before invalidateAll, or the first bind would attach null
        // listeners.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 presenter, 0x2 redirect, 0x4 everything. A full rebind needs
                // only 0x4, since every mask in executeBindings includes it.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the child as well makes a full rebind reach the social-accounts views.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. Without one, the nested binding decides the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44 and 46 are the presenter and redirect variables, as their setters' notifications
        // show. For any other id it returns false and changes nothing.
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

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SignInSignUpPresenter Presenter) {
        // The value is stored before the bit is raised, so the scheduled rebind sees it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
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
        // The nested binding gets the same lifecycle owner.
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a concurrent setter's bit waits
            // for the next pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        android.text.SpannableStringBuilder redirect = mRedirect;

        // For example, setRedirect alone leaves flags 0x2: 0x2 & 0x5 is zero, so the nested
        // presenter is untouched, and 0x2 & 0x4 is zero, so the listeners are not reattached. Only
        // the 0x6 check passes, which updates the text.
        if ((dirtyFlags & 0x5L) != 0) {

                mboundView4.setPresenter(presenter);
        }
        // Listeners are fixed for the binding's life and are set only during a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.createAccountView.setOnClickListener(mCallback1);
            this.redirectText.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The redirect text is applied through the standard text adapter, which accepts a null
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redirectText, redirect);
        }
        // Afterwards the nested binding's own pending updates are executed.
        executeBindingsOn(mboundView4);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
                // etSignUpEmail.getText()
                android.text.Editable etSignUpEmailGetText = null;
                // etSignUpFullname.getText()
                android.text.Editable etSignUpFullnameGetText = null;
                // etSignUpPassword.getText()
                android.text.Editable etSignUpPasswordGetText = null;
                // etSignUpRePassword.getText()
                android.text.Editable etSignUpRePasswordGetText = null;

                // The presenter is called only when it and all four fields and their texts are
                // non-null. The values go in the order email, full name, password and repeated
                // password.
                if (presenter != null && etSignUpEmail != null) {

                    etSignUpEmailGetText = etSignUpEmail.getText();
                    if (etSignUpEmailGetText != null) {

                        if (etSignUpFullname != null) {

                            etSignUpFullnameGetText = etSignUpFullname.getText();
                            if (etSignUpFullnameGetText != null) {

                                if (etSignUpPassword != null) {

                                    etSignUpPasswordGetText = etSignUpPassword.getText();
                                    if (etSignUpPasswordGetText != null) {

                                        if (etSignUpRePassword != null) {

                                            etSignUpRePasswordGetText = etSignUpRePassword.getText();
                                            if (etSignUpRePasswordGetText != null) {

                                                // read presenter::onClickCreateAccount
                                                presenter.onClickCreateAccount(etSignUpEmail.getText().toString(), etSignUpFullname.getText().toString(), etSignUpPassword.getText().toString(), etSignUpRePassword.getText().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;



                // The presenter is read once. While it is null the redirect click has no effect.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // read presenter::onClickRedirectSignIn
                    presenter.onClickRedirectSignIn();
                }
                break;
            }
        }
    }
}
