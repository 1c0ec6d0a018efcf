/*
 * Implements the password-reset binding, which has no observable fields and one click target. A
 * full refresh attaches the click callback to the submit text view. On a click, the current email
 * text is read from the edit field and handed to the presenter's reset method, but only when a
 * presenter is set and the field's text is not null.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 hold the text input layout and the edit text, which are looked up by id
        // because no expression is bound to them.
        sViewsWithIds.put(2131297148, 2);
        sViewsWithIds.put(2131296495, 3);
    }
    // bit flags of the bindings waiting for a rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root, 1 clickable text view, 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange is never called with a real change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // The callback exists before this call, so the first bind, using bit 0x2, can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh, and bit 0x1 means a new presenter. Only 0x2 is
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 44, the presenter, is accepted. Any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.ForgetPasswordPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.ForgetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit only marks a pending rebind. The click handler reads mPresenter directly, so
            // a new presenter takes effect on the next click without a bind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so nothing is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.ForgetPasswordPresenter presenter = mPresenter;
        // The listener is attached only on a full refresh, because it never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
        }
    }

    // Listener Impl
    private final View.OnClickListener mCallback53;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.ForgetPasswordPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter != null && etForgetPasswordEmail != null
        boolean presenterJavaLangObjectNullEtForgetPasswordEmailJavaLangObjectNull = false;
        // etForgetPasswordEmail.getText()
        android.text.Editable emailEtForgetPasswordEmailGetText = null;
        // etForgetPasswordEmail.getText().toString()
        java.lang.String toStringEmailEtForgetPasswordEmailGetText = null;
        // etForgetPasswordEmail.getText()
        android.text.Editable emailEtForgetPasswordEmailGetText1 = null;



        // The presenter is copied to a local, so the check and the call use the same object. A
        // missing presenter or edit text turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        presenterJavaLangObjectNullEtForgetPasswordEmailJavaLangObjectNull = (presenterJavaLangObjectNull) && (etForgetPasswordEmail != null);
        if (presenterJavaLangObjectNullEtForgetPasswordEmailJavaLangObjectNull) {


            // read etForgetPasswordEmail.getText()
            emailEtForgetPasswordEmailGetText = etForgetPasswordEmail.getText();

                        // null checks
                if (etForgetPasswordEmail.getText() != null) {
                    // read etForgetPasswordEmail.getText()
                    emailEtForgetPasswordEmailGetText1 = etForgetPasswordEmail.getText();
                    // read etForgetPasswordEmail.getText().toString()
                    toStringEmailEtForgetPasswordEmailGetText = emailEtForgetPasswordEmailGetText1.toString();



                    presenter.onClickResetPassword(toStringEmailEtForgetPasswordEmailGetText);
                }
        }
    }
}
