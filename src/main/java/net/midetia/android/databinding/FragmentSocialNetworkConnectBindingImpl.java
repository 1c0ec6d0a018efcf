/*
 * Binds a name, an email, a presenter and a display-form flag to the social-network connect
 * screen. It also sends a click on one text view to the presenter, along with the two typed
 * strings. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits are set. The display-form flag decides whether the form container or the progress bar
 * is shown. The view array from mapBindings is read by fixed slot index in the private
 * constructor.
 */
package net.midetia.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.generated.callback.OnClickListener;

public class FragmentSocialNetworkConnectBindingImpl extends FragmentSocialNetworkConnectBinding implements OnClickListener.Listener {

    // Views
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two text-input layout ids to slots 7 and 8 of the array that mapBindings fills; the
     * private constructor reads them back from those slots.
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
     * The single click listener, with source id 1, forwards to _internalCallbackOnClick;
     * executeBindings attaches it to mboundView6.
     */
    private final android.view.View.OnClickListener mCallback1;

    // Bindings
    private long mDirtyFlags = -1;

    public FragmentSocialNetworkConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 9 is the size of the bindings array, covering slots 0 to 8 as the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentSocialNetworkConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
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
        // Schedules the first full bind, so every view gets its value once even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x10 alone is enough: every mask tested in executeBindings (0x18, 0x12,
            // 0x11 and 0x10) includes it, so one pass refreshes the text, the visibility and the
            // click listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit counts as pending, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the numeric variable id, matching the id each setter passes to
        // notifyPropertyChanged. An unknown id returns false. A value of the wrong type for a
        // known id fails at the cast.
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
            // Bit 0x1 is matched by the 0x11 mask, which refreshes only the full-name field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setEmail(@Nullable java.lang.String Email) {
        this.mEmail = Email;
        synchronized (this) {
            // Bit 0x2 is matched by the 0x12 mask, which refreshes only the email field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SocialNetworkConnectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // None of the masks in executeBindings contain 0x4, so a new presenter changes no
            // view. The click handler reads mPresenter when the click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setDisplayForm(@Nullable java.lang.Boolean DisplayForm) {
        this.mDisplayForm = DisplayForm;
        synchronized (this) {
            // Bit 0x8 is matched by the 0x18 mask, which recomputes the visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Bits are copied and cleared under the lock, so a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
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
            // safeUnbox turns a null flag into false, so an unset displayForm is treated like
            // false.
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

        // Example: only setEmail was called, so the flags are 0x2. Then 0x2 & 0x12 is non-zero and
        // the email field refreshes, while 0x2 & 0x11 is zero and the name field is left alone.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSocialNetworkEmail, email);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSocialNetworkFullname, name);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: displayForm true makes mboundView3 VISIBLE and the progress bar GONE; false
            // or null reverses the two.
            this.mboundView3.setVisibility(wvSocialNetworkVisibilityAndroidViewViewVISIBLEViewGONE);
            this.pbSocialNetworkLoad.setVisibility(pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE);
            this.wvSocialNetwork.setVisibility(pbSocialNetworkLoadAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full invalidation, because the callback object
            // never changes.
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
        // The presenter is called only when it, both edit texts and both texts are non-null;
        // otherwise the click does nothing.
        if (presenterJavaLangObjectNull && etSocialNetworkEmail != null) {
            etSocialNetworkEmail.getText();
            if (etSocialNetworkEmail.getText() != null) {
                etSocialNetworkEmail.getText().toString();
                if (etSocialNetworkFullname != null) {
                    etSocialNetworkFullname.getText();
                    if (etSocialNetworkFullname.getText() != null) {
                        etSocialNetworkFullname.getText().toString();


                        // Passes the email first and the full name second, taken from what is
                        // currently typed rather than from mEmail or mName, so edits made after
                        // binding are included.
                        presenter.onClickCreateAccount(etSocialNetworkEmail.getText().toString(), etSocialNetworkFullname.getText().toString());
                    }
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }
}
