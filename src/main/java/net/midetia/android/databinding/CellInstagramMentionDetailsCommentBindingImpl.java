/*
 * Follows the same flow as CellInstagramCommentBindingImpl for this layout: setComment stores an
 * InstagramCommentVO and marks bit 0x1, a scheduled executeBindings copies four values from it
 * into the avatar helper and three text views, and invalidateAll marks bit 0x2 to force a rebind
 * without a new comment. Every flag access in these methods happens inside synchronized(this).
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one Instagram comment: avatar, full name, time, and the comment text (the spannable built
 * with the username).
 */
public class CellInstagramMentionDetailsCommentBindingImpl extends CellInstagramMentionDetailsCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Left null because every view is located by its binding tag, not by id.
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
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellInstagramMentionDetailsCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 slots; the casts below assume slot 0 is the LinearLayout, 1 the
        // ImageView and 2 to 4 the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellInstagramMentionDetailsCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observable field count, so nothing inside the comment is watched.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: with flags 0x2, 0x2 & 0x3 is nonzero, so the next pass rereads mComment
                // and rewrites all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit means a pass is owed; the constructor's invalidateAll makes this
                // true until the first executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false, letting a caller that sets variables by id tell that this layout
        // lacks them.
        if (7 == variableId) {
            setComment((net.midetia.android.view.vo.InstagramCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable net.midetia.android.view.vo.InstagramCommentVO Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Marked under the lock before requestRebind so the scheduled pass cannot miss it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never asks for a rebind; edits inside the VO need
        // another setComment.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing here, inside the same lock as the read, means bits set during the pass
            // survive for the next one.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.InstagramCommentVO comment = mComment;
        java.lang.String commentProfilePicture = null;
        java.lang.String commentFullname = null;
        java.lang.String commentCreatedTime = null;
        android.text.SpannableStringBuilder commentComment = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null comment leaves all four values null, so the views are cleared rather than
                // keeping old text.
                if (comment != null) {
                    // read comment.profilePicture
                    commentProfilePicture = comment.getProfilePicture();
                    // read comment.fullname
                    commentFullname = comment.getFullname();
                    // read comment.createdTime
                    commentCreatedTime = comment.getCreatedTime();
                    // read comment.comment
                    commentComment = comment.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeAvatar(this.mboundView1, commentProfilePicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentCreatedTime);
            // setText skips the update when the spannable equals what the view already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentComment);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
