/*
 * Passes the toolbar's two variables down to the binding of the included content, and keeps that
 * child binding in step with this one. Invalidation, pending-binding checks and the lifecycle
 * owner are all forwarded to the child. A setter stores its value, sets a dirty bit under the lock
 * and requests a rebind. executeBindings then hands only the changed values to the child and runs
 * the child's bindings in the same pass.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds the write-comment toolbar: it hands the presenter and the social account to the included
 * content, which does the drawing.
 */
public class ToolbarSocialAccountSelectionBindingImpl extends ToolbarSocialAccountSelectionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // View slot 1, the toolbar, contains one included layout whose binding object goes into
        // slot 2. IncludedLayouts(3) sizes the table for the three slots, 0 to 2.
        sIncludes.setIncludes(1, 
            new String[] {"include_content_toolbar_social_account_selection"},
            new int[] {2},
            new int[] {R.layout.include_content_toolbar_social_account_selection});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    @NonNull
    private final net.midetia.android.databinding.IncludeContentToolbarSocialAccountSelectionBinding mboundView1;

    public ToolbarSocialAccountSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the toolbar and the included binding. No views are found by id, which
        // is why sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarSocialAccountSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.midetia.android.view.component.MentionToolbar) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.midetia.android.databinding.IncludeContentToolbarSocialAccountSelectionBinding) bindings[2];
        // Registers the included binding as a child of this one, so a rebind the child requests is
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable and lies inside both 0x5 and 0x6, so the next pass
                // hands both values to the child, even when they are null.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it refreshes all of its own views in the same pass.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the child still counts, because the child's pass runs as part
        // of this binding's pass.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
        // false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.WriteCommentPresenter) variable);
        }
        else if (52 == variableId) {
            setSocialAccount((net.midetia.android.view.vo.WriteCommentSocialAccountVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.WriteCommentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: setPresenter sets only 0x1, so the next pass calls the child's setPresenter
            // but not its setSocialAccount, because 0x1 & 0x6 is zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setSocialAccount(@Nullable net.midetia.android.view.vo.WriteCommentSocialAccountVO SocialAccount) {
        this.mSocialAccount = SocialAccount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that live data bound inside the included content follows the same lifecycle
        // as this toolbar.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Copied and cleared under the lock, so a setter that races this pass sets a new bit
            // and triggers another rebind.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
        net.midetia.android.view.vo.WriteCommentSocialAccountVO socialAccount = mSocialAccount;

        if ((dirtyFlags & 0x5L) != 0) {

            // A null presenter is passed through as it is, and the child's own binding decides
            // what to do with it.
            this.mboundView1.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setSocialAccount(socialAccount);
        }
        // Runs after both values were handed over, so the content binds them in this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): socialAccount
        flag 2 (0x4L): null
    flag mapping end*/
}
