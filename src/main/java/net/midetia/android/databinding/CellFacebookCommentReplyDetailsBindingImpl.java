/*
 * Binds one reply row to a FacebookCommentVO and a FacebookCommentsPresenter. The setters, and
 * changes to the vo's observable userLiked flag, set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock and refreshes only the affected
 * views. The constructor creates two click listeners once, and they are attached only on a full
 * invalidation. Both reach _internalCallbackOnClick, which reads mPresenter and mVo at the moment
 * of the click.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class CellFacebookCommentReplyDetailsBindingImpl extends CellFacebookCommentReplyDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // llActionsFbComment is the one view found by resource id, placed in slot 8 of the 9-slot
        // array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llActionsFbComment, 8);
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
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback118;

    public CellFacebookCommentReplyDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellFacebookCommentReplyDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for vo.userLiked. Array slots 1, 4, 8, 2 and 3 fill the base
        // class view fields in parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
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
        this.tvMessageFbReply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback118 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask in executeBindings, so the next pass fills all views and
                // attaches the listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 44 goes to setPresenter and 63 to setVo; any other id returns false. A value of the
        // wrong type throws ClassCastException.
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

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FacebookCommentsPresenter Presenter) {
        // Bit 0x2 is in no executeBindings mask. A new presenter is picked up at the next click
        // through mPresenter, not by rebinding.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.FacebookCommentVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoUserLiked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoUserLiked(androidx.databinding.ObservableBoolean VoUserLiked, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks 0x1, which limits the next pass to the like
            // view.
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
        // Copying and clearing under the lock keeps bits set during this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean voUserLiked = null;
        java.lang.String voCreatedTime = null;
        net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
        java.lang.String voMessage = null;
        java.lang.String voProfilePicture = null;
        java.lang.String voFullname = null;
        java.lang.String voMediaUrl = null;
        boolean voUserLikedGet = false;

        // Example: setVo leaves 0x4, which passes 0xd and 0xc, so all texts and images refresh;
        // without 0x8 the listeners stay as they are.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null vo the strings stay null and the liked state stays false.
                if (vo != null) {
                    // read vo.createdTime
                    voCreatedTime = vo.getCreatedTime();
                    // read vo.message
                    voMessage = vo.getMessage();
                    // read vo.profilePicture
                    voProfilePicture = vo.getProfilePicture();
                    // read vo.mediaUrl
                    voMediaUrl = vo.getMediaUrl();
                    // read vo.fullname
                    voFullname = vo.getFullname();
                }
            }
                if (vo != null) {
                    // read vo.userLiked
                    voUserLiked = vo.getUserLiked();
                }
                // Moves observation slot 0 to the current vo's flag, or to nothing when it is
                // null, so toggles on an older vo no longer mark this row.
                updateRegistration(0, voUserLiked);


                if (voUserLiked != null) {
                    // read vo.userLiked.get()
                    voUserLikedGet = voUserLiked.get();
                }
        }

        // Skipped when only userLiked changed (0x1). This row shows the plain message string
        // rather than a span.
        if ((dirtyFlags & 0xcL) != 0) {

            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initAvatarFbCommentReply(this.ivAvatarFbComment, voProfilePicture);
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initializeCommentImage(this.ivCommentMedia, voMediaUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voCreatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFullnameFbComment, voFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageFbReply, voMessage);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Also runs on 0x1, so a like toggle refreshes just this view.
            net.midetia.android.view.fragment.FacebookMentionDetailsFragment.initUserLikedPost(this.mboundView6, voUserLikedGet);
        }
        // Listeners are attached only on full invalidation and are not reset afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView6.setOnClickListener(mCallback117);
            this.mboundView7.setOnClickListener(mCallback118);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies presenter and vo once. A null presenter makes the click do nothing, and
        // a null vo is passed through. Source 1 calls onClickLike and source 2 calls
        // onClickReplyToReply.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
                // null
                java.lang.Object androidDatabindingCollectionsNull = null;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (androidDatabindingCollectionsNull);



                if (presenterJavaLangObjectNull) {




                    presenter.onClickLike(vo);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.FacebookCommentsPresenter presenter = mPresenter;
                // null
                java.lang.Object androidDatabindingCollectionsNull = null;
                // vo
                net.midetia.android.view.vo.FacebookCommentVO vo = mVo;
                // presenter != null
                boolean presenterJavaLangObjectNull = (presenter) != (androidDatabindingCollectionsNull);



                if (presenterJavaLangObjectNull) {




                    presenter.onClickReplyToReply(vo);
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
    flag mapping end*/
}
