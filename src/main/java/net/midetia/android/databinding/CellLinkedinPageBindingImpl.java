/*
 * Shows one page in a picker row. setPage stores the page, sets bit 0x1 and asks for a rebind.
 * executeBindings then reads the avatar URL and name and hands them to the picker dialog's avatar
 * helper and to a TextView. Bit 0x2 is the full-refresh bit set by invalidateAll, so a new row
 * binds once with no page and shows empty values.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one LinkedIn page row: avatar and name.
 */
public class CellLinkedinPageBindingImpl extends CellLinkedinPageBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellLinkedinPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout, the image and the text view, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellLinkedinPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable is watched, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The refresh bit alone still passes the 0x3 test in executeBindings, so the first
                // pass always runs.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Must agree with the id notified in setPage. Other ids return false without touching the
        // row.
        if (39 == variableId) {
            setPage((net.midetia.android.core.network.http.entity.LinkedinPagePickerVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPage(@Nullable net.midetia.android.core.network.http.entity.LinkedinPagePickerVO Page) {
        this.mPage = Page;
        synchronized(this) {
            // OR keeps any pending refresh bit set together with the page bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a concurrent setPage land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.core.network.http.entity.LinkedinPagePickerVO page = mPage;
        java.lang.String pageAvatarUrl = null;
        java.lang.String pageName = null;

        // Example: setPage(p) on an idle binding leaves 0x1; since 0x1 & 0x3 = 0x1, both fields
        // are read. A mask of 0 skips all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null page leaves both values null, so the image helper and the text view are
                // cleared.
                if (page != null) {
                    // read page.avatarUrl
                    pageAvatarUrl = page.getAvatarUrl();
                    // read page.name
                    pageName = page.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null URL is passed on as null when no page is set.
            net.midetia.android.view.fragment.dialog.SocialAccountPagePickerDialog.initializePageAvatar(this.mboundView1, pageAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, pageName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
