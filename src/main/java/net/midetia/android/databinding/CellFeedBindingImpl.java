/*
 * Binds one feed cell's views to a MentionVO and a FeedPresenter, and uses a bit mask so that each
 * rebind touches only the views whose inputs changed. Setters and observable change callbacks set
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears the mask under
 * the object's lock, reads the mention's fields and observables, moves its observable
 * registrations to the current values, and writes text, colors, visibility and images to the
 * views. Clicks on the root view and on the badge container go through numbered callbacks to
 * _internalCallbackOnClick, which passes the current mention to the presenter.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.midetia.android.R;

public class CellFeedBindingImpl extends CellFeedBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers llFeedContents by its id so mapBindings puts it in slot 11 of the bindings
        // array, which the private constructor passes to the superclass as its LinearLayout.
        sViewsWithIds.put(R.id.llFeedContents, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback32;

    public CellFeedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: slots 0 to 11, one for each view this class or its
        // superclass keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CellFeedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields. It matches the five observables that
        // executeBindings registers in slots 0 to 4 and that onFieldChange dispatches.
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Each bound view's tag is set to null once the view has been placed in the bindings
        // array.
        this.flFeedBadges.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvCellFeedSubtitle.setTag(null);
        // Tags the root view with this binding, so the view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback33 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // The ids given here are the cases _internalCallbackOnClick switches on. mCallback33 (id
        // 2) is attached to flFeedBadges and mCallback32 (id 1) to the root, both in
        // executeBindings.
        mCallback32 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first rebind sees every view field assigned and both callbacks built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100L is flag 8. Every mask tested in executeBindings includes it (0x19f,
                // 0x181, 0x184, 0x188, 0x182, 0x180, 0x190, 0x100), so a full invalidation
                // rewrites every view and attaches the click listeners. Assigning it instead of
                // OR-ing it loses nothing, because it already covers every branch.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 41, 44 and 30 select position, presenter and mention. Any other id returns false,
        // and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (41 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.FeedPresenter) variable);
        }
        else if (30 == variableId) {
            setMention((net.midetia.android.view.vo.MentionVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. Unlike the other setters, it sets no dirty bit and requests no
     * rebind.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    /**
     * Bit 0x40 appears in none of the masks in executeBindings, so a new presenter changes no
     * view. The click handler reads mPresenter at the moment of the click.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every mask except the bare 0x100L one. A new mention therefore rewrites all
     * its views and moves the observable registrations to the new mention's fields.
     */
    public void setMention(@Nullable net.midetia.android.view.vo.MentionVO Mention) {
        this.mMention = Mention;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId is
     * that registration slot: 0 isFavorite, 1 isBuilkEdit, 2 title, 3 description, 4 isRead. An
     * unknown slot returns false, and true reports that a dirty bit was set.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMentionIsFavorite((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMentionIsBuilkEdit((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeMentionTitle((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 3 :
                return onChangeMentionDescription((ObservableField<android.text.SpannableStringBuilder>) object, fieldId);
            case 4 :
                return onChangeMentionIsRead((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMentionIsFavorite(ObservableBoolean MentionIsFavorite, int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableBoolean or ObservableField reports
        // on set. Any other id leaves the flags alone. Bit 0x1 only reaches the 0x181 masks, so
        // only mboundView7's visibility refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the 0x182 masks, so a bulk-edit toggle refreshes just the
     * visibility of mboundView2, mboundView3 and mboundView4.
     */
    private boolean onChangeMentionIsBuilkEdit(ObservableBoolean MentionIsBuilkEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 only reaches the 0x184 masks, so a new title rewrites mboundView6's text and nothing
     * else.
     */
    private boolean onChangeMentionTitle(ObservableField<android.text.SpannableStringBuilder> MentionTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 only reaches the 0x188 masks, so a new description rewrites mboundView10's text
     * without touching its color or font.
     */
    private boolean onChangeMentionDescription(ObservableField<android.text.SpannableStringBuilder> MentionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reaches the 0x190 masks: description color and font, the mboundView5 visibility and
     * the date color.
     */
    private boolean onChangeMentionIsRead(ObservableBoolean MentionIsRead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change flagged while this pass runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
        net.midetia.android.view.vo.MentionVO mention = mMention;
        android.text.SpannableStringBuilder mentionDescriptionGet5 = null;
        int mentionIsReadMentionColorPrimaryMentionColorSecondaryTextViewColor102 = 0;
        java.lang.String mentionPublishedAt = null;
        java.lang.String mentionSourceType = null;
        int mentionSourceTypeViewVISIBLEViewGONE = 0;
        int mentionColorPrimaryTextViewColor81 = 0;
        int mentionIsReadViewINVISIBLEViewVISIBLE = 0;
        int mentionIsBuilkEditViewGONEViewVISIBLE = 0;
        int mentionIsBuilkEditViewINVISIBLEViewVISIBLE = 0;
        ObservableField<android.text.SpannableStringBuilder> mentionTitle = null;
        android.text.SpannableStringBuilder mentionTitleGet3 = null;
        ObservableField<android.text.SpannableStringBuilder> mentionDescription = null;
        java.lang.String mentionPictureUrl = null;
        int mentionIsBuilkEditViewVISIBLEViewINVISIBLE = 0;
        ObservableBoolean mentionIsBuilkEdit = null;
        ObservableBoolean mentionIsRead = null;
        boolean mentionIsReadGet = false;
        java.lang.String mentionSubtitle = null;
        int mentionSubtitleViewVISIBLE = 0;
        ObservableBoolean mentionIsFavorite = null;

        // 0x19fL is the union of the bits tested below (0x1 to 0x10, mention 0x80 and full rebind
        // 0x100). A pass caused only by presenter or position skips all the reads.
        if ((dirtyFlags & 0x19fL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (mention != null) {
                        // read mention.isFavorite
                        mentionIsFavorite = mention.isFavorite();
                    }
                    // Moves slot 0's listener to the current isFavorite observable, so the next
                    // set() on it reaches onFieldChange case 0. A null value leaves the slot with
                    // nothing to observe.
                    updateRegistration(0, mentionIsFavorite);


                    // A null mention or a null isFavorite reads as false, which makes mboundView7
                    // GONE.
                    if ((dirtyFlags & 0x181L) != 0) {
                        // read mention.isFavorite.get()
                        if (mentionIsFavorite != null ? mentionIsFavorite.get() : false) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }
                    // read mention.isFavorite.get() ? VISIBLE : GONE
                    mentionSourceTypeViewVISIBLEViewGONE = ((mentionIsFavorite != null ? mentionIsFavorite.get() : false) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (mention != null) {
                        // read mention.title
                        mentionTitle = mention.getTitle();
                    }
                    // Slot 2 follows the title observable. If the mention or the title is null,
                    // mentionTitleGet3 stays null and that null is what mboundView6 receives.
                    updateRegistration(2, mentionTitle);


                    if (mentionTitle != null) {
                        // read mention.title.get()
                        mentionTitleGet3 = mentionTitle.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (mention != null) {
                        // read mention.description
                        mentionDescription = mention.getDescription();
                    }
                    // Slot 3 follows the description observable in the same way, feeding
                    // mboundView10's text.
                    updateRegistration(3, mentionDescription);


                    if (mentionDescription != null) {
                        // read mention.description.get()
                        mentionDescriptionGet5 = mentionDescription.get();
                    }
            }
            // One flag drives three views. When isBuilkEdit is true, mboundView2 is GONE,
            // mboundView3 is VISIBLE and mboundView4 is INVISIBLE. When it is false or null, they
            // are VISIBLE, INVISIBLE and VISIBLE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (mention != null) {
                        // read mention.isBuilkEdit
                        mentionIsBuilkEdit = mention.isBuilkEdit();
                    }
                    updateRegistration(1, mentionIsBuilkEdit);


                    if ((dirtyFlags & 0x182L) != 0) {
                        // read mention.isBuilkEdit.get()
                        if (mentionIsBuilkEdit != null ? mentionIsBuilkEdit.get() : false) {
                            dirtyFlags |= 0x1000L | 0x10000L | 0x1000000L;
                        }
                        else {
                            dirtyFlags |= 0x800L | 0x8000L | 0x800000L;
                        }
                    }
                    // read mention.isBuilkEdit.get() ? GONE : VISIBLE
                    mentionIsBuilkEditViewGONEViewVISIBLE = ((mentionIsBuilkEdit != null ? mentionIsBuilkEdit.get() : false) ? android.view.View.GONE : android.view.View.VISIBLE);
                    // read mention.isBuilkEdit.get() ? VISIBLE : INVISIBLE
                    mentionIsBuilkEditViewVISIBLEViewINVISIBLE = ((mentionIsBuilkEdit != null ? mentionIsBuilkEdit.get() : false) ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                    // read mention.isBuilkEdit.get() ? INVISIBLE : VISIBLE
                    mentionIsBuilkEditViewINVISIBLEViewVISIBLE = ((mentionIsBuilkEdit != null ? mentionIsBuilkEdit.get() : false) ? android.view.View.INVISIBLE : android.view.View.VISIBLE);
            }
            // These four getters are read only when the mention itself is replaced or on a full
            // rebind. They are not observed, so changing them on the same mention shows only after
            // setMention or invalidateAll.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (mention != null) {
                        // read mention.publishedAt
                        mentionPublishedAt = mention.getPublishedAt();
                        // read mention.sourceType
                        mentionSourceType = mention.getSourceType();
                        // read mention.subtitle
                        mentionSubtitle = mention.getSubtitle();
                        // read mention.pictureUrl
                        mentionPictureUrl = mention.getPictureUrl();
                    }
                    // read TextUtils.isEmpty(mention.subtitle)
                    boolean mentionSubtitleIsEmpty = mentionSubtitle == null ? true : mentionSubtitle.length() <= 0;
                    // A null or zero-length subtitle makes tvCellFeedSubtitle GONE, and any other
                    // subtitle makes it VISIBLE.
                    if ((dirtyFlags & 0x180L) != 0) {
                        if (mentionSubtitleIsEmpty) {
                                dirtyFlags |= 0x400000L;
                            }
                            else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    // read TextUtils.isEmpty(mention.subtitle) ? GONE : VISIBLE
                    mentionSubtitleViewVISIBLE = mentionSubtitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (mention != null) {
                        // read mention.isRead
                        mentionIsRead = mention.isRead();
                    }
                    updateRegistration(4, mentionIsRead);


                    // mentionIsReadGet stays false when isRead is null, so a missing value is
                    // shown as unread.
                    if (mentionIsRead != null) {
                        // read mention.isRead.get()
                        mentionIsReadGet = mentionIsRead.get();
                    }
                    if ((dirtyFlags & 0x190L) != 0) {
                        if (mentionIsReadGet) {
                            dirtyFlags |= 0x400L | 0x4000L | 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x200L | 0x2000L | 0x80000L;
                        }
                    }
                    // A read mention gets mboundView5 INVISIBLE, secondaryText on mboundView10 and
                    // caption1 on mboundView8. An unread one gets VISIBLE, primaryText and
                    // colorPrimary, each color looked up through the given view.
                    mentionIsReadViewINVISIBLEViewVISIBLE = mentionIsReadGet ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    mentionIsReadMentionColorPrimaryMentionColorSecondaryTextViewColor102 = getColorFromResource(mboundView10, mentionIsReadGet ? R.color.secondaryText : R.color.primaryText);
                    mentionColorPrimaryTextViewColor81 = mentionIsReadGet ? getColorFromResource(mboundView8, R.color.caption1) : getColorFromResource(mboundView8, R.color.colorPrimary);
            }
        }
        // The write phase tests the same masks as the read phase. A view is written only in passes
        // where its value was computed, so the zero and null defaults of the locals never
        // overwrite it.
        if ((dirtyFlags & 0x188L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView10, mentionDescriptionGet5);
        }
        if ((dirtyFlags & 0x190L) != 0) {

                this.mboundView10.setTextColor(mentionIsReadMentionColorPrimaryMentionColorSecondaryTextViewColor102);
                // The description font also depends on the read state, so it is applied together
                // with the color.
                net.midetia.android.view.adapter.FeedAdapter.initDescriptionFont(this.mboundView10, mentionIsReadGet);
                this.mboundView5.setVisibility(mentionIsReadViewINVISIBLEViewVISIBLE);
                this.mboundView8.setTextColor(mentionColorPrimaryTextViewColor81);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // The avatar and source icon are handed to FeedAdapter helpers with the picture
                // URL and the source type string.
                net.midetia.android.view.adapter.FeedAdapter.initAvatar(this.mboundView2, mentionPictureUrl);
                net.midetia.android.view.adapter.FeedAdapter.initSourceIcon(this.mboundView4, mentionSourceType);
                TextViewBindingAdapter.setText(this.mboundView8, mentionPublishedAt);
                TextViewBindingAdapter.setText(this.tvCellFeedSubtitle, mentionSubtitle);
                this.tvCellFeedSubtitle.setVisibility(mentionSubtitleViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                this.mboundView2.setVisibility(mentionIsBuilkEditViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(mentionIsBuilkEditViewVISIBLEViewINVISIBLE);
                this.mboundView4.setVisibility(mentionIsBuilkEditViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView6, mentionTitleGet3);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                this.mboundView7.setVisibility(mentionSourceTypeViewVISIBLEViewGONE);
        }
        // Listeners are attached only when 0x100L is set, which invalidateAll guarantees after
        // construction, rather than on every mention change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.flFeedBadges.setOnClickListener(mCallback33);
            this.mboundView0.setOnClickListener(mCallback32);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. mMention and
        // mPresenter are read at click time, so the latest values are used even before a rebind.
        // Without a presenter the click is dropped, while a null mention is passed on as is.
        switch(sourceId) {
            case 2: {
                // mention
                net.midetia.android.view.vo.MentionVO mention = mMention;
                // presenter
                net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The badge container click (id 2) goes to onClickAvatar.
                    presenter.onClickAvatar(mention);
                }
                break;
            }
            case 1: {
                // mention
                net.midetia.android.view.vo.MentionVO mention = mMention;
                // presenter
                net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The whole-cell click (id 1) goes to onClickMention.
                    presenter.onClickMention(mention);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mention.isFavorite
        flag 1 (0x2L): mention.isBuilkEdit
        flag 2 (0x4L): mention.title
        flag 3 (0x8L): mention.description
        flag 4 (0x10L): mention.isRead
        flag 5 (0x20L): position
        flag 6 (0x40L): presenter
        flag 7 (0x80L): mention
        flag 8 (0x100L): null
    flag mapping end*/
}
