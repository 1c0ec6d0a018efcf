/*
 * Ties the social-network connect layout to its name, email, presenter and display-form variables,
 * and forwards a click on one text view to the presenter. Setters record a bit in mDirtyFlags and
 * ask for a rebind. executeBindings consumes the bits under the object lock and refreshes only the
 * matching views. The boolean flag switches between showing the form container and showing the
 * progress bar. The constructors depend on mapBindings placing each view in a fixed slot of a
 * 9-element array.
 */
package net.midetia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.generated.callback.OnClickListener;

public class FragmentSocialNetworkConnectBindingLargeImpl extends FragmentSocialNetworkConnectBinding implements OnClickListener.Listener {

    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two text-input layouts slots 7 and 8, which the private constructor then reads by
     * index.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tilSocialNetworkEmail, 7);
        sViewsWithIds.put(R.id.tilSocialNetworkFullname, 8);
    }

    private final android.widget.FrameLayout mboundView0;

    private final android.widget.LinearLayout mboundView3;

    private final android.widget.TextView mboundView6;

    /**
     * One listener with source id 1 routes clicks to _internalCallbackOnClick; it is attached to
     * mboundView6 during a full bind.
     */
    private final android.view.View.OnClickListener mCallback1;

    // Bindings
    private long mDirtyFlags = -1;

    public FragmentSocialNetworkConnectBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 9 here must cover every slot the private constructor reads, indices 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSocialNetworkConnectBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.ProgressBar) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[8]
                , (net.midetia.android.view.component.MentionWebView) bindings[1]
        );
        this.etSocialNetworkEmail.setTag(null);
        this.etSocialNetworkFullname.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pbSocialNetworkLoad.setTag(null);
        this.wvSocialNetwork.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty at construction, so the first frame shows the bound values even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings checks, so setting it alone forces a
            // complete refresh.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value, including the starting -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes each known id to its setter: 35 name, 16 email, 44 presenter, 13 displayForm. It
        // returns false for any other id, and a mistyped value fails at the cast.
        if (35 == variableId) {
            setName((java.lang.String) variable);
        } else if (16 == variableId) {
            setEmail((java.lang.String) variable);
        } else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SocialNetworkConnectPresenter) variable);
        } else if (13 == variableId) {
            setDisplayForm((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setName(@Nullable java.lang.String Name) {
        this.mName = Name;
        synchronized (this) {
            // Matched later by the 0x11 mask, which updates only the full-name field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized (this) {
            // Matched later by the 0x12 mask, which updates only the email field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SocialNetworkConnectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings includes 0x4. A presenter change updates no view, because
            // clicks read mPresenter when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setDisplayForm(@Nullable java.lang.Boolean DisplayForm) {
        this.mDisplayForm = DisplayForm;
        synchronized (this) {
            // Matched by the 0x18 mask, which recomputes the visibility values.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and resets the flags in one locked step, so a setter running meanwhile keeps
            // its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String name = mName;
        java.lang.String email = mEmail;
        net.midetia.android.view.presenter.SocialNetworkConnectPresenter presenter = mPresenter;
        java.lang.Boolean displayFormGet = mDisplayForm;

        int wvSocialNetworkVisibilityAndroidViewViewVISIBLEViewGONE = 0;
        int pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x18L) != 0) {
            // read displayForm
            boolean displayFormGetJavaLangBooleanTrue = false;
            // A null Boolean unboxes to false here, giving the same result as an explicit false.
            displayFormGetJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(displayFormGet);
            if ((dirtyFlags & 0x18L) != 0) {
                if (displayFormGetJavaLangBooleanTrue) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


            // read displayForm ? View.GONE : View.VISIBLE
            pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE = ((displayFormGetJavaLangBooleanTrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read displayForm ? View.VISIBLE : View.GONE
            wvSocialNetworkVisibilityAndroidViewViewVISIBLEViewGONE = ((displayFormGetJavaLangBooleanTrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: after setName alone the flags are 0x1. Then 0x1 & 0x12 is zero, so the email
        // field is skipped, while 0x1 & 0x11 is non-zero and the name field updates.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSocialNetworkEmail, email);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSocialNetworkFullname, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With displayForm true the container mboundView3 is VISIBLE and the progress bar
            // GONE; false or null swaps them.
            this.mboundView3.setVisibility(wvSocialNetworkVisibilityAndroidViewViewVISIBLEViewGONE);
            this.pbSocialNetworkLoad.setVisibility(pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE);
            this.wvSocialNetwork.setVisibility(pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The same callback object is reused, so it only needs setting on a full invalidation.
            this.mboundView6.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.SocialNetworkConnectPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // The click is dropped silently if the presenter, either edit text or either text is null.
        if (presenterJavaLangObjectNull && etSocialNetworkEmail != null) {
            etSocialNetworkEmail.getText();
            if (etSocialNetworkEmail.getText() != null) {
                etSocialNetworkEmail.getText().toString();
                if (etSocialNetworkFullname != null) {
                    etSocialNetworkFullname.getText();
                    if (etSocialNetworkFullname.getText() != null) {
                        etSocialNetworkFullname.getText().toString();


                        // Sends the live contents of the two edit texts, email then full name, so
                        // typing done after the last bind is included.
                        presenter.onClickCreateAccount(etSocialNetworkEmail.getText().toString(), etSocialNetworkFullname.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never asks for a rebind.
        return false;
    }
}
