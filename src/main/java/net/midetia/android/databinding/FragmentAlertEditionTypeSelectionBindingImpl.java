/*
 * Wires an alert-type selection layout to a presenter: each of three clickable rows reports a
 * fixed type string to the presenter when tapped. The constructor takes four LinearLayouts from
 * the mapped bindings array and creates three click callbacks with source ids 1 to 3. It then
 * calls invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings attaches
 * the callbacks to the rows only when that bit is set. A click lands in _internalCallbackOnClick,
 * which reads the presenter at click time, so setPresenter may come before or after the first
 * binding pass.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAlertEditionTypeSelectionBindingImpl extends FragmentAlertEditionTypeSelectionBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings looks for no included layouts and no views by id; only
     * the indexed views from the layout are collected.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback70;

    public FragmentAlertEditionTypeSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array that mapBindings fills, one slot for each of indexes
        // 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionTypeSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after the view has been mapped leaves the view's tag free for other
        // use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback68 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback70 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        // Runs last, after every listener exists, so the first executeBindings pass finds bit 0x2
        // set and attaches all three.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending presenter bit is dropped; nothing is lost
                // because executeBindings never tests 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the presenter bit that no binding reads, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id this class passes to notifyPropertyChanged for the presenter; any
        // other id leaves the binding unchanged and returns false so the caller knows the variable
        // was not taken.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter Presenter) {
        // Only the field matters for clicks; the 0x1 flag it sets triggers a rebind but no view
        // depends on it.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
        // Copying and clearing the flags under the lock lets a setter called during this pass mark
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter mPresenter = this.mPresenter;
        // Only invalidateAll sets 0x2, so the listeners are attached once per full invalidation
        // and not on every presenter change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback68);
            this.mboundView2.setOnClickListener(mCallback69);
            this.mboundView3.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter mPresenter = this.mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                // With no presenter set yet, a tap is silently ignored.
                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // Source id 1 belongs to the row at binding index 1.
                    mPresenter.onClickAlertType("company_3");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter mPresenter = this.mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // Source id 2 belongs to the row at binding index 2.
                    mPresenter.onClickAlertType("competitor_3");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionTypeSelectionPresenter mPresenter = this.mPresenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {




                    // Source id 3 belongs to the row at binding index 3.
                    mPresenter.onClickAlertType("custom_3");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
