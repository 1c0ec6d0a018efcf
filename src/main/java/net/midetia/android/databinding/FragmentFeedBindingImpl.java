/*
 * Binds the fragment_feed layout by forwarding: each of the four variables is stored, marked with
 * its own dirty bit and, on the next executeBindings, passed unchanged to the included app bar
 * binding. The root LinearLayout in slot 0 includes appbarlayout_feed into slot 1, and four views
 * found by id fill slots 2 to 5. A full invalidation forwards all four variables, and otherwise
 * only those whose setter ran since the last pass are forwarded.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentFeedBindingImpl extends FragmentFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: the root in slot 0 includes appbarlayout_feed, whose binding lands
        // in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"appbarlayout_feed"},
            new int[] {1},
            new int[] {net.midetia.android.R.layout.appbarlayout_feed});
        // Views matched by resource id get slots 2 to 5, cast below to the empty-view TextView,
        // the SwipeRefreshLayout, the EndlessRecyclerView and the EmptyStatePlaceholder.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297206, 2);
        sViewsWithIds.put(2131297083, 3);
        sViewsWithIds.put(2131297004, 4);
        sViewsWithIds.put(2131296542, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final net.midetia.android.databinding.AppbarlayoutFeedBinding mboundView0;
    // variables
    // bits: 0x1 incToolbarFeed, 0x2 isBuilkEdit, 0x4 builkCount, 0x8 presenter, 0x10 alertName, 0x20 everything
    private long mDirtyFlags = -1L;

    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is observed and handled by onChangeIncToolbarFeed.
        // frameLayout2, incToolbarFeed, llFeedAlertName and tvAlertName receive null from this
        // constructor.
        super(bindingComponent, root, 1
            , (net.midetia.android.view.component.EmptyStatePlaceholder) bindings[5]
            , null
            , null
            , null
            , (net.midetia.android.view.component.EndlessRecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , null
            , (android.widget.TextView) bindings[2]
            );
        // The app bar include is held privately and registered as a child binding.
        this.mboundView0 = (net.midetia.android.databinding.AppbarlayoutFeedBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Runs last, so the first scheduled pass finds every field set and forwards all four
        // variables to the app bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so a full invalidation forwards
                // all four variables, including any that are still null.
                mDirtyFlags = 0x20L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in the app bar include counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 5, 28 and 3 map to the four variables; any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FeedPresenter) variable);
        }
        else if (5 == variableId) {
            setBuilkCount((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setIsBuilkEdit((java.lang.Boolean) variable);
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
        // Each setter stores the value first, then marks its own bit, then schedules a rebind, so
        // the next pass forwards that value.
        this.mIsBuilkEdit = IsBuilkEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setBuilkCount(@Nullable java.lang.String BuilkCount) {
        this.mBuilkCount = BuilkCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setAlertName(@Nullable java.lang.String AlertName) {
        this.mAlertName = AlertName;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to the app bar include too.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbarFeed((net.midetia.android.databinding.ToolbarFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbarFeed(net.midetia.android.databinding.ToolbarFeedBinding IncToolbarFeed, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBuilkEdit = mIsBuilkEdit;
        java.lang.String builkCount = mBuilkCount;
        net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
        java.lang.String alertName = mAlertName;

        if ((dirtyFlags & 0x22L) != 0) {

                this.mboundView0.setIsBuilkEdit(isBuilkEdit);
        }
        // For example, after setBuilkCount alone the snapshot is 0x4, so only this block matches
        // and the app bar gets the new count while its other three values stay as they were.
        if ((dirtyFlags & 0x24L) != 0) {

                this.mboundView0.setBuilkCount(builkCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                this.mboundView0.setAlertName(alertName);
        }
        // The app bar binding executes right after receiving its values, in this same pass.
        executeBindingsOn(mboundView0);
    }
}
