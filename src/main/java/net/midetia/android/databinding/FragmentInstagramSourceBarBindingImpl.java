/*
 * Binds the source bar: it forwards source info to an included mention-source binding, shows the
 * block string in one text view and sends three click sources to a presenter. Setters record a
 * dirty bit and request a rebind, and executeBindings takes and clears the bits, applies only the
 * affected values, then runs the included binding. No observable fields are tracked, so changes
 * arrive only through the setters or setVariable. The presenter is read at click time, so clicks
 * made with no presenter set do nothing.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentInstagramSourceBarBindingImpl extends FragmentInstagramSourceBarBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: the root at 0, the tagged views 1 to 3, and the included binding
        // at 4, placed inside view 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"include_source_bar_mention_source"},
            new int[] {4},
            new int[] {net.midetia.android.R.layout.include_source_bar_mention_source});
        // No view is located by id alone, so every slot comes from tags or the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public FragmentInstagramSourceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInstagramSourceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding) bindings[4];
        // The include is registered as a child and is executed at the end of executeBindings.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Source ids are 1 for the LinearLayout holding the include, 2 for view 2 and 3 for view
        // 3, which also shows the block text; each one maps to a case in _internalCallbackOnClick.
        mCallback17 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback18 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh, and every block in executeBindings tests a mask
                // containing it, for example 0xc = 0x8|0x4.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, so it stays in step with a full refresh of this binding.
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
        // Pending work in the include also counts as pending here.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 44, 4 and 54 select the presenter, block and source info; any other id returns
        // false.
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.InstagramSourceBarPresenter) variable);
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

    /**
     * Sets bit 0x1, which no block in executeBindings tests; the presenter is read only when a
     * click fires.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.InstagramSourceBarPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * The block sets 0x2, which is applied under mask 0xa to the text of view 3.
     */
    public void setBlock(@Nullable java.lang.String Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Source info sets 0x4, which is applied under mask 0xc by passing it to the included binding.
     */
    public void setSourceInfo(@Nullable net.midetia.android.view.vo.SourceBarInfoVO SourceInfo) {
        this.mSourceInfo = SourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because with no registered observables there is no field to report
        // a change for.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a concurrent setter marks the
            // next pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.InstagramSourceBarPresenter Presenter = mPresenter;
        java.lang.String Block = mBlock;
        net.midetia.android.view.vo.SourceBarInfoVO SourceInfo = mSourceInfo;

        // Click listeners depend on no variable and are attached only on a full refresh, which the
        // constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView11.setSourceInfo(SourceInfo);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, after setBlock alone dirtyFlags is 0x2: 0x2 & 0xa is non-zero, so the
            // text updates, while 0x2 & 0xc is zero, so the include is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, Block);
        }
        // Runs the included binding after the new source info has been pushed to it.
        executeBindingsOn(mboundView11);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the control as assigned in the constructor; an id outside 1 to 3 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.InstagramSourceBarPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A null presenter makes this click, like the other two, do nothing.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickSourceBar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.InstagramSourceBarPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickFollow();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.InstagramSourceBarPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickBlockUser();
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
