/*
 * Implements the dashboard feed binding: it maps the root LinearLayout and three views found by
 * id, then keeps the four variables without applying any of them to views. The setters only store
 * the field, with no dirty bit, no property notification and no rebind request. executeBindings
 * just clears mDirtyFlags, so this binding never writes to its views.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedDashboardBindingImpl extends FragmentFeedDashboardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the three ids map to slots 1 to 3 as the swipe layout, text view
        // and recycler view, the same ids the large-landscape feed binding maps to those view
        // types.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297083, 1);
        sViewsWithIds.put(2131297206, 2);
        sViewsWithIds.put(2131297004, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFeedDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus the three views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFeedDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (net.midetia.android.view.component.EndlessRecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 makes hasPendingBindings report true until the next executeBindings clears it.
            mDirtyFlags = 0x10L;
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
        // The ids match those of the large-landscape binding; a known id returns true after
        // storing the value, and any other id returns false.
        boolean variableSet = true;
        if (28 == variableId) {
            setIsBuilkEdit((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBuilkCount((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FeedPresenter) variable);
        }
        else if (3 == variableId) {
            setAlertName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsBuilkEdit(@Nullable java.lang.Boolean IsBuilkEdit) {
        this.mIsBuilkEdit = IsBuilkEdit;
    }
    public void setBuilkCount(@Nullable java.lang.String BuilkCount) {
        this.mBuilkCount = BuilkCount;
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    public void setAlertName(@Nullable java.lang.String AlertName) {
        this.mAlertName = AlertName;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, and it ends the pending state set by
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBuilkEdit
        flag 1 (0x2L): builkCount
        flag 2 (0x4L): presenter
        flag 3 (0x8L): alertName
        flag 4 (0x10L): null
    flag mapping end*/
}
