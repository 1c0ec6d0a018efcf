/*
 * Binds a mention-details card to a TweetDetailsVO and a TwitterMentionDetailsPresenter. Setters
 * and observable changes record bits in mDirtyFlags and request a rebind. executeBindings later
 * consumes those bits: it derives the visibility of the play button, the single image and the grid
 * from the media type and the URL count, fills the included header binding and wires the click
 * listeners. Six click listener objects carry ids 1 to 6, and each click routes back into
 * _internalCallbackOnClick, which forwards to the presenter along with the current vo. The vo's
 * like observable is registered as local field 0, so toggling it refreshes only the like icon and
 * the header.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class CellTwitterMentionDetailsBindingImpl extends CellTwitterMentionDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes one include at slot 1 of the 12-slot bindings array: the header layout is bound
     * into slot 9.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two views that have ids but no bound expressions to slots 10 and 11, so mapBindings
     * can place them in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_mention_details_header"},
            new int[] {9},
            new int[] {R.layout.include_mention_details_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exoplayerTwitter, 10);
        sViewsWithIds.put(R.id.tweetContainerActions, 11);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * The included header binding; executeBindings pushes name, handle, avatar and time into it,
     * then executes it in the same pass.
     */
    @Nullable
    private final net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback112;
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback111;

    public CellTwitterMentionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns a 12-element array indexed by the
        // slot numbers used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellTwitterMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, used by updateRegistration(0, voLike) for the
        // vo's like flag.
        super(bindingComponent, root, 1
            , (com.google.android.exoplayer2.ui.SimpleExoPlayerView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (net.midetia.android.view.component.GridGalleryImages) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then ties the root back to this binding.
        this.ivPlay.setTag(null);
        this.ivSingleMedia.setTag(null);
        this.ivTwitterShare.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding) bindings[9];
        setContainedBinding(this.mboundView11);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.testgrid.setTag(null);
        this.tvTwitterPost.setTag(null);
        setRootTag(root);
        // listeners
        mCallback116 = new net.midetia.android.generated.callback.OnClickListener(this, 6);
        mCallback112 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback113 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback114 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        mCallback115 = new net.midetia.android.generated.callback.OnClickListener(this, 5);
        mCallback111 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Ensures the first executeBindings applies every value and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 is part of every mask tested in
                // executeBindings, so it alone forces a full pass.
                mDirtyFlags = 0x8L;
        }
        // The header's pending state is separate, so a full invalidate must also reach it.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included header still needs binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44 and 63 route to the presenter and vo setters; any other id returns false so the
        // caller knows the variable was not handled here.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.TwitterMentionDetailsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.TweetDetailsVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.TwitterMentionDetailsPresenter Presenter) {
        // Bit 0x2 is not part of any mask in executeBindings, because the click handlers read
        // mPresenter only when a click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.TweetDetailsVO Vo) {
        // Bit 0x4 drives every vo-derived value, via the 0xc and 0xd masks in executeBindings.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The header binding holds its own lifecycle owner, so it is forwarded here.
        super.setLifecycleOwner(lifecycleOwner);
        // Set inner View data bindings' lifecycle owner
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the like observable registered in executeBindings; returning true lets
        // the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoLike((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoLike(androidx.databinding.ObservableBoolean VoLike, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        java.lang.String voMediaType = null;
        java.lang.String voAvatar = null;
        android.text.SpannableStringBuilder voTextSpan = null;
        java.util.List<java.lang.String> voImageUrls = null;
        int voTweetType = 0;
        java.lang.String voHandle = null;
        java.lang.String voCreatedAt = null;
        int voImageUrlsSize = 0;
        boolean isVoTypePhoto = false;
        boolean isVoTypeVideo = false;
        boolean isVoTypeGif = false;
        // photo or video
        boolean isVoTypePhotoOrVideo = false;
        // video or gif
        boolean isVoTypeVideoOrGif = false;
        // photo, video or gif
        boolean isVoTypeMedia = false;
        boolean hasMultipleImages = false;
        boolean hasSingleImage = false;
        androidx.databinding.ObservableBoolean voLike = null;
        boolean androidBooleanVoLike = false;
        int androidViewViewVISIBLETestgridAndroidCollectionsCollectionssizeVoImageUrls = 0;
        int ivPlayVisibility = 0;
        int ivSingleMediaVisibility = 0;

        net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.TweetDetailsVO vo = mVo;

        // 0xd is like, vo or invalidate-all; the like value is read whenever any of them is set.
        if ((dirtyFlags & 0xdL) != 0) {


            // 0xc is vo or invalidate-all; when only the like changed, the vo fields stay at their
            // defaults and the view blocks below using 0xc are skipped.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                    // read vo.mediaType
                    voMediaType = vo.getMediaType();
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.textSpan
                    voTextSpan = vo.getTextSpan();
                    // read vo.imageUrls
                    voImageUrls = vo.getImageUrls();
                    // read vo.tweetType
                    voTweetType = vo.getTweetType();
                    // read vo.handle
                    voHandle = vo.getHandle();
                    // read vo.createdAt
                    voCreatedAt = vo.getCreatedAt();
                }


                // read VoMediaType.equals("photo")
                isVoTypePhoto = "photo".equals(voMediaType);
                // read VoMediaType.equals("video")
                isVoTypeVideo = "video".equals(voMediaType);
                // The bits at 0x10 and above are local to this pass, since dirtyFlags is a copy.
                // 0x20 means photo, so the image count is tested. 0x1000 means not video, so the
                // gif check must still run.
                if((dirtyFlags & 0xcL) != 0) {
                    if(isVoTypePhoto) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isVoTypeVideo) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // A null URL list leaves the size at 0, so neither the grid nor the single image
                // becomes visible.
                if (voImageUrls != null) {
                    // read vo.imageUrls.size()
                    voImageUrlsSize = voImageUrls.size();
                }
            }

                if (vo != null) {
                    // read vo.like
                    voLike = vo.getLike();
                }
                // Re-registers local field 0 on the current like observable, replacing any earlier
                // one; a null vo registers null.
                updateRegistration(0, voLike);


                if (voLike != null) {
                    // read vo.like.get()
                    androidBooleanVoLike = voLike.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1000L) != 0) {

                // read VoMediaType.equals("animated_gif")
                isVoTypeGif = "animated_gif".equals(voMediaType);
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Example: "video" gives true here, so the gif check at 0x40 is skipped and
                // isVoTypeGif keeps whatever the 0x1000 branch left, false for video.
                isVoTypePhotoOrVideo = isVoTypePhoto || isVoTypeVideo;
                if(isVoTypePhotoOrVideo) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        // Counted only for photos; for other types hasMultipleImages stays false.
        if ((dirtyFlags & 0x20L) != 0) {

                // read vo.imageUrls.size() > 1
                hasMultipleImages = voImageUrlsSize > 1;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: "photo" with 3 URLs gives true, so testgrid is VISIBLE. "video" with 3
                // URLs gives false, so testgrid is GONE.
                hasMultipleImages = isVoTypePhoto && hasMultipleImages;
                // Example: "animated_gif" is neither photo nor video, so 0x1000 was set,
                // isVoTypeGif is true here, and ivPlay becomes VISIBLE.
                isVoTypeVideoOrGif = isVoTypeVideo || isVoTypeGif;
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasMultipleImages) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(isVoTypeVideoOrGif) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read vo.imageUrls.size() > 1 ? View.VISIBLE : View.GONE
                    androidViewViewVISIBLETestgridAndroidCollectionsCollectionssizeVoImageUrls = ((hasMultipleImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read isVoTypeVideoOrGif ? View.VISIBLE : View.GONE
                    ivPlayVisibility = ((isVoTypeVideoOrGif) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs the gif comparison again when the type is neither photo nor video; for
        // "animated_gif" it yields the same true as the 0x1000 branch.
        if ((dirtyFlags & 0x40L) != 0) {

                // read VoMediaType.equals("animated_gif")
                isVoTypeGif = "animated_gif".equals(voMediaType);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Any of photo, video or animated_gif counts as media; a null or other media type
                // leaves all three media views GONE.
                isVoTypeMedia = isVoTypePhotoOrVideo || isVoTypeGif;
                if((dirtyFlags & 0xcL) != 0) {
                    if(isVoTypeMedia) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }

        // Only media types test for exactly one URL.
        if ((dirtyFlags & 0x800L) != 0) {

                    // read vo.imageUrls.size() == 1
                    hasSingleImage = voImageUrlsSize == 1;
        }

        if ((dirtyFlags & 0xcL) != 0) {

                // Example: "video" with 1 URL gives VISIBLE for ivSingleMedia, while "photo" with
                // 3 URLs gives GONE because the grid shows them instead.
                hasSingleImage = isVoTypeMedia && hasSingleImage;
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasSingleImage) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                    // read vo.imageUrls.size() == 1 ? View.VISIBLE : View.GONE
                    ivSingleMediaVisibility = ((hasSingleImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all vo-derived view state together, including the header fields, the margin by
        // tweet type and the span text.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivPlay.setVisibility(ivPlayVisibility);
            net.midetia.android.view.adapter.TwitterPostAdapter.initializeSingleImage(this.ivSingleMedia, voImageUrls);
            this.ivSingleMedia.setVisibility(ivSingleMediaVisibility);
            net.midetia.android.view.adapter.TwitterPostAdapter.initializeMarginByTweetType(this.mboundView0, voTweetType);
            this.mboundView11.setCreatedTime(voCreatedAt);
            this.mboundView11.setFullname(voName);
            this.mboundView11.setProfilePicture(voAvatar);
            this.mboundView11.setUsername(voHandle);
            this.testgrid.setVisibility(androidViewViewVISIBLETestgridAndroidCollectionsCollectionssizeVoImageUrls);
            net.midetia.android.view.component.GridGalleryImages.setImagesNumber(this.testgrid, voImageUrlsSize, voImageUrls);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTwitterPost, voTextSpan);
        }
        // Listeners and the header icon depend on no variable, so they are set only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivPlay.setOnClickListener(mCallback113);
            this.ivSingleMedia.setOnClickListener(mCallback111);
            this.ivTwitterShare.setOnClickListener(mCallback115);
            this.mboundView11.setIcSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_feed_twitter));
            this.mboundView6.setOnClickListener(mCallback114);
            this.mboundView8.setOnClickListener(mCallback116);
            this.testgrid.setOnClickListener(mCallback112);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs when the like flips, when vo changes or on a full invalidate, so toggling like
            // refreshes this icon without rebinding the rest.
            net.midetia.android.view.adapter.TwitterPostAdapter.initializeIsLike(this.mboundView8, androidBooleanVoLike);
        }
        // Pushes the header values set above into the included layout's views in this same pass.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _id, android.view.View callbackArg_0) {
            switch(_id) {
                case 1: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    // With no presenter the click is ignored; a null vo is still passed through.
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickMediaImages(vo);
                    }
                    break;
                }
                // The grid click reaches the same handler as the single-image click in case 1.
                case 2: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickMediaImages(vo);
                    }
                    break;
                }
                case 3: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {




                        // Passes the player, play button and single-image view, leaving any view
                        // toggling during playback to the presenter.
                        presenter.onClickVideoPlay(exoplayerTwitter, ivPlay, ivSingleMedia, vo);
                    }
                    break;
                }
                case 4: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickReply(vo);
                    }
                    break;
                }
                case 5: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {




                        // The share view itself is passed along with the vo.
                        presenter.onClickShare(ivTwitterShare, vo);
                    }
                    break;
                }
                case 6: {
                    // presenter != null
                    boolean presenterJavaLangObjectNull = false;
                    // presenter
                    net.midetia.android.view.presenter.TwitterMentionDetailsPresenter presenter = mPresenter;
                    // vo
                    net.midetia.android.view.vo.TweetDetailsVO vo = mVo;



                    presenterJavaLangObjectNull = (presenter) != (null);
                    if (presenterJavaLangObjectNull) {


                        presenter.onClickLike(vo);
                    }
                    break;
                }
            }
    }
    // dirty flag: 0x1 vo.like, 0x2 presenter, 0x4 vo, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
