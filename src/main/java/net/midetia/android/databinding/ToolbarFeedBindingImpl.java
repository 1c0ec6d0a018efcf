/*
 * Keeps the feed toolbar's views in step with the bulk-edit variables. Each setter stores its
 * value, marks a dirty bit and asks for a rebind; executeBindings later applies only the updates
 * those bits call for. The bulk-edit bar's visibility follows isBuilkEdit, and its label shows
 * builkCount. mDirtyFlags is the state shared by the setters, invalidateAll, hasPendingBindings
 * and executeBindings, and every access to it locks on this object.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds the feed toolbar: the bulk-edit bar shows while bulk edit is on, with the selected count.
 * No binding reads presenter, and the toolbar (slot 1) carries a tag but no expression.
 */
public class ToolbarFeedBindingImpl extends ToolbarFeedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by tag get fixed slots 4 to 7 in the array that
        // mapBindings fills, while slots 0 to 3 hold the tagged views. The constructor reads each
        // slot by these same numbers, so the two must stay matched.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spFeedFolders, 4);
        sViewsWithIds.put(R.id.toolbarSearch, 5);
        sViewsWithIds.put(R.id.etFeedSearch, 6);
        sViewsWithIds.put(R.id.ivFeedSearchCross, 7);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ToolbarFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the view array: one slot for each tagged or id-mapped view, numbered 0
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ToolbarFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding observes no observable objects, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (net.midetia.android.view.component.MentionToolbar) bindings[1]
            , (net.midetia.android.view.component.MentionToolbar) bindings[5]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Every binding starts out dirty, so the first pass applies the null defaults: the bar is
        // GONE and the label has no text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that no variable owns. It falls inside both masks, 0x5 and 0x6,
                // so this one bit makes every view refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type fails the cast with a ClassCastException.
        if (28 == variableId) {
            setIsBuilkEdit((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setBuilkCount((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FeedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBuilkEdit(@Nullable java.lang.Boolean IsBuilkEdit) {
        this.mIsBuilkEdit = IsBuilkEdit;
        synchronized(this) {
            // Sets only bit 0x1, so executeBindings redoes the visibility (mask 0x5) and leaves
            // the label (mask 0x6) untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setBuilkCount(@Nullable java.lang.String BuilkCount) {
        this.mBuilkCount = BuilkCount;
        synchronized(this) {
            // Bit 0x2 falls only inside the label mask 0x6, so a new count never touches the bar's
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter) {
        // No binding reads presenter, so the value is stored without setting a dirty bit.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and gets its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isBuilkEdit = mIsBuilkEdit;
        java.lang.String builkCount = mBuilkCount;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsBuilkEdit = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsBuilkEditViewVISIBLEViewGONE = 0;

        // Worked example: after setIsBuilkEdit(true), only 0x1 is set. 0x1 & 0x5 is nonzero,
        // safeUnbox gives true and the bar becomes VISIBLE, while 0x1 & 0x6 is zero, so the text
        // is left alone. A null isBuilkEdit unboxes to false, and GONE hides the bar and frees its
        // layout space.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isBuilkEdit)
                androidxDatabindingViewDataBindingSafeUnboxIsBuilkEdit = androidx.databinding.ViewDataBinding.safeUnbox(isBuilkEdit);


                // read androidx.databinding.ViewDataBinding.safeUnbox(isBuilkEdit) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsBuilkEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsBuilkEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsBuilkEditViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The count string goes in unchanged, and null leaves the label empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, builkCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBuilkEdit
        flag 1 (0x2L): builkCount
        flag 2 (0x4L): null
    flag mapping end*/
}
