/*
 * Binds a FacebookPostVO onto a web-link media block and forwards clicks on it to the presenter.
 * The ConstraintLayout at slot 0 is shown only for a "link" post, or for a "video" post whose
 * caption is exactly "vimeo.com". The post's image URLs go to the image view, and its link text,
 * description and title fill three text views. setPost and setPresenter raise dirty bits under a
 * lock and request a rebind; executeBindings takes and clears them and rewrites the views,
 * attaching the click listener only on a full refresh.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.view.fragment.FacebookMentionDetailsFragment;

public class IncludeFacebookMentionDetailsMediaWebBindingImpl extends IncludeFacebookMentionDetailsMediaWebBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views: every view here is found through its binding tag, in five
        // slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public IncludeFacebookMentionDetailsMediaWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeFacebookMentionDetailsMediaWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the ImageView passed as exoplayer, slot 4 the link text, slot 3 the
        // description and slot 2 the title, in the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.exoplayer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView3.setTag(null);
        this.tvFbYoutubeDesc.setTag(null);
        this.tvFbYoutubeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4, the only state in which executeBindings
        // attaches mCallback28.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so this pass rewrites no view; the
            // presenter matters only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPost(@Nullable net.midetia.android.view.vo.FacebookPostVO Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Clearing under the lock means a setter that runs mid-pass raises a fresh bit and
            // gets another pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.FacebookPostVO post = mPost;
        java.lang.String postPostType = null;
        int VISIBLE_android_view_View_VISIBLE = 0;
        java.lang.String postMediaLinkDisplayable = null;
        boolean javaLangStringPostPostTypeLink = false;
        boolean postCaptionEqualsVimeoDotCom = false;
        java.util.List<java.lang.String> postImageUrls = null;
        java.lang.String postMediaTitle = null;
        java.lang.String postMediaDesc = null;
        boolean javaLangStringPostPostTypeVideo = false;

        // Runs on a post change or a full refresh; a null post leaves every read null, so the type
        // tests fail and the block is GONE.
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
                // read post.mediaLinkDisplayable
                postMediaLinkDisplayable = post.getMediaLinkDisplayable();
            }


            // read "link".equals(post.postType)
            javaLangStringPostPostTypeLink = "link".equals(postPostType);
            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringPostPostTypeLink) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // The "video" test runs only when the type was not "link" (local bit 0x20), so a link post
        // never evaluates the video or caption checks.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "video".equals(post.postType)
                javaLangStringPostPostTypeVideo = "video".equals(postPostType);
            if((dirtyFlags & 0x20L) != 0) {
                if(javaLangStringPostPostTypeVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // The caption must equal "vimeo.com" exactly; equals against a null caption gives false.
        if ((dirtyFlags & 0x100L) != 0) {

                // read "vimeo.com".equals(post.caption)
                postCaptionEqualsVimeoDotCom = "vimeo.com".equals(((post) != (null)) ? (post.getCaption()) : (null));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read javaLangStringPostPostTypeVideo && (postCaptionEqualsVimeoDotCom)
                javaLangStringPostPostTypeVideo = javaLangStringPostPostTypeVideo && (postCaptionEqualsVimeoDotCom);
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // read javaLangStringPostPostTypeLink || (javaLangStringPostPostTypeVideo && (postCaptionEqualsVimeoDotCom))
                javaLangStringPostPostTypeVideo = javaLangStringPostPostTypeLink || (javaLangStringPostPostTypeVideo && (postCaptionEqualsVimeoDotCom));

            if((dirtyFlags & 0x6L) != 0) {
                if(javaLangStringPostPostTypeVideo) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read javaLangStringPostPostTypeLink || (javaLangStringPostPostTypeVideo && (postCaptionEqualsVimeoDotCom)) ? View.VISIBLE : View.GONE
                VISIBLE_android_view_View_VISIBLE = ((javaLangStringPostPostTypeVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The three texts are set, but their visibility is left unchanged; only the block's
        // visibility follows the type test.
        if ((dirtyFlags & 0x6L) != 0) {
                // load post.imageUrls into exoplayer
                FacebookMentionDetailsFragment.initializeSingleImageUrl(this.exoplayer, postImageUrls);
                // read mboundView0.setVisibility(VISIBLE_android_view_View_VISIBLE)
            this.mboundView0.setVisibility(VISIBLE_android_view_View_VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, postMediaLinkDisplayable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeDesc, postMediaDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbYoutubeTitle, postMediaTitle);
        }
        // Only a full refresh reaches this, so setPost alone never reattaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickPostMediaWeb();
        }
    }
    /**
     * Only 0x1, 0x2 and 0x4 are ever stored here; bits from 0x8 up exist only in executeBindings'
     * local copy.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): post
        flag 2 (0x4L): null
        flag 3 (0x8L): "link".equals(post.postType) || ("video".equals(post.postType) && "vimeo.com".equals(post.caption)) is false
        flag 4 (0x10L): "link".equals(post.postType) || ("video".equals(post.postType) && "vimeo.com".equals(post.caption)) is true
        flag 5 (0x20L): "link".equals(post.postType) is false
        flag 6 (0x40L): "link".equals(post.postType) is true
        flag 7 (0x80L): "video".equals(post.postType) is false
        flag 8 (0x100L): "video".equals(post.postType) is true
    flag mapping end*/
}
