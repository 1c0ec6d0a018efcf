/*
 * Binds one scheduled-post row to a PublishPostScheduledVO, filling separator colour, media
 * preview, social account icon and name, body, scheduled time, a countdown text and a state label.
 * setPost and invalidateAll set bits in mDirtyFlags and request a rebind. Four observables on the
 * post feed onFieldChange through local field ids 0 to 3. executeBindings later reads and clears
 * those bits, then recomputes and writes only the views whose bit groups are set. A bit group is a
 * mask such as 0x30 for the post itself or 0x34 for the minutes observable.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

/**
 * Each bit in mDirtyFlags marks one source of change: 0x1 nextToBePublished, 0x2
 * nextToBePublishedCountdown, 0x4 postInMinutes, 0x8 state, 0x10 the post variable and 0x20 a full
 * invalidation.
 */
public class CellPublishPostScheduledNextBindingImpl extends CellPublishPostScheduledNextBinding {

    /**
     * Both tables are null, so there are no included layouts and no views located only by id.
     * Every view in the bindings array is found through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root layout and the icon view at index 7 are held privately because the base class
     * exposes only the named child views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView7;

    /**
     * mapBindings fills an array of 10 slots. The private constructor casts indices 0 to 9 to
     * their view types, so the count must match the highest index plus one.
     */
    public CellPublishPostScheduledNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellPublishPostScheduledNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves the registration slots 0 to 3 that executeBindings
        // fills and onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view's tag is cleared once it has been captured, since the tag was only
        // needed to find it during mapBindings.
        this.flPublishSep.setTag(null);
        this.imageView6.setTag(null);
        this.ivPublishPost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.textView16.setTag(null);
        this.tvPublishBody.setTag(null);
        this.tvPublishPostState.setTag(null);
        this.tvPublishScheduledTime.setTag(null);
        this.tvPublishSocialAccountName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to write every view, even if setPost is never called.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than OR-ed, because 0x20 alone is inside every mask that
     * executeBindings tests and so covers all the other bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * The check runs under the same lock the setters and change callbacks use, so it cannot see a
     * half-updated flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 43 is accepted and routed to setPost. Any other id returns false and leaves
     * the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (43 == variableId) {
            setPost((net.midetia.android.view.vo.PublishPostScheduledVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting 0x10 refreshes the plain post fields and also re-reads all four observables. The
     * observable masks 0x31, 0x32, 0x34 and 0x38 each include 0x10, so a new post gets its
     * observables registered on the next pass.
     */
    @Override
    public void setPost(@Nullable net.midetia.android.view.vo.PublishPostScheduledVO Post) {
        this.mPost = Post;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateRegistration used in executeBindings. Slot 2, for
     * example, is postInMinutes, and it sets bit 0x4. Returning true marks the binding as needing
     * a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePostNextToBePublished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePostNextToBePublishedCountdown((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePostPostInMinutes((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePostState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change. Any other field id is ignored and returns false.
     */
    private boolean onChangePostNextToBePublished(androidx.databinding.ObservableBoolean Post_nextToBePublished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostNextToBePublishedCountdown(androidx.databinding.ObservableBoolean Post_nextToBePublishedCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostPostInMinutes(androidx.databinding.ObservableInt Post_postInMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostState(androidx.databinding.ObservableField<java.lang.String> Post_state, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postSocialAccountTypename = null;
        int postSocialAccountTypeIcon = 0;
        java.util.List<net.midetia.android.view.vo.MediaVO> postMedias = null;
        boolean postMediasIsEmpty = false;
        java.lang.String postBody = null;
        int postPostInMinutesGet = 0;
        boolean postPostInMinutesMinusOne = false;
        int postNextToBePublishedViewVisibleViewGone = 0;
        java.lang.String postState = null;
        int postInMinutesMinusOneColor = 0;
        java.lang.String publishInLess30Min = null;
        int postColorSeparator = 0;
        androidx.databinding.ObservableInt postPostInMinutes = null;
        boolean postNextToBePublished = false;
        net.midetia.android.view.vo.PublishPostScheduledVO post = mPost;
        int postNextToBePublishedCountdownViewVisibleViewGone = 0;
        boolean postNextToBePublishedCountdown = false;
        androidx.databinding.ObservableBoolean postNextToBePublishedCountdown1 = null;
        int postMediasIsEmptyViewGoneViewVisible = 0;
        java.lang.String postScheduledTime = null;
        androidx.databinding.ObservableField<java.lang.String> postState1 = null;
        androidx.databinding.ObservableBoolean postNextToBePublished1 = null;
        boolean postPostError = false;

        // 0x3f covers all six source bits. If none is set, every computed value keeps its default
        // and none of the apply blocks below runs.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // A null post leaves the defaults in place. The texts are then set to null,
                    // the separator colour and icon get 0, and the media list stays null.
                    if (post != null) {
                        // read post.socialAccountTypename
                        postSocialAccountTypename = post.getSocialAccountTypename();
                        // read post.body
                        postBody = post.getBody();
                        // read post.postError
                        postPostError = post.getPostError();
                        // read post.colorSeparator
                        postColorSeparator = post.getColorSeparator();
                        // read post.medias
                        postMedias = post.getMedias();
                        // read post.socialAccountTypeIcon
                        postSocialAccountTypeIcon = post.getSocialAccountTypeIcon();
                        // read post.scheduledTime
                        postScheduledTime = post.getScheduledTime();
                    }


                    // A null media list leaves postMediasIsEmpty false, so the preview is shown as
                    // VISIBLE. Only a non-null empty list hides it with GONE.
                    if (postMedias != null) {
                        // read post.medias.isEmpty()
                        postMediasIsEmpty = postMedias.isEmpty();
                    }
                if((dirtyFlags & 0x30L) != 0) {
                    if (postMediasIsEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read post.medias.isEmpty() ? View.GONE : View.VISIBLE
                    postMediasIsEmptyViewGoneViewVisible = ((postMediasIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (post != null) {
                        // read post.nextToBePublished
                        postNextToBePublished1 = post.getNextToBePublished();
                    }
                    // This points slot 0 at the current post's observable, so a later change to
                    // that observable arrives as localFieldId 0. Replacing the post moves the
                    // registration to the new post's observable.
                    updateRegistration(0, postNextToBePublished1);


                    if (postNextToBePublished1 != null) {
                        // read post.nextToBePublished.get()
                        postNextToBePublished = postNextToBePublished1.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if (postNextToBePublished) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read post.nextToBePublished.get() ? View.VISIBLE : View.GONE
                    postNextToBePublishedViewVisibleViewGone = ((postNextToBePublished) ? (View.VISIBLE) : (View.GONE));
            }
            // The countdown flag only decides whether the scheduled-time text is visible. It is
            // applied last, in its own block.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (post != null) {
                        // read post.nextToBePublishedCountdown
                        postNextToBePublishedCountdown1 = post.getNextToBePublishedCountdown();
                    }
                    updateRegistration(1, postNextToBePublishedCountdown1);


                    if (postNextToBePublishedCountdown1 != null) {
                        // read post.nextToBePublishedCountdown.get()
                        postNextToBePublishedCountdown = postNextToBePublishedCountdown1.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if (postNextToBePublishedCountdown) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read post.nextToBePublishedCountdown.get() ? View.VISIBLE : View.GONE
                    postNextToBePublishedCountdownViewVisibleViewGone = ((postNextToBePublishedCountdown) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (post != null) {
                        // read post.postInMinutes
                        postPostInMinutes = post.getPostInMinutes();
                    }
                    // This keeps slot 2 tied to postInMinutes. When the value changes, only bit
                    // 0x4 is set, and only the countdown text and the time colour are rewritten.
                    updateRegistration(2, postPostInMinutes);


                    if (postPostInMinutes != null) {
                        // read post.postInMinutes.get()
                        postPostInMinutesGet = postPostInMinutes.get();
                    }


                    // read textView16.getResources().getString(R.string.publish_in_less_30min, post.postInMinutes.get())
                    publishInLess30Min = textView16.getResources().getString(R.string.publish_in_less_30min, postPostInMinutesGet);
                    // read post.postInMinutes.get() == -1
                    postPostInMinutesMinusOne = (postPostInMinutesGet) == (-1);
                // A value of -1 picks new_caption_2 as the time colour. Any other value, such as
                // 12, picks colorPrimary.
                if((dirtyFlags & 0x34L) != 0) {
                    if (postPostInMinutesMinusOne) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read post.postInMinutes.get() == -1 ? @color/new_caption_2 : @color/colorPrimary
                    postInMinutesMinusOneColor = ((postPostInMinutesMinusOne) ? (getColorFromResource(this.tvPublishScheduledTime, R.color.new_caption_2)) : (getColorFromResource(this.tvPublishScheduledTime, R.color.colorPrimary)));
            }
            // The state text is the only value under mask 0x38. It is written to the same label
            // that initializePostError configures under mask 0x30.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (post != null) {
                        // read post.state
                        postState1 = post.getState();
                    }
                    updateRegistration(3, postState1);


                    if (postState1 != null) {
                        // read post.state.get()
                        postState = postState1.get();
                    }
            }
        }
        // Each write block repeats its read block's mask, so a view is touched only when one of
        // its sources changed. tvPublishScheduledTime gets its text under 0x30, its colour under
        // 0x34 and its visibility under 0x32.
        if ((dirtyFlags & 0x30L) != 0) {

            // The separator, media, icon and error views are delegated to
            // PublishPostScheduledAdapter's static methods. They receive the raw values, including
            // null medias or 0 ids when post is null.
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeSeparatorColor(this.flPublishSep, postColorSeparator);
            this.ivPublishPost.setVisibility(postMediasIsEmptyViewGoneViewVisible);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeMedias(this.ivPublishPost, postMedias);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeSocialAccountIC(this.mboundView7, postSocialAccountTypeIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishBody, postBody);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializePostError(this.tvPublishPostState, postPostError);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishScheduledTime, postScheduledTime);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishSocialAccountName, postSocialAccountTypename);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.imageView6.setVisibility(postNextToBePublishedViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, publishInLess30Min);
                this.tvPublishScheduledTime.setTextColor(postInMinutesMinusOneColor);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishPostState, postState);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                this.tvPublishScheduledTime.setVisibility(postNextToBePublishedCountdownViewVisibleViewGone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
