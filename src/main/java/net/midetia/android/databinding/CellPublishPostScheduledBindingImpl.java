/*
 * Binds a PublishPostScheduledVO to a scheduled-post cell: body, scheduled time, account name, a
 * post-state label, an image fed with the post's medias, an account icon, a separator and a second
 * ImageView. Besides the post itself, it watches two observables inside it, nextToBePublished and
 * state, so a change to either refreshes only its own views. Setters and observable callbacks OR
 * bits into mDirtyFlags and request a rebind. executeBindings takes the bits under the lock and
 * runs three groups: plain post values under mask 0xc, the nextToBePublished group under 0xd and
 * the state text under 0xe.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class CellPublishPostScheduledBindingImpl extends CellPublishPostScheduledBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    public CellPublishPostScheduledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 views are mapped: index 0 is the root ConstraintLayout and index 6 is the ImageView
        // that receives the account icon resource, both kept privately; the other seven go to the
        // superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellPublishPostScheduledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1, which updateRegistration fills with
        // post.nextToBePublished and post.state.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.flPublishSep.setTag(null);
        this.imageView6.setTag(null);
        this.ivPublishPost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPublishBody.setTag(null);
        this.tvPublishPostState.setTag(null);
        this.tvPublishScheduledTime.setTag(null);
        this.tvPublishSocialAccountName.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit 0x8, so the first pass runs all three groups even
        // before setPost is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xc, 0xd, 0xe), so a full
                // refresh rewrites every view and re-registers both observables.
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
        // Only id 43 is accepted, the id setPost notifies; any other id returns false.
        if (43 == variableId) {
            setPost((net.midetia.android.view.vo.PublishPostScheduledVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPost(@Nullable net.midetia.android.view.vo.PublishPostScheduledVO Post) {
        this.mPost = Post;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so a new post re-reads every value and moves
            // both observer registrations to the new post's observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: slot 0 carries post.nextToBePublished
        // and slot 1 carries post.state; an unknown slot returns false, meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangePostNextToBePublished((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePostState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePostNextToBePublished(androidx.databinding.ObservableBoolean PostNextToBePublished, int fieldId) {
        // fieldId 0 is what ObservableBoolean reports when its value changes; returning true makes
        // the library schedule a rebind. Bit 0x1 is tested only by the 0xd group, so a toggle
        // redraws the second ImageView and the time color without touching the other views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePostState(androidx.databinding.ObservableField<java.lang.String> PostState, int fieldId) {
        // Same scheme for post.state: bit 0x2 belongs only to the 0xe mask, so a new state string
        // rewrites just the state label.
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
            // Copy and clear happen in one locked step; callbacks that arrive during the pass set
            // new bits and cause a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postStateGet = null;
        int colorSep = 0;
        androidx.databinding.ObservableField<java.lang.String> postState = null;
        androidx.databinding.ObservableBoolean postNextToBePublished = null;
        int colorTime = 0;
        java.util.List<net.midetia.android.view.vo.MediaVO> medias = null;
        int iconVisibility = 0;
        java.lang.String body = null;
        int sepVisibility = 0;
        java.lang.String accountName = null;
        int iconRsrc = 0;
        boolean error = false;
        java.lang.String scheduledTime = null;
        net.midetia.android.view.vo.PublishPostScheduledVO post = mPost;
        boolean postNextToBePublishedGet = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null post leaves every value at its default: null texts, 0 for colors and the
                // icon resource, false for the error flag and a null media list.
                if (post != null) {
                    // read Post.colorSeparator
                    colorSep = post.getColorSeparator();
                }
                if (post != null) {
                    // read Post.medias
                    medias = post.getMedias();
                }
                if (post != null) {
                    // read Post.body
                    body = post.getBody();
                }
                if (post != null) {
                    // read Post.postError
                    error = post.getPostError();
                }
                if (post != null) {
                    // read Post.socialAccountTypename
                    accountName = post.getSocialAccountTypename();
                }
                if (post != null) {
                    // read Post.socialAccountTypeIcon
                    iconRsrc = post.getSocialAccountTypeIcon();
                }
                if (post != null) {
                    // read Post.scheduledTime
                    scheduledTime = post.getScheduledTime();
                }
            if ((dirtyFlags & 0xcL) != 0) {
                // read Post.medias.isEmpty()
                java.lang.Boolean mediasIsEmpty = false;
                // A null media list counts as not empty, so only a non-null empty list hides
                // ivPublishPost. Example: medias = [] gives GONE, and medias = null gives VISIBLE.
                if (medias != null) {
                    mediasIsEmpty = medias.isEmpty();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(mediasIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read Post.medias.isEmpty() ? View.GONE : View.VISIBLE
                    iconVisibility = mediasIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // read Post.nextToBePublished
        // read Post.nextToBePublished.get
        if ((dirtyFlags & 0xdL) != 0) {
            if (post != null) {
                // read Post.nextToBePublished
                postNextToBePublished = post.getNextToBePublished();
            }
            // Called even when the observable is null, which drops the previous registration in
            // slot 0, so no listener is left on an old post's value after setPost.
            updateRegistration(0, postNextToBePublished);

            // A missing observable reads as false.
            if (postNextToBePublished != null) {
                // read Post.nextToBePublished.get
                postNextToBePublishedGet = postNextToBePublished.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(postNextToBePublishedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(!postNextToBePublishedGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !Post.nextToBePublished.get
                postNextToBePublishedGet = !postNextToBePublishedGet;
                // read !Post.nextToBePublished.get ? View.GONE : View.VISIBLE
                sepVisibility = (postNextToBePublishedGet) ? View.GONE : View.VISIBLE;

                // postNextToBePublishedGet was just negated, so true here means the post is not
                // next. Example: nextToBePublished true gives imageView6 VISIBLE and the time in
                // colorPrimary; false or missing gives imageView6 GONE and the time in
                // new_caption_2.
                if (postNextToBePublishedGet) {
                    // read @color/new_caption_2
                    colorTime = getColorFromResource(tvPublishScheduledTime, R.color.new_caption_2);
                } else {
                    // read @color/colorPrimary
                    colorTime = getColorFromResource(tvPublishScheduledTime, R.color.colorPrimary);
                }
        }
        // read Post.state
        // read Post.state.get
        if ((dirtyFlags & 0xeL) != 0) {
            if (post != null) {
                // read Post.state
                postState = post.getState();
            }
            // Registers post.state in slot 1 the same way, so a null or replaced state observable
            // stops the old listener.
            updateRegistration(1, postState);

            if (postState != null) {
                // read Post.state.get
                postStateGet = postState.get();
            }
        }
        // Runs for a new post or a full refresh; ivPublishPost's visibility is set from the list's
        // emptiness before the list goes to PublishPostScheduledAdapter.initializeMedias.
        if ((dirtyFlags & 0xcL) != 0) {
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeSeparatorColor(this.flPublishSep, colorSep);
            this.ivPublishPost.setVisibility(iconVisibility);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeMedias(this.ivPublishPost, medias);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeSocialAccountIC(this.mboundView6, iconRsrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishBody, body);
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializePostError(this.tvPublishPostState, error);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishScheduledTime, scheduledTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishSocialAccountName, accountName);
        }
        // These two writes use values computed in the 0xd block above, so they run under exactly
        // the same mask.
        if ((dirtyFlags & 0xdL) != 0) {
            this.imageView6.setVisibility(sepVisibility);
            this.tvPublishScheduledTime.setTextColor(colorTime);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // postStateGet is null when the post or its state observable is missing, and the label
            // then gets null text; tvPublishPostState is also passed to initializePostError under
            // 0xc, so a new post touches it from both groups.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishPostState, postStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): post.nextToBePublished
        flag 1 (0x2L): post.state
        flag 2 (0x4L): post
        flag 3 (0x8L): null
        flag 4 (0x10L): post.nextToBePublished.get()
        flag 5 (0x20L): post.nextToBePublished.get()
        flag 6 (0x40L): !post.nextToBePublished.get()
        flag 7 (0x80L): !post.nextToBePublished.get()
        flag 8 (0x100L): post.medias.isEmpty() ? View.GONE : View.VISIBLE
        flag 9 (0x200L): post.medias.isEmpty() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
