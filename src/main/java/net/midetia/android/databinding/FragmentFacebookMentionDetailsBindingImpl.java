/*
 * Binds a Facebook post's details screen. setPresenter and setPost each record a dirty bit and
 * schedule a rebind. executeBindings later reads the post once, decides which media views and the
 * message are shown, and pushes values into this layout's views and its four included layout
 * bindings. Clicks on the like area, the comment area and the image grid reach
 * _internalCallbackOnClick by source id, which calls whatever presenter is set at click time. The
 * post's userLiked ObservableBoolean is observed as local field 1, so toggling it rebinds only the
 * like state, and every method here reads or writes mDirtyFlags under the instance lock.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so the three OnClickListener objects built in the constructor can
 * hand each click back through _internalCallbackOnClick with their source id.
 */
public class FragmentFacebookMentionDetailsBindingImpl extends FragmentFacebookMentionDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seventeen binding slots: the LinearLayout in slot 1 includes four layouts,
        // whose bindings land in slots 9 to 12 in the order header, video, YouTube, web.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"include_mention_details_header", "include_facebook_mention_details_media_video", "include_facebook_mention_details_media_youtube", "include_facebook_mention_details_media_web"},
            new int[] {9, 10, 11, 12},
            new int[] {net.midetia.android.R.layout.include_mention_details_header,
                net.midetia.android.R.layout.include_facebook_mention_details_media_video,
                net.midetia.android.R.layout.include_facebook_mention_details_media_youtube,
                net.midetia.android.R.layout.include_facebook_mention_details_media_web});
        // Views matched by resource id get slots 13 to 16, which the constructor casts to the
        // SwipeRefreshLayout, the CardView, a LinearLayout and a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297082, 13);
        sViewsWithIds.put(2131296446, 14);
        sViewsWithIds.put(2131296867, 15);
        sViewsWithIds.put(2131297207, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding mboundView1;
    @NonNull
    private final net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaVideoBinding mboundView11;
    @NonNull
    private final net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaWebBinding mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // bits: 0x1 incFbYoutubeVideo, 0x2 post.userLiked, 0x4 presenter, 0x8 post, 0x10 everything
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * mCallback11 (source id 1) goes on testgrid, mCallback12 (id 2) on mboundView5 and
     * mCallback13 (id 3) on mboundView6; the id picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;

    public FragmentFacebookMentionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 17-slot array that the private
        // constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFacebookMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the YouTube include and 1 for
        // post.userLiked, matching the cases in onFieldChange. Slot 11, the YouTube include,
        // becomes the inherited incFbYoutubeVideo, while the other three includes are kept in
        // private fields.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[14]
            , (net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaYoutubeBinding) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (net.midetia.android.view.component.GridGalleryImages) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.ivFbSimpleImage.setTag(null);
        this.llFbContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding) bindings[9];
        // Each include is registered as a child of this binding before it is used.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaVideoBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaWebBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.testgrid.setTag(null);
        this.tvFbPostMessage.setTag(null);
        // Ties the root view to this binding so the binding can later be looked up from it.
        setRootTag(root);
        // listeners
        mCallback13 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback11 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback12 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Runs last, after every field and listener is assigned, because it schedules the first
        // executeBindings, which reads those fields and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full rebind and is part of the 0x1a, 0x18, 0x10 and 0x14 masks
                // in executeBindings, so each of those blocks runs on the next pass.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, because a full rebind of this layout also has to redo
        // theirs.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        incFbYoutubeVideo.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in this binding or in any of the four includes counts, and the first
            // true found returns at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (incFbYoutubeVideo.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 44 and 43 are variables of this layout; any other id returns false and changes
        // nothing.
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
        // The field is stored before 0x4 is marked, so the scheduled pass reads the new presenter.
        // The click callbacks read mPresenter directly and use it even before that pass runs.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setPost(@Nullable net.midetia.android.view.vo.FacebookPostVO Post) {
        // Marking 0x8 makes the next pass reread every post-derived value and move the userLiked
        // observer to the new post's ObservableBoolean.
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to each of the four includes as well.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        incFbYoutubeVideo.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index used with updateRegistration; only 0 and 1 are observed, and
        // any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncFbYoutubeVideo((net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaYoutubeBinding) object, fieldId);
            case 1 :
                return onChangePostUserLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncFbYoutubeVideo(net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaYoutubeBinding IncFbYoutubeVideo, int fieldId) {
        // Only field id 0 is handled; any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostUserLiked(androidx.databinding.ObservableBoolean PostUserLiked, int fieldId) {
        // As above, only field id 0 marks the userLiked bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter or change callback that
        // fires during binding sets fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so this pass works from the values present when it
        // started.
        net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.FacebookPostVO post = mPost;
        java.util.List<java.lang.String> postImageUrls = null;
        java.lang.String postPostType = null;
        boolean postUserLiked = false;
        android.text.SpannableStringBuilder postNbLikeSpan = null;
        androidx.databinding.ObservableBoolean postUserLiked1 = null;
        java.lang.String postCreatedTime = null;
        java.lang.String postStory = null;
        java.lang.String postProfilePicture = null;
        android.text.SpannableStringBuilder postMessageSpan = null;
        java.lang.String postFullname = null;
        int postImageUrlsSize = 0;
        boolean isPhotoPost = false;
        boolean postMessageSpanEmpty = false;
        int postMessageSpanVisibility = 0;
        int postMediaCount = 0;
        boolean isSingleImage = false;
        boolean isMultipleImage = false;
        int singleImageVisibility = 0;
        int multipleImageVisibility = 0;

        // 0x1a covers a full rebind, a post change or a userLiked toggle. The inner 0x18 narrows
        // this to a full rebind or a post change, the only cases that reread the rest of the post,
        // so a bare toggle (0x2) goes straight to the userLiked read.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                // With a null post every value stays null and the image list size stays 0. Below,
                // this leaves the message and both image views GONE.
                if (post != null) {
                    postImageUrls = post.getImageUrls();
                    postPostType = post.getPostType();
                    postCreatedTime = post.getCreatedTime();
                    postStory = post.getStory();
                    postNbLikeSpan = post.getNbLikeSpan();
                    postProfilePicture = post.getProfilePicture();
                    postMessageSpan = post.getMessageSpan();
                    postFullname = post.getFullname();
                }
                if (postImageUrls != null) {
                    // read post.imageUrls.size()
                    postImageUrlsSize = postImageUrls.size();
                }
                // Calling equals on the literal makes a null post type count as not a photo.
                isPhotoPost = "photo".equals(postPostType);
                // TextUtils.isEmpty is true for a null or zero-length span, and that hides the
                // message view.
                postMessageSpanEmpty = android.text.TextUtils.isEmpty(postMessageSpan);
                // the media count is only looked at for photo posts
                if (isPhotoPost) {
                        // Bits 0x40 and 0x400 live only in the local copy and open the media-count
                        // block below. A non-photo post gets 0x20 and 0x200 instead, so that block
                        // stays closed.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                if (postMessageSpanEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                postMessageSpanVisibility = postMessageSpanEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            // userLiked is reread whenever this block runs, including after a bare toggle, so the
            // like view always gets the current value.
            if (post != null) {
                // read post.userLiked
                postUserLiked1 = post.getUserLiked();
            }
            // Points the observer for local field 1 at the current post's ObservableBoolean, so
            // later set calls come back through onChangePostUserLiked as bit 0x2.
            updateRegistration(1, postUserLiked1);
            if (postUserLiked1 != null) {
                // read post.userLiked.get()
                postUserLiked = postUserLiked1.get();
            }
        }
        // The media count is read only when the photo branch above set 0x40 or 0x400 in this pass.
        if ((dirtyFlags & 0x440L) != 0) {
            if (post != null) {
                // read post.mediaCount
                postMediaCount = post.getMediaCount();
            }
            isSingleImage = (dirtyFlags & 0x40L) != 0 && postMediaCount == 1;
            isMultipleImage = (dirtyFlags & 0x400L) != 0 && postMediaCount > 1;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Applies the photo rule again: a non-photo post never shows either image view,
            // whatever its media count.
            if (!isPhotoPost) {
                isSingleImage = false;
                isMultipleImage = false;
            }
            // Bits 0x800 to 0x4000 only record, in the local copy, which branch was taken.
            if (isSingleImage) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (isMultipleImage) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
            // For example, a photo post with mediaCount 1 makes ivFbSimpleImage VISIBLE and
            // testgrid GONE, and mediaCount 3 swaps them. With mediaCount 0 both are GONE.
            singleImageVisibility = isSingleImage ? android.view.View.VISIBLE : android.view.View.GONE;
            multipleImageVisibility = isMultipleImage ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Post data is pushed only on a post change or a full rebind. The video, YouTube and web
        // includes get the whole post, while the header gets single fields.
        if ((dirtyFlags & 0x18L) != 0) {
                this.incFbYoutubeVideo.setPost(post);
            // The image URLs reach ivFbSimpleImage through a static helper on the fragment. The
            // grid below gets both the count and the list.
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initializeSingleImageUrl(this.ivFbSimpleImage, postImageUrls);
                this.ivFbSimpleImage.setVisibility(singleImageVisibility);
                this.mboundView1.setProfilePicture(postProfilePicture);
                this.mboundView1.setFullname(postFullname);
                this.mboundView1.setCreatedTime(postCreatedTime);
                // The header's username slot is filled with the post's story text.
                this.mboundView1.setUsername(postStory);
                this.mboundView11.setPost(post);
                this.mboundView12.setPost(post);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, postNbLikeSpan);
                this.testgrid.setVisibility(multipleImageVisibility);
            net.midetia.android.view.component.GridGalleryImages.setImagesNumber(this.testgrid, postImageUrlsSize, postImageUrls);
                this.tvFbPostMessage.setVisibility(postMessageSpanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbPostMessage, postMessageSpan);
        }
        // Runs only on a full rebind, because the icon, the comment color and the three click
        // listeners depend on no variable.
        if ((dirtyFlags & 0x10L) != 0) {
                this.mboundView1.setIcSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.midetia.android.R.drawable.ic_feed_facebook));
            this.mboundView5.setOnClickListener(mCallback12);
            this.mboundView6.setOnClickListener(mCallback13);
            // The comment view's drawable is tinted with the caption2 color, resolved from
            // mboundView7's context.
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initCommentDrawableColor(mboundView7, getColorFromResource(mboundView7, net.midetia.android.R.color.caption2));
            this.testgrid.setOnClickListener(mCallback11);
        }
        // The presenter is passed only to the web include; the other views reach it through the
        // click callbacks.
        if ((dirtyFlags & 0x14L) != 0) {
                this.mboundView12.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Like state reaches mboundView5 on a post change, a userLiked toggle or a full
            // rebind. postUserLiked stays false when the post or its userLiked is null.
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initUserLikedPost(this.mboundView5, postUserLiked);
        }
        // The included bindings run after this binding has handed them their new values, so they
        // bind those values in the same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(incFbYoutubeVideo);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, and with no presenter set a click does nothing.
        switch(sourceId) {
            case 2: {
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickLikePost();
                }
                break;
            }
            case 3: {
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClickCommentPost();
                }
                break;
            }
            case 1: {
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                // The grid click passes the current post along; it is null if setPost has not run.
                net.midetia.android.view.vo.FacebookPostVO post = mPost;
                if (presenter != null) {
                    presenter.onClickMediaImages(post);
                }
                break;
            }
        }
    }
}
