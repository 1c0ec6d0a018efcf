/*
 * Concrete binding for the onboarding connection layout. It maps three views from the root, wires
 * two clickable text views to the presenter and writes the sign-in text into the second one. Each
 * setter records a dirty bit and requests a rebind. executeBindings then snapshots the bits, sets
 * listeners only on the initial pass and refreshes the text whenever signinText changes. Clicks
 * are routed through _internalCallbackOnClick to the presenter current at click time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnboardingConnectionBindingImpl extends FragmentOnboardingConnectionBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so mapBindings needs only the
        // three expression slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Source id 2, placed on mboundView2 for sign-in; mCallback93 has id 1 and goes on mboundView1
     * for account creation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public FragmentOnboardingConnectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingConnectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback93 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches both listeners and applies signinText even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit remains set, replacing the all-ones starting value;
                // it matches both masks in executeBindings.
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
        // Unknown variable ids return false with no change; a known id with a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (net.midetia.android.BR.presenter == variableId) {
            setPresenter((net.midetia.android.view.presenter.OnBoardingConnectionPresenter) variable);
        }
        else if (net.midetia.android.BR.signinText == variableId) {
            setSigninText((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.OnBoardingConnectionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update tests the presenter bit, since the presenter is read only inside
            // click handling.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.midetia.android.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSigninText(@Nullable android.text.SpannableStringBuilder SigninText) {
        this.mSigninText = SigninText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.midetia.android.BR.signinText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under the lock, so a setter racing with this pass sets a new
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.OnBoardingConnectionPresenter presenter = mPresenter;
        android.text.SpannableStringBuilder signinText = mSigninText;

        // Listeners depend on no variable, so they are attached only on the initial binding.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback93);
            this.mboundView2.setOnClickListener(mCallback94);
        }
        // Mask 0x6 fires on a signinText change or the initial binding; a presenter change alone
        // does not reach here.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signinText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.OnBoardingConnectionPresenter presenter = mPresenter;

        // Source 1 calls onClickCreateAccount and source 2 calls onClickSignIn; when no presenter
        // has been set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickCreateAccount();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickSignIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): signinText
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
