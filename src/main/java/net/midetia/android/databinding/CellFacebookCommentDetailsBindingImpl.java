/*
 * Binds a Facebook comment row to a FacebookCommentVO and sends like and reply taps to a
 * FacebookCommentsPresenter. Setters and the watched userLiked flag record changes as bits in
 * mDirtyFlags. executeBindings takes and clears those bits, then updates only the view groups
 * whose mask matches. A VO change refreshes the avatar, media, time, name and message as well as
 * the like view; a userLiked change alone refreshes just the like view; a full refresh also
 * attaches both click listeners. Presenter changes touch no view and are picked up when a tap
 * arrives.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellFacebookCommentDetailsBindingImpl extends CellFacebookCommentDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // llActionsFbComment is found by its id and stored at index 8, so unlike the tag-located
        // views, its tag is not cleared in the constructor.
        sViewsWithIds.put(net.midetia.android.R.id.llActionsFbComment, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final net.midetia.android.view.component.TintSelectedTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    private long mDirtyFlags;

    public CellFacebookCommentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 7 come from binding tags and index 8 comes from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellFacebookCommentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the VO's userLiked ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Every bit stays set until invalidateAll narrows it to the full-refresh bit 0x8.
        this.mDirtyFlags = -1;
        this.ivAvatarFbComment.setTag(null);
        this.ivCommentMedia.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.midetia.android.view.component.TintSelectedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFullnameFbComment.setTag(null);
        this.tvMessageFbComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 let _internalCallbackOnClick tell a like tap from a reply tap.
        mCallback6 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything, because it matches the 0xd and 0xc masks as well as
                // the listener check in executeBindings.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44 and 63 map to the presenter and the VO; any other id returns false and leaves the
        // binding untouched.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FacebookCommentsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.FacebookCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.FacebookCommentsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is outside every mask in executeBindings, so no view is rewritten for a new
            // presenter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.FacebookCommentVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xc, so a new VO refreshes every data view and
            // re-registers the userLiked watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the userLiked observable that executeBindings registers through
                // updateRegistration(0, ...).
                return onChangeVoUserLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoUserLiked(androidx.databinding.ObservableBoolean VoUserLiked, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value changes; returning true
        // tells the base class to schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are read and cleared under the lock, a change that arrives
            // mid-update leaves its bits for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
        // vo.createdTime
        java.lang.String voCreatedTime = null;
        // vo
        net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
        // vo.messageSpan
        android.text.SpannableStringBuilder voMessageSpan = null;
        // vo.profilePicture
        java.lang.String voProfilePicture = null;
        // vo.mediaUrl
        java.lang.String voMediaUrl = null;
        // vo.fullname
        java.lang.String voFullname = null;
        // vo.userLiked
        androidx.databinding.ObservableBoolean voUserLiked = null;
        // vo.userLiked.get()
        boolean voUserLikedBooleanValue = false;

        if ((dirtyFlags & 0xdL) != 0) {


            // Example: toggling userLiked sets only 0x1, so 0xd matches but 0xc does not, and
            // these five reads and their view updates are skipped.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.createdTime
                    voCreatedTime = vo.getCreatedTime();
                    // read vo.messageSpan
                    voMessageSpan = vo.getMessageSpan();
                    // read vo.profilePicture
                    voProfilePicture = vo.getProfilePicture();
                    // read vo.mediaUrl
                    voMediaUrl = vo.getMediaUrl();
                    // read vo.fullname
                    voFullname = vo.getFullname();
                }
            }

                // userLiked is read on both VO changes and userLiked changes, so the like view
                // always reflects the current value.
                if (vo != null) {
                    // read vo.userLiked
                    voUserLiked = vo.getUserLiked();
                }
            // Points slot 0 at the current observable and drops the watch on any earlier VO's
            // flag; with a null VO or a null userLiked, nothing stays watched.
            updateRegistration(0, voUserLiked);


                        // A missing VO or a missing flag shows as not liked (false).
                        if (voUserLiked != null) {
                            // read vo.userLiked.get()
                            voUserLikedBooleanValue = voUserLiked.get();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Static helpers on FacebookMentionDetailsFragment load the avatar and media images,
            // and they also receive null URLs when the VO is null.
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initAvatarFbCommentReply(this.ivAvatarFbComment, voProfilePicture);
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initializeCommentImage(this.ivCommentMedia, voMediaUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullnameFbComment, voFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageFbComment, voMessageSpan);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initUserLikedPost(this.mboundView6, voUserLikedBooleanValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full refresh attaches these listeners; they read the presenter and the VO
            // at tap time.
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A like tap with no presenter set does nothing; otherwise the VO is passed,
                // possibly null.
                if (presenterJavaLangObjectNull) {


                    presenter.onClickLike(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The reply needs no VO, so only the presenter is read for this tap.
                    presenter.onClickReply();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vo.userLiked
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
