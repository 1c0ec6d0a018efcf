/*
 * Binds the feed fragment's large-landscape layout: it finds the root ConstraintLayout, the views
 * with ids and an included toolbar binding, then pushes four variables into them. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock and applies only the changed values. It writes the
 * alert name to tvAlertName and forwards the bulk-edit flag, bulk count and presenter to the
 * included toolbar binding. invalidateAll and hasPendingBindings also reach into that toolbar
 * binding, so the two are refreshed together.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentFeedBindingLargeLandImpl extends FragmentFeedBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots in all; the view in slot 0 holds the toolbar_feed include, which is
        // placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_feed"},
            new int[] {2},
            new int[] {R.layout.toolbar_feed});
        // Views found by resource id fill slots 3 to 8; slot 1 is not listed here but is still
        // read as tvAlertName, the one view that gets a bound value.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 3);
        sViewsWithIds.put(R.id.llFeedAlertName, 4);
        sViewsWithIds.put(2131297083, 5);
        sViewsWithIds.put(2131297206, 6);
        sViewsWithIds.put(2131297004, 7);
        sViewsWithIds.put(2131296542, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFeedBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingLargeLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the included toolbar binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (net.midetia.android.view.component.EmptyStatePlaceholder) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (net.midetia.android.databinding.ToolbarFeedBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (net.midetia.android.view.component.EndlessRecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and tvAlertName are cleared once the views are mapped; invalidateAll
        // then replaces the all-ones initial flags with 0x20, so the first executeBindings applies
        // every value.
        this.mboundView0.setTag(null);
        this.tvAlertName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any single bits; 0x20 alone is enough because
                // every mask tested in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        incToolbarFeed.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here too, since executeBindings
        // ends by running it.
        if (incToolbarFeed.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type fails with ClassCastException at the cast.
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
        synchronized(this) {
            // Bit 0x2 selects the isBuilkEdit branch in executeBindings; the other setters use
            // 0x4, 0x8 and 0x10 in the same way.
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
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        incToolbarFeed.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncToolbarFeed((net.midetia.android.databinding.ToolbarFeedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncToolbarFeed(net.midetia.android.databinding.ToolbarFeedBinding IncToolbarFeed, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x1; no executeBindings branch tests that bit,
        // but it keeps hasPendingBindings true until the next pass.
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBuilkEdit = mIsBuilkEdit;
        java.lang.String builkCount = mBuilkCount;
        net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
        java.lang.String alertName = mAlertName;

        // Example: after setAlertName only 0x10 is set, and 0x10 & 0x30 is nonzero, so just this
        // setText runs; the toolbar branches test 0x22, 0x24 and 0x28 and are skipped.
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertName, alertName);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                this.incToolbarFeed.setIsBuilkEdit(isBuilkEdit);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                this.incToolbarFeed.setBuilkCount(builkCount);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.incToolbarFeed.setPresenter(presenter);
        }
        // Runs the included toolbar's own pending bindings after its variables have been set
        // above.
        executeBindingsOn(incToolbarFeed);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incToolbarFeed
        flag 1 (0x2L): isBuilkEdit
        flag 2 (0x4L): builkCount
        flag 3 (0x8L): presenter
        flag 4 (0x10L): alertName
        flag 5 (0x20L): null
    flag mapping end*/
}
