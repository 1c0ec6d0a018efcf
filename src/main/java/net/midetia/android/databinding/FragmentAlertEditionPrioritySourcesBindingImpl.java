/*
 * Binds the priority-sources screen: three rows driven by facebookVO, twitterVO and webVO each
 * show an avatar, a title, a subtitle and a view switcher, and textView6's visibility follows
 * havePrioritySources. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask matches. Seven click listeners are created once in the constructor with ids 1 to 7 and
 * attached on the first full pass. Every click is routed through _internalCallbackOnClick to the
 * presenter read at click time, so a presenter set later still gets clicks without a rebind.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Pulls the inflated views into fields and pushes the bound values into them. It is the Listener
 * of its own OnClickListener instances, so every click arrives here as a numeric source id.
 */
public class FragmentAlertEditionPrioritySourcesBindingImpl extends FragmentAlertEditionPrioritySourcesBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * These two fill slots 17 and 18, after slots 0 to 16 used by the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include2, 17);
        sViewsWithIds.put(R.id.textView5, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views used only inside this class. mboundView14 and 15, 9 and 10, and 4 and 5 hold the title
     * and subtitle of the facebook, twitter and web rows. mboundView16, 11 and 6 take the matching
     * delete clicks.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Kept for the life of the binding, so the same instances are attached on every full pass.
     */
    private final android.view.View.OnClickListener mCallback57;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback58;
    private final android.view.View.OnClickListener mCallback56;
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks root and fills a 19-slot array, with slots 17 and 18 taken from
     * sViewsWithIds. It then delegates to the private constructor, which casts each slot.
     */
    public FragmentAlertEditionPrioritySourcesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionPrioritySourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the base-class views in its constructor's parameter order. Each slot index must
        // match the position mapBindings gave that view, otherwise a cast throws
        // ClassCastException or the wrong view is wired.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ViewSwitcher) bindings[12]
            , (android.widget.ViewSwitcher) bindings[7]
            , (android.widget.ViewSwitcher) bindings[2]
            );
        this.ivPrioritySourceFacebook.setTag(null);
        this.ivPrioritySourceTwitter.setTag(null);
        this.ivPrioritySourceWeb.setTag(null);
        // The root ConstraintLayout sits in slot 0, and every tagged view below is cleared once
        // captured in its field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView6.setTag(null);
        this.vsFacebook.setTag(null);
        this.vsTwitter.setTag(null);
        this.vsWeb.setTag(null);
        // Associates the root view with this binding, so a later bind on the same root can find
        // it.
        setRootTag(root);
        // listeners
        mCallback59 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        // Each listener carries a fixed id that _internalCallbackOnClick switches on: 1 calls
        // next, 2, 4 and 6 open the web, twitter and facebook sources, and 3, 5 and 7 delete them.
        mCallback57 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback62 = new net.midetia.android.generated.callback.OnClickListener(this, 7);
        mCallback60 = new net.midetia.android.generated.callback.OnClickListener(this, 5);
        mCallback58 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback56 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback61 = new net.midetia.android.generated.callback.OnClickListener(this, 6);
        // The listeners must already exist here, because the full pass this schedules attaches
        // them under bit 0x20.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone. Every mask tested in executeBindings (0x21, 0x24,
     * 0x28, 0x30, 0x20) includes 0x20, so the next pass re-reads every value and reattaches every
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Only schedules the pass; the views change when the base class runs the pending bindings.
        requestRebind();
    }

    /**
     * True from any setter or invalidateAll call until the next executeBindings clears the bits.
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
     * Routes a value by variable id to the typed setter, which reports the same id through
     * notifyPropertyChanged. An id this layout does not declare returns false and changes nothing.
     * A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setFacebookVO((net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter) variable);
        }
        else if (58 == variableId) {
            setTwitterVO((net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO) variable);
        }
        else if (64 == variableId) {
            setWebVO((net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO) variable);
        }
        else if (22 == variableId) {
            setHavePrioritySources((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before marking bit 0x1 under the lock, so a pass that takes the bits
     * afterwards sees the new object. Only the facebook row is refreshed, because 0x1 meets mask
     * 0x21 alone.
     */
    @Override
    public void setFacebookVO(@Nullable net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO FacebookVO) {
        this.mFacebookVO = FacebookVO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding, using the same id that
        // setVariable matches.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings includes it, so a new presenter changes no
     * view. Clicks read mPresenter at the moment they happen.
     */
    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets only mask 0x24. For example, 0x4 & 0x21 is 0 while 0x4 & 0x24 is 0x4, so only
     * the twitter row is rebound.
     */
    @Override
    public void setTwitterVO(@Nullable net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO TwitterVO) {
        this.mTwitterVO = TwitterVO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    /**
     * Bit 0x8 meets only mask 0x28, so only the web row is rebound.
     */
    @Override
    public void setWebVO(@Nullable net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO WebVO) {
        this.mWebVO = WebVO;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    /**
     * Bit 0x10 meets only mask 0x30, so only textView6's visibility is recomputed. A null value
     * counts as false.
     */
    @Override
    public void setHavePrioritySources(@Nullable java.lang.Boolean HavePrioritySources) {
        this.mHavePrioritySources = HavePrioritySources;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered (the base got a local field count of 0), so there is never
     * a field change to act on.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * One binding pass. Each block reads its value object only if its own bit or 0x20 is set, then
     * writes only those views. Rows whose bits are clear keep their previous content.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically. A setter called during the pass sets its
        // bit again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String facebookVOImage = null;
        boolean facebookVOEmpty = false;
        java.lang.String facebookVOSubtitle = null;
        java.lang.String twitterVOImage = null;
        // Fields are copied into locals once, so the whole pass works on one consistent set of
        // objects even if a setter swaps a field midway.
        net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO facebookVO = mFacebookVO;
        net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
        boolean twitterVOEmpty = false;
        net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO twitterVO = mTwitterVO;
        java.lang.String twitterVOSubtitle = null;
        java.lang.String facebookVOTitle = null;
        net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO webVO = mWebVO;
        java.lang.String webVOImage = null;
        boolean webVOEmpty = false;
        java.lang.String webVOSubtitle = null;
        java.lang.Boolean havePrioritySources = mHavePrioritySources;
        java.lang.String twitterVOTitle = null;
        java.lang.String webVOTitle = null;
        int havePrioritySourcesViewINVISIBLEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHavePrioritySources = false;

        if ((dirtyFlags & 0x21L) != 0) {



                // A null value object leaves these locals at null and false. The row's texts are
                // then set to null and its switcher gets false, rather than old data staying on
                // screen.
                if (facebookVO != null) {
                    // read facebookVO.title
                    facebookVOTitle = facebookVO.getTitle();
                    // read facebookVO.image
                    facebookVOImage = facebookVO.getImage();
                    // read facebookVO.isEmpty()
                    facebookVOEmpty = facebookVO.isEmpty();
                    // read facebookVO.subtitle
                    facebookVOSubtitle = facebookVO.getSubtitle();
                }
        }
        // Same reads as the facebook block, for twitterVO under bit 0x4.
        if ((dirtyFlags & 0x24L) != 0) {



                if (twitterVO != null) {
                    // read twitterVO.image
                    twitterVOImage = twitterVO.getImage();
                    // read twitterVO.isEmpty()
                    twitterVOEmpty = twitterVO.isEmpty();
                    // read twitterVO.title
                    twitterVOTitle = twitterVO.getTitle();
                    // read twitterVO.subtitle
                    twitterVOSubtitle = twitterVO.getSubtitle();
                }
        }
        // Same reads again, for webVO under bit 0x8.
        if ((dirtyFlags & 0x28L) != 0) {



                if (webVO != null) {
                    // read webVO.image
                    webVOImage = webVO.getImage();
                    // read webVO.isEmpty()
                    webVOEmpty = webVO.isEmpty();
                    // read webVO.subtitle
                    webVOSubtitle = webVO.getSubtitle();
                    // read webVO.title
                    webVOTitle = webVO.getTitle();
                }
        }
        // safeUnbox turns a null Boolean into false. For example, true yields View.INVISIBLE for
        // textView6, while false or null yields View.VISIBLE.
        if ((dirtyFlags & 0x30L) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(havePrioritySources)
                        androidxDatabindingViewDataBindingSafeUnboxHavePrioritySources = androidx.databinding.ViewDataBinding.safeUnbox(havePrioritySources);
                if((dirtyFlags & 0x30L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHavePrioritySources) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(havePrioritySources) ? View.INVISIBLE : View.VISIBLE
                        havePrioritySourcesViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHavePrioritySources) ? (View.INVISIBLE) : (View.VISIBLE));
        }

        // Facebook row: the avatar comes from image, the title goes into mboundView14, the
        // subtitle into mboundView15, and the switcher gets isEmpty.
        if ((dirtyFlags & 0x21L) != 0) {

            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initAvatar(this.ivPrioritySourceFacebook, facebookVOImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, facebookVOTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, facebookVOSubtitle);
            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initializeViewSwitcherWeb(this.vsFacebook, facebookVOEmpty);
        }
        // Twitter row: unlike the other rows, the subtitle is written before the title, into
        // mboundView10 and mboundView9.
        if ((dirtyFlags & 0x24L) != 0) {

            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initAvatar(this.ivPrioritySourceTwitter, twitterVOImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, twitterVOSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, twitterVOTitle);
            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initializeViewSwitcherWeb(this.vsTwitter, twitterVOEmpty);
        }
        // Web row: the title goes into mboundView4 and the subtitle into mboundView5. All three
        // switchers go through the same initializeViewSwitcherWeb helper with their own isEmpty
        // value.
        if ((dirtyFlags & 0x28L) != 0) {

            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initAvatar(this.ivPrioritySourceWeb, webVOImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, webVOTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, webVOSubtitle);
            net.midetia.android.view.fragment.AlertEditionPrioritySourcesFragment.initializeViewSwitcherWeb(this.vsWeb, webVOEmpty);
        }
        // Listeners are attached only on a full pass. They never need replacing, because each
        // forwards to whatever presenter is current when clicked.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView11.setOnClickListener(mCallback60);
            this.mboundView16.setOnClickListener(mCallback62);
            this.mboundView6.setOnClickListener(mCallback58);
            this.textView6.setOnClickListener(mCallback56);
            this.vsFacebook.setOnClickListener(mCallback61);
            this.vsTwitter.setOnClickListener(mCallback59);
            this.vsWeb.setOnClickListener(mCallback57);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Set from the value computed above, which is VISIBLE (0 fallback) unless
            // havePrioritySources is true.
            this.textView6.setVisibility(havePrioritySourcesViewINVISIBLEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Switches on the id fixed when the listener was built. Every case reads mPresenter once
        // into a local and does nothing when it is null, so clicks before setPresenter are
        // dropped.
        switch(sourceId) {
            // Id 4 is attached to vsTwitter.
            case 4: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickPrioritySourceTwitter();
                }
                break;
            }
            // Id 2 is attached to vsWeb.
            case 2: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickPrioritySourceWeb();
                }
                break;
            }
            // Id 7 is attached to mboundView16, in the facebook row.
            case 7: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickDeleteFacebookPrioritySource();
                }
                break;
            }
            // Id 5 is attached to mboundView11, in the twitter row.
            case 5: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickDeleteTwitterPrioritySource();
                }
                break;
            }
            // Id 3 is attached to mboundView6, in the web row.
            case 3: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickDeleteWebPrioritySource();
                }
                break;
            }
            // Id 6 is attached to vsFacebook.
            case 6: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.onClickPrioritySourceFacebook();
                }
                break;
            }
            // Id 1 is attached to textView6, the view whose visibility follows
            // havePrioritySources.
            case 1: {
                // localize variables for thread safety
                // presenter
                net.midetia.android.view.presenter.AlertEditionPrioritySourcesPresenter presenter = mPresenter;
                // presenter == null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) == (null);
                if (!presenterJavaLangObjectNull) {


                    presenter.next();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): facebookVO
        flag 1 (0x2L): presenter
        flag 2 (0x4L): twitterVO
        flag 3 (0x8L): webVO
        flag 4 (0x10L): havePrioritySources
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(havePrioritySources) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(havePrioritySources) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
