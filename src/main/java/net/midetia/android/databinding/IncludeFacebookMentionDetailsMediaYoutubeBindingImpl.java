/*
 * Binds a FacebookPostVO onto a YouTube media block. The post's media title and description fill
 * two text views, each GONE when empty, and the ConstraintLayout at slot 0 is shown only for a
 * "video" post whose caption equals "youtube.com". setPost raises a dirty bit under a lock and
 * requests a rebind; executeBindings takes and clears the bits, reads the post once and writes
 * every view. The presenter is only stored, and flFbYoutubeContainer is mapped but never touched.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class IncludeFacebookMentionDetailsMediaYoutubeBindingImpl extends IncludeFacebookMentionDetailsMediaYoutubeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.flFbYoutubeContainer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeFacebookMentionDetailsMediaYoutubeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the ConstraintLayout, 1 the title, 2 the description and 3 the
        // container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeFacebookMentionDetailsMediaYoutubeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFbYoutubeDesc.setTag(null);
        this.tvFbYoutubeTitle.setTag(null);
        setRootTag(root);
        // Must run last: it replaces the all-ones initial flags with 0x4, so the first pass runs
        // in full even with no post yet, leaving the block and both texts GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes every (dirtyFlags & 0x6) test, so a full refresh rewrites every bound
                // view.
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
        // No dirty bit and no rebind, since no expression here reads mPresenter.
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
        // Always false, because there are no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setPost arriving mid-pass raises a fresh bit
            // and gets another pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.FacebookPostVO post = mPost;
        java.lang.String postPostType = null;
        int titleViewVISIBLEGONE = 0;
        int descViewVISIBLEGONE = 0;
        int VISIBLE_android_view_View_GONE = 0;
        boolean javaLangStringPostPostTypeVideo = false;
        boolean postCaptionEqualsYoutubeDotCom = false;
        java.lang.String postMediaTitle = null;
        boolean TextUtilsIsEmptyPostMediaTitle = false;
        java.lang.String postMediaDesc = null;
        boolean TextUtilsIsEmptyPostMediaDesc = false;

        // Runs on a post change or a full refresh; a null post leaves the reads null, so both
        // texts go GONE and the type test fails.
        if ((dirtyFlags & 0x6L) != 0) {
            if (post != null) {
                // read post.postType
                postPostType = post.getPostType();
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
        // The caption is compared only for a "video" post (local bit 0x100); for any other type
        // the comparison stays false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read "youtube.com".equals(post.caption)
                postCaptionEqualsYoutubeDotCom = "youtube.com".equals(((post) != (null)) ? (post.getCaption()) : (null));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read javaLangStringPostPostTypeVideo && (postCaptionEqualsYoutubeDotCom)
                javaLangStringPostPostTypeVideo = javaLangStringPostPostTypeVideo && (postCaptionEqualsYoutubeDotCom);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringPostPostTypeVideo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read javaLangStringPostPostTypeVideo && (postCaptionEqualsYoutubeDotCom) ? View.VISIBLE : View.GONE
                VISIBLE_android_view_View_GONE = ((javaLangStringPostPostTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every view write happens here together, only after a post change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
                // read mboundView0.setVisibility(VISIBLE_android_view_View_GONE)
            this.mboundView0.setVisibility(VISIBLE_android_view_View_GONE);
                // read tvFbYoutubeDesc.setText(post.mediaDesc)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeDesc, postMediaDesc);
                // read tvFbYoutubeDesc.setVisibility(descViewVISIBLEGONE)
            this.tvFbYoutubeDesc.setVisibility(descViewVISIBLEGONE);
                // read tvFbYoutubeTitle.setText(post.mediaTitle)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeTitle, postMediaTitle);
                // read tvFbYoutubeTitle.setVisibility(titleViewVISIBLEGONE)
            this.tvFbYoutubeTitle.setVisibility(titleViewVISIBLEGONE);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x4; only
     * 0x2 and 0x4 are ever stored here, and the higher bits live in executeBindings' local copy.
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
        flag 9 (0x200L): "video".equals(post.postType) && "youtube.com".equals(post.caption) is false
        flag 10 (0x400L): "video".equals(post.postType) && "youtube.com".equals(post.caption) is true
    flag mapping end*/
}
