/*
 * Concrete binding for the LinkedIn mention details layout. It resolves the views found by
 * mapBindings and keeps one dirty bit per variable plus an initial-binding bit. When
 * executeBindings runs, it pushes post fields, visibility values and click listeners into the
 * views. Each setter stores its value, sets its bit and requests a rebind, so several setters can
 * be applied by a single executeBindings pass. The included header binding is nested:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it. Clicks on
 * the article container and on the load-more view come back through _internalCallbackOnClick and
 * go to the presenter current at click time.
 */
package net.midetia.android.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentLinkedinMentionDetailsBindingImpl extends FragmentLinkedinMentionDetailsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots are reserved for the mapped views; the container in slot 1 receives the
        // include_mention_details_header layout, whose binding lands in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"include_mention_details_header"},
            new int[] {12},
            new int[] {R.layout.include_mention_details_header});
        // views with an id but no binding expression
        sViewsWithIds = new android.util.SparseIntArray();
        // Two views carry an id but no expression, so they are mapped only to slots 13 and 14,
        // which the constructor hands to the base class as srlLinkedin and cvLinkedin.
        sViewsWithIds.put(2131297085, 13);
        sViewsWithIds.put(2131296448, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Click listener with source id 1, attached to the article container mboundView4; mCallback97
     * uses id 2 and goes on the load-more text mboundView11.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentLinkedinMentionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array indexed by slot, which the private
        // constructor then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentLinkedinMentionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to the public fields as follows: 14 to cvLinkedin, 9 to the comments
        // container, 1 to the main container, 13 to the refresh layout and 2 to the post message.
        // A zero local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tag removes the marker mapBindings used to find each view.
        this.llLinkedinCommentsContainer.setTag(null);
        this.llLinkedinContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (net.midetia.android.databinding.IncludeMentionDetailsHeaderBinding) bindings[12];
        // Registers the included header binding as a child of this one.
        setContainedBinding(this.mboundView1);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvLinkedinPostMessage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback97 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Marks everything for the first pass, so that listeners, the header icon and all
        // visibilities are set once before any variable is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit is set, replacing the all-ones starting value. It
                // matches every mask tested in executeBindings, so the next pass rewrites every
                // view, including ones that read variables still null.
                mDirtyFlags = 0x10L;
        }
        // The header keeps its own dirty state, so it has to be invalidated separately or it would
        // keep stale values.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending header update counts as pending for this binding too, even when this binding's
        // own flags are clear.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the variable id. An id this layout does not declare returns false and
        // leaves all state unchanged, while a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (net.midetia.android.BR.presenter == variableId) {
            setPresenter((net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter) variable);
        }
        else if (net.midetia.android.BR.post == variableId) {
            setPost((net.midetia.android.view.vo.LinkedinPostVO) variable);
        }
        else if (net.midetia.android.BR.displayCommentsContainer == variableId) {
            setDisplayCommentsContainer((java.lang.Boolean) variable);
        }
        else if (net.midetia.android.BR.displayLoadMoreComments == variableId) {
            setDisplayLoadMoreComments((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update in executeBindings tests the presenter bit; the presenter is read
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(net.midetia.android.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPost(@Nullable net.midetia.android.view.vo.LinkedinPostVO Post) {
        this.mPost = Post;
        synchronized(this) {
            // Setting the post bit makes the next pass refresh the header fields, media, article
            // block, link, likes and message together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(net.midetia.android.BR.post);
        super.requestRebind();
    }
    @Override
    public void setDisplayCommentsContainer(@Nullable java.lang.Boolean DisplayCommentsContainer) {
        this.mDisplayCommentsContainer = DisplayCommentsContainer;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(net.midetia.android.BR.displayCommentsContainer);
        super.requestRebind();
    }
    @Override
    public void setDisplayLoadMoreComments(@Nullable java.lang.Boolean DisplayLoadMoreComments) {
        this.mDisplayLoadMoreComments = DisplayLoadMoreComments;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(net.midetia.android.BR.displayLoadMoreComments);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // marks a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.LinkedinPostVO post = mPost;
        java.lang.String postDisplayableLink = null;
        boolean postPostTypeIsImage = false;
        boolean postPostTypeIsArticle = false;
        boolean displayableLinkEmpty = false;
        boolean descriptionSpanEmpty = false;
        int ImageViewVISIBLEISImagePostPostPostTypeImageViewGONE = 0;
        int articleContainerVisibility = 0;
        int displayableLinkVisibility = 0;
        int descriptionSpanVisibility = 0;
        SpannableStringBuilder postDescriptionSpan = null;
        int postPostType = 0;
        SpannableStringBuilder postPeopleLikedSpan = null;
        java.lang.String postDate = null;
        java.lang.String postAvatar = null;
        java.lang.String postArticleDescription = null;
        java.lang.String postImage = null;
        java.lang.String postPageName = null;
        java.lang.Boolean displayCommentsContainer = mDisplayCommentsContainer;
        java.lang.Boolean displayLoadMoreComments = mDisplayLoadMoreComments;
        boolean displayCommentsContainerUnboxed = false;
        boolean displayLoadMoreCommentsUnboxed = false;
        int commentsContainerVISIBLECommentsContainer = 0;
        int loadMoreContainerVISIBLELoadMoreContainer = 0;

        // Mask 0x12 means the post changed or this is the initial binding; all post-derived values
        // are computed only in that case.
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null post every field stays at its default: postType 0 and null strings,
                // so the image, article block, link and message all end up GONE.
                if (post != null) {
                    // read post.postType
                    postPostType = post.getPostType();
                    // read post.displayableLink
                    postDisplayableLink = post.getDisplayableLink();
                    // read post.descriptionSpan
                    postDescriptionSpan = post.getDescriptionSpan();
                    // read post.peopleLikedSpan
                    postPeopleLikedSpan = post.getPeopleLikedSpan();
                    // read post.date
                    postDate = post.getDate();
                    // read post.avatar
                    postAvatar = post.getAvatar();
                    // read post.articleDescription
                    postArticleDescription = post.getArticleDescription();
                    // read post.image
                    postImage = post.getImage();
                    // read post.pageName
                    postPageName = post.getPageName();
                }

                // read post.postType == 1
                postPostTypeIsImage = (postPostType == 1);
                // read post.postType == 2
                postPostTypeIsArticle = (postPostType == 2);
                // read TextUtils.isEmpty(post.displayableLink)
                displayableLinkEmpty = TextUtils.isEmpty(postDisplayableLink);
                // read TextUtils.isEmpty(post.descriptionSpan)
                descriptionSpanEmpty = TextUtils.isEmpty(postDescriptionSpan);
        if((dirtyFlags & 0x12L) != 0) {
            if(postPostTypeIsImage) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(postPostTypeIsArticle) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(displayableLinkEmpty) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(descriptionSpanEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }

                // postType 2 shows the article container and postType 1 shows the image; any other
                // value, including 0 from a null post, hides both. For example, postType 2 with an
                // empty displayableLink gives article VISIBLE, image GONE and link GONE.
                articleContainerVisibility = postPostTypeIsArticle ? View.VISIBLE : View.GONE;
                ImageViewVISIBLEISImagePostPostPostTypeImageViewGONE = postPostTypeIsImage ? View.VISIBLE : View.GONE;
                displayableLinkVisibility = displayableLinkEmpty ? View.GONE : View.VISIBLE;
                descriptionSpanVisibility = descriptionSpanEmpty ? View.GONE : View.VISIBLE;
        }

        // Mask 0x14 covers a change to displayCommentsContainer or the initial binding.
        if ((dirtyFlags & 0x14L) != 0) {

                // read displayCommentsContainer ? View.VISIBLE : View.GONE
                displayCommentsContainerUnboxed = safeUnbox(displayCommentsContainer);
        if((dirtyFlags & 0x14L) != 0) {
            if(displayCommentsContainerUnboxed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // safeUnbox turns a null Boolean into false, so an unset switch hides the comments
                // container rather than throwing.
                commentsContainerVISIBLECommentsContainer = displayCommentsContainerUnboxed ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read displayLoadMoreComments ? View.VISIBLE : View.GONE
                displayLoadMoreCommentsUnboxed = safeUnbox(displayLoadMoreComments);
        if((dirtyFlags & 0x18L) != 0) {
            if(displayLoadMoreCommentsUnboxed) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
                // The load-more container follows the same rule: null or false gives GONE, true
                // gives VISIBLE.
                loadMoreContainerVISIBLELoadMoreContainer = displayLoadMoreCommentsUnboxed ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x14L) != 0) {

            this.llLinkedinCommentsContainer.setVisibility(commentsContainerVISIBLECommentsContainer);
        }
        // Every post-driven view is written in the same pass, so a new post does not leave values
        // from the previous one on screen.
        if ((dirtyFlags & 0x12L) != 0) {

            // The header receives plain setter calls; its own bindings, executed at the end of
            // this method, push them into its views.
            this.mboundView1.setProfilePicture(postAvatar);
            this.mboundView1.setFullname(postPageName);
            this.mboundView1.setCreatedTime(postDate);
            this.mboundView3.setVisibility(ImageViewVISIBLEISImagePostPostPostTypeImageViewGONE);
            // initializeImageMedia is passed the raw image value and postType after the view's
            // visibility has already been set for this post.
            net.midetia.android.view.fragment.LinkedinMentionDetailsFragment.initializeImageMedia(this.mboundView3, postImage, postPostType);
            this.mboundView4.setVisibility(articleContainerVisibility);
            // The article thumbnail view receives the same image value and postType through
            // initializeImageMediaLink.
            net.midetia.android.view.fragment.LinkedinMentionDetailsFragment.initializeImageMediaLink(this.mboundView5, postImage, postPostType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, postArticleDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, postDisplayableLink);
            this.mboundView7.setVisibility(displayableLinkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, postPeopleLikedSpan);
            // The message view is hidden when descriptionSpan is null or empty, and the span
            // itself is still applied.
            this.tvLinkedinPostMessage.setVisibility(descriptionSpanVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkedinPostMessage, postDescriptionSpan);
        }
        // Listeners and the LinkedIn header icon depend on no variable, so they are set only on
        // the initial binding.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setIcSource(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_feed_linkedin));
            this.mboundView11.setOnClickListener(mCallback97);
            this.mboundView4.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView10.setVisibility(loadMoreContainerVISIBLELoadMoreContainer);
        }
        // Runs the header's pending bindings in the same pass, so the header and the body are
        // updated together.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.LinkedinMentionDetailsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId comes from the listener that fired: 1 is the article container and 2 is the
        // load-more view. The presenter is read at click time, and a click with no presenter set
        // is ignored.
        switch(sourceId) {
            case 1: {
                // presenter
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickArticle();
                }
                break;
            }
            case 2: {
                // presenter
                presenter = mPresenter;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onClickLoadMore();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): post
        flag 2 (0x4L): displayCommentsContainer
        flag 3 (0x8L): displayLoadMoreComments
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
