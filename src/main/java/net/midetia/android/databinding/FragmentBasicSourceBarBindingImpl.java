/*
 * Binds the basic source bar layout: a clickable row, a block text view and an included
 * mention-source layout with its own binding. Each setter stores its value, ORs its own dirty bit
 * and requests a rebind. executeBindings then uses bit masks to push only changed values: source
 * info goes into the included binding and block text into the text view. Listeners are attached
 * only after a full invalidation. The nested binding is kept in step through invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindingsOn. Both click callbacks read the
 * presenter at click time and do nothing while it is null.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentBasicSourceBarBindingImpl extends FragmentBasicSourceBarBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized to the four binding slots. The include sits inside the view at index
        // 1, and its binding is stored at index 3 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"include_source_bar_mention_source"},
            new int[] {3},
            new int[] {net.midetia.android.R.layout.include_source_bar_mention_source});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The binding of the included layout; it gets its own source info value and runs its own
     * binding pass.
     */
    @NonNull
    private final net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;

    public FragmentBasicSourceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentBasicSourceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding) bindings[3];
        // Registering the include as a child binding lets the base class treat it as part of this
        // binding's rebind work.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback87 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback86 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit that every mask in executeBindings contains, so one
                // pass rebinds all views; the included binding is invalidated too so that it
                // redraws as well.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can hold pending work of its own even when this binding's flags are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 4 and 54 match the ids passed to notifyPropertyChanged by the presenter, block
        // and source info setters; any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SourceBarPresenter) variable);
        }
        else if (4 == variableId) {
            setBlock((java.lang.String) variable);
        }
        else if (54 == variableId) {
            setSourceInfo((net.midetia.android.view.vo.SourceBarInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SourceBarPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 is in no mask in executeBindings, so a new presenter changes no view and only
            // affects later clicks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable java.lang.String Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setSourceInfo(@Nullable net.midetia.android.view.vo.SourceBarInfoVO SourceInfo) {
        this.mSourceInfo = SourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe lifecycle-aware data on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SourceBarPresenter mPresenter = this.mPresenter;
        java.lang.String mBlock = this.mBlock;
        net.midetia.android.view.vo.SourceBarInfoVO mSourceInfo = this.mSourceInfo;
        // 0xc is source info (0x4) plus full refresh (0x8); for example, after setSourceInfo alone
        // the flags are 0x4, 0x4 & 0xc is nonzero, and only this branch and the final include pass
        // run.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView11.setSourceInfo(mSourceInfo);
        }
        // 0xa is block (0x2) plus full refresh (0x8), so a null block is also written to the text
        // view on a full pass.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mBlock);
        }
        // Listeners are set only on a full refresh and never on single-value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView2.setOnClickListener(mCallback87);
        }
        // Runs after the new source info has been handed over, so the include applies it in this
        // same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SourceBarPresenter mPresenter = this.mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // A tap before any presenter is set does nothing.
                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // Source id 1 is the listener on the row at binding index 1.
                    mPresenter.onClickSourceBar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.SourceBarPresenter mPresenter = this.mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // Source id 2 is the listener on the block text view at binding index 2.
                    mPresenter.onClickBlockUser();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): block
        flag 2 (0x4L): sourceInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
