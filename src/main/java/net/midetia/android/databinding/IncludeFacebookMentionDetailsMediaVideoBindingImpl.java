/*
 * Binds a FacebookPostVO onto a video media block. The post's image URLs go to an image view, and
 * its media title and description fill two text views that are hidden when empty. The
 * ConstraintLayout at slot 0 is shown only for a "video" post with an empty caption. setPost
 * raises a dirty bit under a lock and requests a rebind; executeBindings later takes and clears
 * the bits, reads the post once and writes every view, while the presenter is stored but read by
 * no view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;
import net.midetia.android.view.fragment.FacebookMentionDetailsFragment;

public class IncludeFacebookMentionDetailsMediaVideoBindingImpl extends IncludeFacebookMentionDetailsMediaVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expression are found by id instead: exoplayer lands in binding slot
        // 4 and ivPlay in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoplayer, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeFacebookMentionDetailsMediaVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, are filled from the root: slots 0 to 3 hold the views that carry
        // expressions, and slots 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeFacebookMentionDetailsMediaVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // handle; each cast relies on the view type found at that slot.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivFbImageVideo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFbYoutubeDesc.setTag(null);
        this.tvFbYoutubeTitle.setTag(null);
        setRootTag(root);
        // Must run last: it replaces the all-ones initial mDirtyFlags with 0x4, so the first pass
        // runs in full even before any post is set and hides the block and both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every (dirtyFlags & 0x6) test in executeBindings, so every view is
                // rewritten from the current mPost.
                mDirtyFlags = 0x4L;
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
        // Only ids 44 and 43 are accepted; any other id returns false and changes nothing.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FacebookMentionDetailsPresenter) variable);
        }
        else if (43 == variableId) {
            setPost((net.midetia.android.view.vo.FacebookPostVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.FacebookMentionDetailsPresenter Presenter) {
        // No dirty bit and no rebind, since no expression in executeBindings reads mPresenter.
        this.mPresenter = Presenter;
    }
    public void setPost(@Nullable net.midetia.android.view.vo.FacebookPostVO Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports the change under id 43, the same id that setVariable maps to post.
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setPost arriving mid-pass raises its bit on the
        // cleared field and earns another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.FacebookPostVO post = mPost;
        java.lang.String postPostType = null;
        int titleViewVISIBLEGONE = 0;
        int descViewVISIBLEGONE = 0;
        int VISIBLE_android_view_View_GONE = 0;
        boolean javaLangStringPostPostTypeVideo = false;
        boolean TextUtilsIsEmptyPostCaption = false;
        java.util.List<java.lang.String> postImageUrls = null;
        boolean TextUtilsIsEmptyPostMediaDesc = false;
        java.lang.String postMediaTitle = null;
        boolean TextUtilsIsEmptyPostMediaTitle = false;
        java.lang.String postMediaDesc = null;

        // Runs on a post change (0x2) or a full refresh (0x4); a null post leaves all four reads
        // null, so both texts go GONE and the block is hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            if (post != null) {
                // read post.postType
                postPostType = post.getPostType();
                // read post.imageUrls
                postImageUrls = post.getImageUrls();
                // read post.mediaTitle
                postMediaTitle = post.getMediaTitle();
                // read post.mediaDesc
                postMediaDesc = post.getMediaDesc();
            }


            // read "video".equals(post.postType)
            javaLangStringPostPostTypeVideo = "video".equals(postPostType);
            // read TextUtils.isEmpty(post.mediaTitle)
            TextUtilsIsEmptyPostMediaTitle = android.text.TextUtils.isEmpty(postMediaTitle);
            // read TextUtils.isEmpty(post.mediaDesc)
            TextUtilsIsEmptyPostMediaDesc = android.text.TextUtils.isEmpty(postMediaDesc);
            // These branch bits go only into the local copy; of them, only 0x100 is tested later,
            // to decide whether the caption is read.
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringPostPostTypeVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyPostMediaTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyPostMediaDesc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(post.mediaTitle) ? View.GONE : View.VISIBLE
            titleViewVISIBLEGONE = ((TextUtilsIsEmptyPostMediaTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(post.mediaDesc) ? View.GONE : View.VISIBLE
            descViewVISIBLEGONE = ((TextUtilsIsEmptyPostMediaDesc) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The caption is read only for a "video" post, matching the short-circuit of the && below;
        // for any other type it stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read TextUtils.isEmpty(post.caption)
                TextUtilsIsEmptyPostCaption = android.text.TextUtils.isEmpty(((post) != (null)) ? (post.getCaption()) : (null));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read "video".equals(post.postType) && TextUtils.isEmpty(post.caption)
                TextUtilsIsEmptyPostCaption = javaLangStringPostPostTypeVideo && TextUtilsIsEmptyPostCaption;

            if((dirtyFlags & 0x6L) != 0) {
                if(TextUtilsIsEmptyPostCaption) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read "video".equals(post.postType) && TextUtils.isEmpty(post.caption) ? View.VISIBLE : View.GONE
            VISIBLE_android_view_View_GONE = ((TextUtilsIsEmptyPostCaption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write happens here together; postImageUrls is null when mPost is null.
        if ((dirtyFlags & 0x6L) != 0) {
                FacebookMentionDetailsFragment.initializeSingleImageUrl(this.ivFbImageVideo, postImageUrls);
            this.mboundView0.setVisibility(VISIBLE_android_view_View_GONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeDesc, postMediaDesc);
            this.tvFbYoutubeDesc.setVisibility(descViewVISIBLEGONE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeTitle, postMediaTitle);
            this.tvFbYoutubeTitle.setVisibility(titleViewVISIBLEGONE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4 before
     * any pass; only 0x2 and 0x4 are ever stored in this field.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): post
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(post.mediaDesc) is false
        flag 4 (0x10L): TextUtils.isEmpty(post.mediaDesc) is true
        flag 5 (0x20L): TextUtils.isEmpty(post.mediaTitle) is false
        flag 6 (0x40L): TextUtils.isEmpty(post.mediaTitle) is true
        flag 7 (0x80L): "video".equals(post.postType) is false
        flag 8 (0x100L): "video".equals(post.postType) is true
        flag 9 (0x200L): "video".equals(post.postType) && TextUtils.isEmpty(post.caption) is false
        flag 10 (0x400L): "video".equals(post.postType) && TextUtils.isEmpty(post.caption) is true
    flag mapping end*/
}
