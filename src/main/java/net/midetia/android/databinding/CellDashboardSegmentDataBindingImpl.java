/*
 * Keeps one dashboard segment row's seven views in step with a DashboardSegmentDataVO and sends
 * row taps to a DashboardDataPresenterV2. Setters record what changed as bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the object lock and
 * pushes only the affected values into the views. Bit 0x1 marks the presenter, 0x2 the VO and 0x4
 * a full refresh, and only the full refresh attaches the click listener. The presenter never feeds
 * a view; it is read only when the row is clicked, in _internalCallbackOnClick.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellDashboardSegmentDataBindingImpl extends CellDashboardSegmentDataBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no views located by id only, so mapBindings finds all
     * seven views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Pending-change bits, read and written only inside synchronized(this) blocks, so a setter and
     * executeBindings never lose each other's bits.
     */
    private long mDirtyFlags;

    public CellDashboardSegmentDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for exactly seven views, indexes 0 to 6, which the private constructor
        // then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellDashboardSegmentDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values inside the VO are watched, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        // Starts with every bit set, so the binding counts as pending even before invalidateAll
        // below narrows the bits to 0x4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has placed the view in bindings; setRootTag
        // then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind, which fills every view and attaches mCallback52.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the bits rather than ORing them: 0x4 alone already matches both
                // the 0x6 and the 0x4 checks in executeBindings, so the narrower bits would add
                // nothing.
                mDirtyFlags = 0x4L;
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
        // Ids 44 and 63 select the presenter and the VO. Any other id returns false, so the caller
        // learns the variable is not part of this layout. A value of the wrong type fails the cast
        // with ClassCastException.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.DashboardDataPresenterV2) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.DashboardSegmentDataVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.DashboardDataPresenterV2 Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Only bit 0x1 is set, and both the 0x6 and 0x4 masks in executeBindings ignore it, so
            // a new presenter changes no view; it takes effect at the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 44 changed, the same id that
        // setVariable maps to the presenter.
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.DashboardSegmentDataVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new VO, or null, rewrites every text,
            // visibility and adapter-driven view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no watched observables, nothing inside the VO can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step, so a setter that runs during
            // the view updates below leaves fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.DashboardDataPresenterV2 presenter = mPresenter;
        // vo
        net.midetia.android.view.vo.DashboardSegmentDataVO vo = mVo;
        // vo.color
        int voColor = 0;
        // vo.type
        net.midetia.android.ChartSegmentType voType = null;
        // vo.initial
        java.lang.String voInitial = null;
        // vo.title
        java.lang.String voTitle = null;
        // vo.icon
        int voIcon = 0;
        // vo.subtitle
        java.lang.String voSubtitle = null;
        // vo.percent
        java.lang.String voPercent = null;
        // vo.type == ChartSegmentType.SOURCES
        boolean voTypeEqualsChartSegmentTypeSources = false;
        // vo.type == ChartSegmentType.ALERT
        boolean voTypeEqualsChartSegmentTypeAlert = false;
        // vo.type == ChartSegmentType.ALERT ? true : vo.type == ChartSegmentType.SOURCES
        boolean voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSources = false;
        int voTypeEqualsChartSegmentTypeAlertViewVISIBLEViewGONE = 0;
        int voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSourcesViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null VO every value keeps its default: color and icon 0, type and all
                // strings null.
                if (vo != null) {
                    // read vo.color
                    voColor = vo.getColor();
                    // read vo.initial
                    voInitial = vo.getInitial();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.icon
                    voIcon = vo.getIcon();
                    // read vo.type
                    voType = vo.getType();
                    // read vo.subtitle
                    voSubtitle = vo.getSubtitle();
                    // read vo.percent
                    voPercent = vo.getPercent();
                }


                // read vo.type == ChartSegmentType.SOURCES
                voTypeEqualsChartSegmentTypeSources = (voType) == (net.midetia.android.ChartSegmentType.SOURCES);
                // read vo.type == ChartSegmentType.ALERT
                voTypeEqualsChartSegmentTypeAlert = (voType) == (net.midetia.android.ChartSegmentType.ALERT);
            if((dirtyFlags & 0x6L) != 0) {
                if(voTypeEqualsChartSegmentTypeAlert) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vo.type == ChartSegmentType.ALERT ? View.VISIBLE : View.GONE
                voTypeEqualsChartSegmentTypeAlertViewVISIBLEViewGONE = ((voTypeEqualsChartSegmentTypeAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read vo.type == ChartSegmentType.ALERT ? true : vo.type == ChartSegmentType.SOURCES
                voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSources = ((voTypeEqualsChartSegmentTypeAlert) ? (true) : (voTypeEqualsChartSegmentTypeSources));
                // read (vo.type == ChartSegmentType.ALERT ? true : vo.type == ChartSegmentType.SOURCES) ? View.GONE : View.VISIBLE
                voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSourcesViewGONEViewVISIBLE = ((voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSources) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter receives icon, type and color together, even when they are the null-VO
            // defaults of 0, null and 0.
            net.midetia.android.view.adapter.DashboardSegmentDataAdapter.initializeDashboardDataShape(this.mboundView1, voIcon, voType, voColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voInitial);
            // The initial text shows only when the type is neither ALERT nor SOURCES. For example,
            // SOURCES gives GONE here and GONE for the alert icon, while a null VO, with type
            // null, gives VISIBLE here.
            this.mboundView2.setVisibility(voTypeEqualsChartSegmentTypeAlertBooleanTrueVoTypeEqualsChartSegmentTypeSourcesViewGONEViewVISIBLE);
            // The alert icon is VISIBLE only for type ALERT, and then the initial above is GONE,
            // so at most one of the two is shown.
            this.mboundView3.setVisibility(voTypeEqualsChartSegmentTypeAlertViewVISIBLEViewGONE);
            net.midetia.android.view.adapter.DashboardSegmentDataAdapter.initializeIconAlertColor(this.mboundView3, voColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voPercent);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full refresh attaches the listener. The listener reads the current presenter
            // and VO at click time, so it never needs rebinding when they change.
            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.DashboardDataPresenterV2 presenter = mPresenter;
        // vo
        net.midetia.android.view.vo.DashboardSegmentDataVO vo = mVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A null presenter makes the tap do nothing; the VO is passed on even when it is null.
        if (presenterJavaLangObjectNull) {


            presenter.onClickData(vo);
        }
    }
}
