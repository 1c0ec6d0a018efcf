/*
 * Binds a post detail screen. It fills a post card, an included header, and the like, comment and
 * view-all controls from five variables, and it sends four click sources back to a presenter. Each
 * setter stores a value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and pushes only the affected values to the views. The post's
 * likeCount and userLiked observables are registered as local fields 0 and 1, so their changes
 * come back through onFieldChange as dirty bits even when no new post is set.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the Listener interface is how every OnClickListener created in the constructor
 * reaches _internalCallbackOnClick with its source id.
 */
public class FragmentInstagramMentionDetailsBindingImpl extends FragmentInstagramMentionDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are sixteen binding slots: the root at 0, the tagged views 1 to 9, the included
        // header at 10 and five views at 11 to 15 that are found only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The header layout is included inside slot 2, the LinearLayout, and its binding lands in
        // slot 10.
        sIncludes.setIncludes(2, 
            new String[] {"include_mention_details_header"},
            new int[] {10},
            new int[] {net.midetia.android.R.layout.include_mention_details_header});
        // Views with no binding expressions are looked up by resource id and placed in slots 11 to
        // 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297084, 11);
        sViewsWithIds.put(2131297328, 12);
        sViewsWithIds.put(2131297329, 13);
        sViewsWithIds.put(2131297217, 14);
        sViewsWithIds.put(2131297216, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The included header binding gets the poster's picture, names, time and icon, and it is
     * invalidated, checked and executed together with this binding.
     */
    @Nullable
    private final net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding mboundView21;
    @NonNull
    private final net.midetia.android.view.component.TintSelectedTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Each callback forwards to _internalCallbackOnClick with its own source id: 77 is id 1, 78 is
     * id 2, 79 is id 3 and 80 is id 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;

    public FragmentInstagramMentionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the slot array, which the
        // private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentInstagramMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields: slot 0 for post.likeCount and slot 1 for
        // post.userLiked.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.VideoView) bindings[13]
            );
        // Drops the view tags now that each view is held in a field.
        this.cvInstagram.setTag(null);
        this.ivInstagram.setTag(null);
        this.ivPlay.setTag(null);
        this.llCommentsContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding) bindings[10];
        // Registers the header binding as a child of this one; it is run at the end of
        // executeBindings.
        setContainedBinding(this.mboundView21);
        this.mboundView6 = (net.midetia.android.view.component.TintSelectedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvInstagramPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        // Source ids are 1 for the play button, 2 for the like view, 3 for the comment view and 4
        // for the view-all text, matching the listeners attached in executeBindings.
        mCallback77 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback80 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        mCallback78 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so that the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x80 alone is enough: every block in
                // executeBindings tests a mask that includes it, for example 0xa3 =
                // 0x80|0x20|0x2|0x1.
                mDirtyFlags = 0x80L;
        }
        // The header binding is invalidated too, so both bindings refresh fully in the same pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the header both count as pending; the header is asked only
            // when no local bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Each known variable id goes to its typed setter. An unknown id returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setDisplayComments((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setViewAllComments((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.InstagramMentionDetailsPresenter) variable);
        }
        else if (43 == variableId) {
            setPost((net.midetia.android.view.vo.InstagramPostVO) variable);
        }
        else if (15 == variableId) {
            setDisplayViewAllComments((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows one pattern: store the field, set its own dirty bit under the lock,
     * notify the property id and schedule a rebind. Here displayComments sets 0x4, which
     * executeBindings reads under mask 0x84 to adjust the card padding.
     */
    public void setDisplayComments(@Nullable java.lang.Boolean DisplayComments) {
        this.mDisplayComments = DisplayComments;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewAllComments(@Nullable java.lang.String ViewAllComments) {
        this.mViewAllComments = ViewAllComments;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    /**
     * The presenter sets 0x10, but no block in executeBindings tests that bit. Clicks read
     * mPresenter only when they fire, so a new presenter takes effect without a redraw.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.InstagramMentionDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * The post sets 0x20, which falls under masks 0xa3 and 0xa0, so a new post refreshes the
     * header, image, text, play button and like view together.
     */
    public void setPost(@Nullable net.midetia.android.view.vo.InstagramPostVO Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    public void setDisplayViewAllComments(@Nullable java.lang.Boolean DisplayViewAllComments) {
        this.mDisplayViewAllComments = DisplayViewAllComments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included header uses the same lifecycle owner as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is likeCount and 1 is
        // userLiked. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePostLikeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePostUserLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostLikeCount(androidx.databinding.ObservableInt PostLikeCount, int fieldId) {
        // Only a change with field id 0 marks the like count dirty (0x1); the return value tells
        // the caller whether a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostUserLiked(androidx.databinding.ObservableBoolean PostUserLiked, int fieldId) {
        // Same rule as for the like count, but this sets 0x2, which only the like block and the
        // observable re-read fall under.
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
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a setter that runs during this pass
            // sets a bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works from one set of values.
        java.lang.Boolean DisplayComments = mDisplayComments;
        java.lang.String ViewAllComments = mViewAllComments;
        net.midetia.android.view.presenter.InstagramMentionDetailsPresenter Presenter = mPresenter;
        net.midetia.android.view.vo.InstagramPostVO Post = mPost;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayComments = false;
        java.lang.Boolean DisplayViewAllComments = mDisplayViewAllComments;
        boolean androidxDatabindingViewDataBindingSafeUnboxDisplayViewAllComments = false;
        java.lang.String postUsername = null;
        java.lang.String postFullname = null;
        java.lang.String postType = null;
        java.lang.String postCreatedTime = null;
        java.lang.String postImageUrl = null;
        android.text.SpannableStringBuilder postPostText = null;
        java.lang.String postProfilePicture = null;
        androidx.databinding.ObservableInt PostLikeCount = null;
        androidx.databinding.ObservableBoolean PostUserLiked = null;
        int postLikeCountGet = 0;
        boolean postUserLikedGet = false;
        boolean postTypeEqualsVideo = false;
        int postTypeEqualsVideoViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset displayComments acts as false.
        if ((dirtyFlags & 0x84L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxDisplayComments = androidx.databinding.ViewDataBinding.safeUnbox(DisplayComments);
        }
        // This runs for a new post, a like-count or liked change, or a full refresh. It re-reads
        // both observables and re-registers them in slots 0 and 1, so a replaced post's
        // observables are swapped in. With a null post both stay null, the count reads 0 and liked
        // reads false.
        if ((dirtyFlags & 0xa3L) != 0) {
                if (Post != null) {
                    // read Post.likeCount
                    PostLikeCount = Post.getLikeCount();
                    // read Post.userLiked
                    PostUserLiked = Post.getUserLiked();
                }
                updateRegistration(0, PostLikeCount);
                updateRegistration(1, PostUserLiked);

                if (PostLikeCount != null) {
                    // read Post.likeCount.get()
                    postLikeCountGet = PostLikeCount.get();
                }
                if (PostUserLiked != null) {
                    // read Post.userLiked.get()
                    postUserLikedGet = PostUserLiked.get();
                }
            // Plain post fields change only with the post itself (0x20) or a full refresh (0x80),
            // so they are skipped when only the like state changed.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (Post != null) {
                        // read Post.createdTime
                        postCreatedTime = Post.getCreatedTime();
                        // read Post.type
                        postType = Post.getType();
                        // read Post.profilePicture
                        postProfilePicture = Post.getProfilePicture();
                        // read Post.username
                        postUsername = Post.getUsername();
                        // read Post.postText
                        postPostText = Post.getPostText();
                        // read Post.fullname
                        postFullname = Post.getFullname();
                        // read Post.imageUrl
                        postImageUrl = Post.getImageUrl();
                    }
                    // equals is called on the literal, so a null type is treated as not video. For
                    // example, "video" gives VISIBLE, while "image" or null gives GONE.
                    postTypeEqualsVideo = "video".equals(postType);
                    if (postTypeEqualsVideo) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                    // the play button is only shown for video posts
                    postTypeEqualsVideoViewVISIBLEViewGONE = postTypeEqualsVideo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A null displayViewAllComments unboxes to false, and that value is passed to the comments
        // margin helper.
        if ((dirtyFlags & 0xc0L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxDisplayViewAllComments = androidx.databinding.ViewDataBinding.safeUnbox(DisplayViewAllComments);
        }
        if ((dirtyFlags & 0x84L) != 0) {
                // The card padding and the other view helpers below are static methods on the
                // fragment class, called with the target view and the value computed above.
                net.midetia.android.view.fragment.InstagramMentionDetailsFragment.updatePaddingBottomCard(this.cvInstagram, androidxDatabindingViewDataBindingSafeUnboxDisplayComments);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeMediaImage(this.ivInstagram, postImageUrl);
                this.ivPlay.setVisibility(postTypeEqualsVideoViewVISIBLEViewGONE);
                this.mboundView21.setProfilePicture(postProfilePicture);
                this.mboundView21.setFullname(postFullname);
                this.mboundView21.setCreatedTime(postCreatedTime);
                this.mboundView21.setUsername(postUsername);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstagramPost, postPostText);
        }
        // The listeners and the header icon depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {
            this.ivPlay.setOnClickListener(mCallback77);
            this.mboundView21.setIcSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), net.midetia.android.R.drawable.ic_feed_instagram));
            this.mboundView6.setOnClickListener(mCallback78);
            this.mboundView7.setOnClickListener(mCallback79);
            this.mboundView8.setOnClickListener(mCallback80);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeCommentsMarginTop(this.llCommentsContainer, androidxDatabindingViewDataBindingSafeUnboxDisplayViewAllComments);
        }
        // The like view gets the count and the liked state together, so a change to either redraws
        // it with both. For example, a likeCount update from 5 to 6 sets 0x1 and arrives here with
        // postUserLikedGet still read from the current observable.
        if ((dirtyFlags & 0xa3L) != 0) {
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeLike(this.mboundView6, postLikeCountGet, postUserLikedGet);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewAllComments);
        }
        // The header runs last, so it applies the values just pushed into it within this same
        // pass.
        executeBindingsOn(mboundView21);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the clicked control as assigned in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.InstagramMentionDetailsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // post
                net.midetia.android.view.vo.InstagramPostVO post = mPost;
                // post.videoUrl
                java.lang.String postVideoUrl = null;
                // presenter != null && post != null
                boolean PresenterPostJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                postJavaLangObjectNull = (post) != (null);
                PresenterPostJavaLangObjectNull = (presenterJavaLangObjectNull) && (postJavaLangObjectNull);
                // Play needs both a presenter and a post, but the video URL passed on may still be
                // null if the post has none.
                if (PresenterPostJavaLangObjectNull) {


                    if (post != null) {
                        // read post.videoUrl
                        postVideoUrl = post.getVideoUrl();
                    }


                    presenter.onClickPlayVideo(postVideoUrl);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.InstagramMentionDetailsPresenter presenter = mPresenter;
                // post != null && presenter != null
                boolean PostPresenterJavaLangObjectNull = false;
                // post != null
                boolean postJavaLangObjectNull = false;
                // post
                net.midetia.android.view.vo.InstagramPostVO post = mPost;
                // post.userLiked != null
                boolean postUserLikedJavaLangObjectNull = false;
                // post.userLiked
                androidx.databinding.ObservableBoolean postUserLiked = null;
                // post.userLiked.get()
                boolean postUserLikedGet = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                postJavaLangObjectNull = (post) != (null);
                PostPresenterJavaLangObjectNull = (postJavaLangObjectNull) && (presenterJavaLangObjectNull);
                // The like click is ignored unless the presenter, the post and its userLiked
                // observable all exist. The presenter receives the liked state read at click time.
                if (PostPresenterJavaLangObjectNull) {




                    if (post != null) {
                        // read post.userLiked
                        postUserLiked = post.getUserLiked();
                    }

                    postUserLikedJavaLangObjectNull = (postUserLiked) != (null);
                    if (postUserLikedJavaLangObjectNull) {


                        if (postUserLiked != null) {
                            // read post.userLiked.get()
                            postUserLikedGet = postUserLiked.get();
                        }


                        presenter.onClickLike(postUserLikedGet);
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.InstagramMentionDetailsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // Comment and view-all clicks need only a presenter; when it is null the click
                // does nothing.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickComment();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                net.midetia.android.view.presenter.InstagramMentionDetailsPresenter presenter = mPresenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickDisplayAllComment();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post.likeCount
        flag 1 (0x2L): post.userLiked
        flag 2 (0x4L): displayComments
        flag 3 (0x8L): viewAllComments
        flag 4 (0x10L): presenter
        flag 5 (0x20L): post
        flag 6 (0x40L): displayViewAllComments
        flag 7 (0x80L): null
        flag 8 (0x100L): "video".equals(post.type) is false
        flag 9 (0x200L): "video".equals(post.type) is true
    flag mapping end*/
}
