/*
 * Binds the dashboard analysis layout to four variables: a presenter, a segment header object, a
 * number string and a segment filter object. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and pushes only the affected values into the views. The header object's title and subtitle
 * fields are registered as local fields 1 and 0, so a change to either reaches onFieldChange, sets
 * bit 0x2 or 0x1 and schedules another pass. A click on the header layout goes through a callback
 * object to the presenter when one is set.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class ActivityDashboardAnalysisv2BindingImpl extends ActivityDashboardAnalysisv2Binding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to their slots in the bindings array.
        // Slots 7 to 17 come after the tagged views in slots 0 to 6, which gives 18 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ablDashboard, 7);
        sViewsWithIds.put(io.intercom.android.sdk.R.id.toolbar, 8);
        sViewsWithIds.put(2131297197, 9);
        sViewsWithIds.put(2131296370, 10);
        sViewsWithIds.put(2131297320, 11);
        sViewsWithIds.put(2131296582, 12);
        sViewsWithIds.put(2131296557, 13);
        sViewsWithIds.put(2131296589, 14);
        sViewsWithIds.put(2131296583, 15);
        sViewsWithIds.put(2131297105, 16);
        sViewsWithIds.put(R.id.flDashboardSegmentData, 17);
    }
    // bit flags of the bindings waiting for a rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final net.midetia.android.view.component.MentionToolbar mboundView5;

    public ActivityDashboardAnalysisv2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 18 slots, indexed by view tag
        // for bound views and through sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardAnalysisv2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, the header subtitle (id 0) and title (id
        // 1). Each cast must match the slot that mapBindings filled for that view.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.shuhart.bubblepagerindicator.BubblePageIndicator) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (net.midetia.android.view.component.MentionToolbar) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (net.midetia.android.view.component.MentionToolbar) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // Tags that mapBindings used for indexing are cleared so that the views can be tagged
        // again for other uses.
        this.llDashboardHeader.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (net.midetia.android.view.component.MentionToolbar) bindings[5];
        this.mboundView5.setTag(null);
        this.tblDashboardFilter.setTag(null);
        this.tvDashboardChartSubtitle.setTag(null);
        this.tvDashboardChartTitle.setTag(null);
        this.tvDashboardChartTotalMention.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // mCallback84 is created before this call, so the first bind, driven by bit 0x40, has a
        // listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 subtitle field, 0x2 title field, 0x4 presenter, 0x8 header object,
                // 0x10 number, 0x20 filter object, 0x40 full refresh. Every mask in
                // executeBindings includes 0x40, so assigning it alone still makes every block
                // run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 44, 49, 37 and 48 are the same ones passed to notifyPropertyChanged below. An
        // unknown id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.DashboardAnalysisPresenterV2) variable);
        }
        else if (49 == variableId) {
            setSegmentHeaderVO((net.midetia.android.view.vo.DashboardSegmentHeaderVO) variable);
        }
        else if (37 == variableId) {
            setNumber((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setSegmentFilterVO((net.midetia.android.view.vo.DashboardSegmentFilterVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.DashboardAnalysisPresenterV2 Presenter) {
        // The field is stored before the bit is set under the lock, so a pass that sees the bit
        // also sees the new value. Bit 0x4 appears in no mask in executeBindings, because the
        // presenter is read only when a click fires.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setSegmentHeaderVO(@Nullable net.midetia.android.view.vo.DashboardSegmentHeaderVO SegmentHeaderVO) {
        this.mSegmentHeaderVO = SegmentHeaderVO;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public void setNumber(@Nullable java.lang.String Number) {
        this.mNumber = Number;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setSegmentFilterVO(@Nullable net.midetia.android.view.vo.DashboardSegmentFilterVO SegmentFilterVO) {
        this.mSegmentFilterVO = SegmentFilterVO;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 and 1 match the updateRegistration calls in executeBindings, which
                // attach listeners to the current subtitle and title fields.
                return onChangeSegmentHeaderVOSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSegmentHeaderVOTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSegmentHeaderVOSubtitle(androidx.databinding.ObservableField<java.lang.String> SegmentHeaderVOSubtitle, int fieldId) {
        // ObservableField notifies with BR._all. Returning true lets the base class schedule a
        // rebind, and only bit 0x1 is set, so only the subtitle text is rewritten.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSegmentHeaderVOTitle(androidx.databinding.ObservableField<java.lang.String> SegmentHeaderVOTitle, int fieldId) {
        if (fieldId == net.midetia.android.BR._all) {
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
            // Bits are copied and cleared under the lock, so a change made during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String segmentHeaderVOTitleGet = null;
        net.midetia.android.view.presenter.DashboardAnalysisPresenterV2 presenter = mPresenter;
        net.midetia.android.view.vo.DashboardSegmentHeaderVO segmentHeaderVO = mSegmentHeaderVO;
        java.lang.String number = mNumber;
        java.lang.String segmentFilterVOTitle = null;
        androidx.databinding.ObservableField<java.lang.String> segmentHeaderVOSubtitle = null;
        androidx.databinding.ObservableField<java.lang.String> segmentHeaderVOTitle = null;
        java.lang.String segmentHeaderVOSubtitleGet = null;
        net.midetia.android.view.vo.DashboardSegmentFilterVO segmentFilterVO = mSegmentFilterVO;
        java.util.List<net.midetia.android.view.vo.DashboardSegmentVO> segmentFilterVOSegments = null;

        // 0x4b is 0x40 | 0x8 | 0x2 | 0x1, meaning a full refresh, a new header object or either
        // header field changed. Example: a title change sets only 0x2; 0x2 & 0x49 is 0, so the
        // subtitle block is skipped, and 0x2 & 0x4a is 0x2, so the title block runs.
        if ((dirtyFlags & 0x4bL) != 0) {


            if ((dirtyFlags & 0x49L) != 0) {

                    if (segmentHeaderVO != null) {
                        // read segmentHeaderVO.subtitle()
                        segmentHeaderVOSubtitle = segmentHeaderVO.getSubtitle();
                    }
                // Called even when the header or its subtitle is null, so the listener moves off
                // any earlier field and none is left attached to a replaced object.
                updateRegistration(0, segmentHeaderVOSubtitle);


                if (segmentHeaderVOSubtitle != null) {
                    // read segmentHeaderVO.subtitle().get()
                    segmentHeaderVOSubtitleGet = segmentHeaderVOSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (segmentHeaderVO != null) {
                        // read segmentHeaderVO.title()
                        segmentHeaderVOTitle = segmentHeaderVO.getTitle();
                    }
                updateRegistration(1, segmentHeaderVOTitle);


                if (segmentHeaderVOTitle != null) {
                    // read segmentHeaderVO.title().get()
                    segmentHeaderVOTitleGet = segmentHeaderVOTitle.get();
                }
            }
        }
        // 0x60 covers a new filter object (0x20) or a full refresh (0x40). A null filter object
        // leaves both the title and the segments list null.
        if ((dirtyFlags & 0x60L) != 0) {



                if (segmentFilterVO != null) {
                    // read segmentFilterVO.title()
                    segmentFilterVOTitle = segmentFilterVO.getTitle();
                    // read segmentFilterVO.segments()
                    segmentFilterVOSegments = segmentFilterVO.getSegments();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full refresh, because the callback object never changes and reads
            // the presenter at click time.
            this.llDashboardHeader.setOnClickListener(mCallback84);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView5.setTitle(segmentFilterVOTitle);
            // The tab layout and the segments list, which may be null, are handed to a static
            // method of the activity that builds the tabs.
            net.midetia.android.view.activity.DashboardAnalysisActivityV2.initializeTabs(this.tblDashboardFilter, segmentFilterVOSegments);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardChartSubtitle, segmentHeaderVOSubtitleGet);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardChartTitle, segmentHeaderVOTitleGet);
        }
        // 0x50 covers a new number string (0x10) or a full refresh. The string is shown as given,
        // including null.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDashboardChartTotalMention, number);
        }
    }

    // Listener Impl
    private final View.OnClickListener mCallback84;

    /**
     * sourceId is always 1 for the only callback and is ignored. The presenter is read once into a
     * local so that the null check and the call see the same object. With no presenter, the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.DashboardAnalysisPresenterV2 presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickAlertPeriodFilter();
        }
    }
}
