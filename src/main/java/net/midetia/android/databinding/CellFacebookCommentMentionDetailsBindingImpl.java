/*
 * Binds one comment row of the mention details screen to a FacebookCommentVO and a
 * FacebookMentionDetailsPresenter. setVo, setPresenter and changes to the vo's observable
 * userLiked flag each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object lock and updates only the views whose inputs changed. The
 * constructor creates three click listeners once, and they are attached only on a full
 * invalidation. All three lead into _internalCallbackOnClick, which reads the presenter and vo at
 * click time, so the presenter can be swapped without rebinding any view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Acts as the Listener for its own click callbacks: each callback object holds this binding plus a
 * source id and forwards clicks to _internalCallbackOnClick.
 */
public class CellFacebookCommentMentionDetailsBindingImpl extends CellFacebookCommentMentionDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only llActionsFbComment is located by resource id, and it goes into slot 11. mapBindings
        // fills the remaining slots from the layout itself, which is why the array size passed
        // below is 12 (slots 0 to 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionsFbComment, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final net.midetia.android.view.component.TintSelectedTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback66;

    public CellFacebookCommentMentionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array is indexed exactly as the private constructor reads it; slot 11 holds
        // the id-mapped action row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellFacebookCommentMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is how many observable fields this binding can watch; slot 0 is used for
        // vo.userLiked. Array slots 1, 4, 11, 2 and 3 fill the base class view fields in its
        // parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag reset to null before setRootTag associates the root view
        // with this binding.
        this.ivAvatarFbComment.setTag(null);
        this.ivCommentMedia.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (net.midetia.android.view.component.TintSelectedTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvFullnameFbComment.setTag(null);
        this.tvMessageFbComment.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback64 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback66 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x8 so the first executeBindings fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags. 0x8 on its own passes every mask in
                // executeBindings (0xd, 0xc and 0x8), so it forces a complete rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 44 goes to setPresenter and 63 to setVo. Any other id changes nothing and
        // returns false, telling the caller this layout has no such variable. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FacebookMentionDetailsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.FacebookCommentVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FacebookMentionDetailsPresenter Presenter) {
        // The presenter bit 0x2 is in none of the masks in executeBindings, so a new presenter
        // changes no view. It still takes effect because the click handlers read mPresenter when
        // the click happens.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.FacebookCommentVO Vo) {
        // Bit 0x4 makes the next pass reread every vo property and move the userLiked observation
        // over to the new vo's observable.
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is answered with
        // false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVoUserLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoUserLiked(androidx.databinding.ObservableBoolean VoUserLiked, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks 0x1 and returns true to ask for a
            // rebind; any other field id is ignored.
            case net.midetia.android.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAvatarReply = null;
        net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean voUserLiked = null;
        java.lang.String voCreatedTime = null;
        net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
        android.text.SpannableStringBuilder voMessageSpan = null;
        java.lang.String voProfilePicture = null;
        java.lang.String voFullname = null;
        android.text.SpannableStringBuilder voReplyTextSpan = null;
        java.lang.String voMediaUrl = null;
        boolean voUserLikedGet = false;
        int voHaveReplyViewGONEViewVISIBLE = 0;
        boolean voHaveReply = false;

        // Mask 0xd covers userLiked, vo or full invalidation, so a presenter change alone skips
        // every read. Example: after only setVo the flags are 0x4, which passes 0xd and 0xc but
        // not 0x8, so texts and images refresh while the listeners are left alone.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null vo every value keeps its default: strings and spans stay null, and
                // haveReply stays false, which makes the reply row GONE.
                if (vo != null) {
                    // read vo.avatarReply
                    voAvatarReply = vo.getAvatarReply();
                    // read vo.createdTime
                    voCreatedTime = vo.getCreatedTime();
                    // read vo.messageSpan
                    voMessageSpan = vo.getMessageSpan();
                    // read vo.profilePicture
                    voProfilePicture = vo.getProfilePicture();
                    // read vo.fullname
                    voFullname = vo.getFullname();
                    // read vo.replyTextSpan
                    voReplyTextSpan = vo.getReplyTextSpan();
                    // read vo.mediaUrl
                    voMediaUrl = vo.getMediaUrl();
                    // read vo.haveReply
                    voHaveReply = vo.getHaveReply();
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(voHaveReply) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vo.haveReply ? View.VISIBLE : View.GONE
                voHaveReplyViewGONEViewVISIBLE = voHaveReply ? View.VISIBLE : View.GONE;
            }
                // Read even when only 0x1 is set, because a userLiked change needs the current
                // observable but none of the other vo properties.
                if (vo != null) {
                    // read vo.userLiked
                    voUserLiked = vo.getUserLiked();
                }
                // Points observation slot 0 at the current observable, so toggles on a previously
                // bound vo stop marking this row. When it is null, nothing is observed and
                // voUserLikedGet stays false.
                updateRegistration(0, voUserLiked);


                if (voUserLiked != null) {
                    // read vo.userLiked.get()
                    voUserLikedGet = voUserLiked.get();
                }
        }

        // Runs only for a vo change or full invalidation; a userLiked toggle alone (0x1) leaves
        // texts, images and reply visibility untouched.
        if ((dirtyFlags & 0xcL) != 0) {

            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initAvatarFbCommentReply(this.ivAvatarFbComment, voProfilePicture);
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initializeCommentImage(this.ivCommentMedia, voMediaUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voReplyTextSpan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voCreatedTime);
            this.mboundView8.setVisibility(voHaveReplyViewGONEViewVISIBLE);
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initAvatarFbCommentReply(this.mboundView9, voAvatarReply);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullnameFbComment, voFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageFbComment, voMessageSpan);
        }
        // Example: when the observable flips, the flags are 0x1, so this is the only view
        // refreshed, with the new boolean.
        if ((dirtyFlags & 0xdL) != 0) {

            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initUserLikedPost(this.mboundView6, voUserLikedGet);
        }
        // Listeners are attached only on 0x8. They never change, so later passes leave them as
        // they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback64);
            this.mboundView7.setOnClickListener(mCallback65);
            this.mboundView8.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mPresenter and mVo into locals once. A null presenter makes the click
        // do nothing, and a null vo is passed through unchanged. Source 1 calls
        // onClickLikeComment, 2 calls onClickReplyToComment and 3 calls onClickReplies, matching
        // the views the constructor's ids were attached to.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                // null
                java.lang.Object androidDatabindingCollectionsNull = null;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (androidDatabindingCollectionsNull);



                if (presenterJavaLangObjectNull) {




                    presenter.onClickReplyToComment(vo);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                // null
                java.lang.Object androidDatabindingCollectionsNull = null;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (androidDatabindingCollectionsNull);



                if (presenterJavaLangObjectNull) {




                    presenter.onClickLikeComment(vo);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookMentionDetailsPresenter presenter = mPresenter;
                // null
                java.lang.Object androidDatabindingCollectionsNull = null;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (androidDatabindingCollectionsNull);



                if (presenterJavaLangObjectNull) {




                    presenter.onClickReplies(vo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.userLiked
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
        flag 4 (0x10L): vo.haveReply ? View.VISIBLE : View.GONE
        flag 5 (0x20L): vo.haveReply ? View.VISIBLE : View.GONE
    flag mapping end*/
}
