/*
 * Connects a sign-up screen's views to a presenter and to a redirect text. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and applies only the parts they cover, including handing the presenter to the nested
 * social-accounts binding. Clicks on the create-account and redirect views reach
 * _internalCallbackOnClick through two listener objects tagged 1 and 2, which then call the
 * presenter. Every read and write of mDirtyFlags is guarded by synchronizing on the binding
 * itself.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.generated.callback.OnClickListener;

public class FragmentSignupBindingImpl extends FragmentSignupBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 13 passed here matches the 13 slots mapBindings fills. The include registered on
        // slot 1 (linearLayout) puts include_connection_social_accounts into slot 4, which the
        // constructor reads back as mboundView4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_connection_social_accounts"},
            new int[] {4},
            new int[] {net.midetia.android.R.layout.include_connection_social_accounts});
        // Views found by id take slots 5 to 12. Even slots hold the four text fields and odd slots
        // hold their TextInputLayout wrappers, matching the index casts in the private
        // constructor.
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
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 carries source id 1 for the create-account view and mCallback2 carries id 2 for
     * the redirect view; _internalCallbackOnClick switches on these ids.
     */
    private final View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 13-slot array. The private
        // constructor then reads that array by fixed index, so slot numbers here and in the static
        // block must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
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
        // Each directly bound view has its tag reset to null once it has been taken from the
        // array.
        this.scrollView.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.mboundView4 = (net.midetia.android.databinding.IncludeConnectionSocialAccountsBinding) bindings[4];
        // The included layout's binding is registered as a child, so this binding can drive its
        // invalidation and execution.
        setContainedBinding(this.mboundView4);
        this.createAccountView = (android.widget.TextView) bindings[2];
        this.createAccountView.setTag(null);
        this.redirectText = (android.widget.TextView) bindings[3];
        this.redirectText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks the presenter, 0x2 the redirect text and 0x4 a full rebind.
                // Setting only 0x4 is enough for a full rebind because every mask tested in
                // executeBindings (0x5, 0x4, 0x6) contains it.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so a full rebind also refreshes the
        // social-accounts views.
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists while any dirty bit is set. Otherwise the answer comes from the
            // nested binding.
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
        // Id 44 is the presenter and 46 the redirect text, the same ids their setters notify. Any
        // other id returns false to show this layout has no such variable, and a value of the
        // wrong type fails the cast.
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
        // The field is written before its dirty bit is set, so the rebind that follows reads the
        // new value.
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
        // The lifecycle owner is forwarded so the nested binding follows the same lifecycle.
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
            // The flags are copied and cleared inside the lock. A setter that runs during this
            // pass sets bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        android.text.SpannableStringBuilder redirect = mRedirect;

        // 0x5 means the presenter changed or a full rebind is due. For example, after only
        // setPresenter the flags are 0x1: 0x1 & 0x5 is nonzero, so the nested binding gets the
        // presenter, while 0x1 & 0x4 and 0x1 & 0x6 are zero, so listeners and text are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                mboundView4.setPresenter(presenter);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.createAccountView.setOnClickListener(mCallback1);
            this.redirectText.setOnClickListener(mCallback2);
        }
        // 0x6 covers a new redirect text or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redirectText, redirect);
        }
        // The nested binding's pending work runs in the same pass, after it has received the
        // presenter.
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

                // If the presenter, any field or any field's text is null, the click is ignored.
                // Otherwise the presenter gets the email, full name, password and repeated
                // password, in that order, as strings.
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



                // The presenter is read once into a local, and the click does nothing while it is
                // unset.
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
