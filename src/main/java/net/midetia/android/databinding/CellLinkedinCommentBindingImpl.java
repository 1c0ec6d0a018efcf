/*
 * Fills one comment row from a LinkedinCommentVO. setComment stores the comment, sets dirty bit
 * 0x1 and asks for a rebind, and executeBindings later reads the comment's fields and pushes them
 * into the root layout, the image and three text views. The dirty mask is read and written only
 * under the instance lock. Bit 0x1 means the comment changed and bit 0x2 forces a full refresh.
 * The constructor must capture all five views before its invalidateAll call, because every binding
 * pass writes to those fields.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one LinkedIn comment: avatar, username, date and text. The row is selected when the comment
 * is highlighted.
 */
public class CellLinkedinCommentBindingImpl extends CellLinkedinCommentBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views that carry only
     * an id, so mapBindings collects the tagged views alone.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CellLinkedinCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five slots. Slot 0 is the root layout and slots 1 to 4 are the
        // tagged children, matched to fields by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellLinkedinCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. Since 0x2 & 0x3 is non-zero, the
                // next pass rebinds every view even when no comment has been set.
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
        // Only this id is accepted, and it must match the id passed to notifyPropertyChanged in
        // setComment. Any other id returns false.
        if (7 == variableId) {
            setComment((net.midetia.android.view.vo.LinkedinCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable net.midetia.android.view.vo.LinkedinCommentVO Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // OR keeps a pending refresh bit. For example, 0x2 | 0x1 = 0x3, and one pass then
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next pass and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.LinkedinCommentVO comment = mComment;
        java.lang.String commentAvatar = null;
        java.lang.String commentUsername = null;
        java.lang.String commentDate = null;
        java.lang.String commentText = null;
        boolean commentHighlight = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment every value keeps its default: null avatar and texts, and
                // highlight false.
                if (comment != null) {
                    // read comment.avatar
                    commentAvatar = comment.getAvatar();
                    // read comment.username
                    commentUsername = comment.getUsername();
                    // read comment.date
                    commentDate = comment.getDate();
                    // read comment.text
                    commentText = comment.getText();
                    // read comment.highlight
                    commentHighlight = comment.getHighlight();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A null comment clears the highlight, so a reused row never keeps the previous one.
            net.midetia.android.view.adapter.LinkedinCommentAdapter.initializeHighlight(this.mboundView0, commentHighlight);
            // The avatar URL may be null here when no comment is set.
            net.midetia.android.view.adapter.LinkedinCommentAdapter.initializeAvatar(this.mboundView1, commentAvatar);
            // A null username clears the text, so a reused row shows no stale name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, commentUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, commentDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, commentText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
