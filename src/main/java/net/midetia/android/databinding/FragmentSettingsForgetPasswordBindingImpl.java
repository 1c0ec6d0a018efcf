/*
 * Connects the plain forgot-password layout to its presenter and vo: the vo supplies the e-mail
 * shown in the edit text, and the view at index 3 forwards clicks to the presenter. Setters store
 * a value, raise a dirty bit and request a rebind. executeBindings later takes and clears the bits
 * under a lock and updates only the views whose bits are set. The presenter never causes a view
 * update, because it is read at click time rather than at bind time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds the plain variant of the forgot-password screen: the e-mail from the vo, and the send
 * button, whose click asks the presenter to send the reset e-mail. Slot 1 (the explanation text)
 * carries a tag but no expression.
 */
public class FragmentSettingsForgetPasswordBindingImpl extends FragmentSettingsForgetPasswordBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tilForgetPasswordEmail, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback137;

    public FragmentSettingsForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (net.midetia.android.view.component.MentionToolbar) bindings[4]
            );
        this.etForgetPasswordEmail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with the constant bit alone, which still selects both
        // steps of the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so a caller setting variables generically can tell this layout
        // lacks them; id 17, for example, is refused here.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsForgetPasswordPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ForgetPasswordVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsForgetPasswordPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 matches neither mask in executeBindings, so this rebind changes no view.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.ForgetPasswordVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter running meanwhile either lands in this
        // snapshot or sets a fresh bit and requests its own rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsForgetPasswordPresenter presenter = mPresenter;
        net.midetia.android.view.vo.ForgetPasswordVO vo = mVo;
        java.lang.String voEmail = null;

        // Example: after setVo the flags are 0x2; 0x2 & 0x6 is 2, so the e-mail is reread, while
        // 0x2 & 0x4 is 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null vo leaves voEmail null, so the field is cleared instead of failing.
                if (vo != null) {
                    // read vo.email
                    voEmail = vo.getEmail();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etForgetPasswordEmail, voEmail);
        }
        // Only the constant bit sets the listener, so it is attached after construction or
        // invalidateAll and kept through later vo or presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback137);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        net.midetia.android.view.presenter.SettingsForgetPasswordPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter already holds the e-mail typed so far (updateEmail), so nothing is passed.
        presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is not checked because only one callback is registered.
        if (presenterJavaLangObjectNull) {



            presenter.onClickResetPassword();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
