/*
 * Binds a connection layout to an OnBoardingConnectionPresenter and a sign-in
 * SpannableStringBuilder. The layout is a LinearLayout holding two TextViews. Each setter stores
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes those
 * bits and updates only the views whose inputs changed. Clicks on the two text views reach
 * _internalCallbackOnClick with source id 1 or 2, and that method reads mPresenter at click time,
 * so a new presenter needs no view update.
 */
package net.midetia.android.databinding;

import android.view.View;

public class FragmentOnboardingConnectionBindingLargeImpl extends FragmentOnboardingConnectionBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Fields for indices 1 and 2 of the array filled by mapBindings, whose size of 3 also covers
     * the root at index 0.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;

    public FragmentOnboardingConnectionBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingConnectionBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        mCallback98 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback99 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Marks a full refresh, so the first executeBindings attaches both click listeners and
        // applies the sign-in text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, and it passes both the 0x4 listener check and the 0x6 text
                // mask in executeBindings, so one pass redoes everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means a rebind is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The id matched here is the same one each setter passes to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.OnBoardingConnectionPresenter) variable);
        }
        else if (51 == variableId) {
            setSigninText((android.text.SpannableStringBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(net.midetia.android.view.presenter.OnBoardingConnectionPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is recorded, but executeBindings never tests it on its own, so a presenter
            // change alone touches no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSigninText(android.text.SpannableStringBuilder SigninText) {
        this.mSigninText = SigninText;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 text mask, so the next pass re-applies the text to
            // mboundView2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means a setter called during binding marks
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.OnBoardingConnectionPresenter presenter = mPresenter;
        android.text.SpannableStringBuilder signinText = mSigninText;

        // Example: after setSigninText alone, dirtyFlags is 0x2. Then 0x2 & 0x6 is non-zero, so
        // the text is set, and 0x2 & 0x4 is zero, so the listeners are not reattached.
        long signinTextDirty = dirtyFlags & 0x6L;
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback98);
            this.mboundView2.setOnClickListener(mCallback99);
        }
        if (signinTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, signinText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mboundView1 and leads to onClickCreateAccount; id 2 comes from
        // mboundView2 and leads to onClickSignIn. With no presenter set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.OnBoardingConnectionPresenter presenter = mPresenter;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickCreateAccount();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.OnBoardingConnectionPresenter presenter = mPresenter;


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
        flag 2 (0x4L): null
    flag mapping end*/
}
