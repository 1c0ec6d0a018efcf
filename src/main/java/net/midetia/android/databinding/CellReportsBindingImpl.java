/*
 * Binds a report row: it maps the eight views of cell_reports, records which inputs changed in
 * mDirtyFlags, and pushes ReportVO data into the views when a rebind runs. The setters, and
 * changes to the observed vo.favorite flag, set bits and request a rebind. executeBindings then
 * takes and clears those bits under the object lock and updates only the views whose inputs
 * changed. A click on the RelativeLayout row goes through mCallback10 to _internalCallbackOnClick,
 * which passes the report id and template to the presenter.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellReportsBindingImpl extends CellReportsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Created once in the constructor with source id 1 and attached to the row during a full
     * rebind.
     */
    private final android.view.View.OnClickListener mCallback10;

    public CellReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the eight views into an array indexed by binding position, with no
        // included layouts or id-only views to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellReportsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing vo.favorite. Indexes 3, 7, 6, 4,
        // 2 and 5 feed the parent's public views in the order its constructor expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.ivReportLogo.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReportDesc.setTag(null);
        this.tvReportName.setTag(null);
        this.tvReportSchedule.setTag(null);
        this.tvReportType.setTag(null);
        this.tvReportUnavailable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask that executeBindings tests (0xd, 0xc and 0x8), so this
                // single bit refreshes all views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 44 selects the presenter and 63 the vo. Any other id returns false, telling the
        // caller that this layout has no such variable.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AbstractReportsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the click handler uses the presenter, and it reads mPresenter when the click arrives.
     * So a new presenter needs no view recomputed.
     */
    public void setPresenter(net.midetia.android.view.presenter.AbstractReportsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is inside masks 0xc and 0xd, so every text, colour, visibility and favourite binding
     * is recomputed on the next rebind.
     */
    public void setVo(net.midetia.android.view.vo.ReportVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vo.favorite ObservableBoolean registered in executeBindings, and
        // its change notifications arrive here.
        switch (localFieldId) {
            case 0 :
                return onChangeVoFavorite((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoFavorite(androidx.databinding.ObservableBoolean VoFavorite, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks 0x1. Returning true makes the base
        // class schedule the rebind.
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
        // Copying and clearing the flags under the lock means that a change arriving during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vogetEnable = false;
        float tvReportDescAndroidAlpha4echoAndroidAlpha025f = 0f;
        java.lang.String vogetLogo = null;
        int voREnableTextViewAndroidColorColorPrimaryTvReportTypeAndroidColorOrangeReportType = 0;
        java.lang.String vogetDescription = null;
        int voREnableViewVISIBLEViewGONE = 0;
        boolean vogetFavorite = false;
        int voREnableViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean voFavorite = null;
        java.lang.String vogetName = null;
        net.midetia.android.view.presenter.AbstractReportsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.ReportVO vo = mVo;
        java.lang.String vogetScheduled = null;
        java.lang.String vogetType = null;

        // A favourite-only change (0x1) passes this test but skips the 0xc block. The vo fields
        // are then not reread, and the views that depend on them are left untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null vo every value keeps its default: the strings stay null and enable
                // stays false, so the row is rendered as disabled.
                if (vo != null) {
                    // read vo.logo
                    vogetLogo = vo.getLogo();
                    // read vo.name
                    vogetName = vo.getName();
                    // read vo.scheduled
                    vogetScheduled = vo.getScheduled();
                    // read vo.description
                    vogetDescription = vo.getDescription();
                    // read vo.type
                    vogetType = vo.getType();
                    // read vo.enable
                    vogetEnable = vo.getEnable();
                }
                // Example: an enabled report gets alpha 1.0, the colorPrimary type colour, a
                // visible schedule and a hidden unavailable label. A disabled report gets alpha
                // 0.4, orange_report_type, a hidden schedule and a visible unavailable label.
                if ((dirtyFlags & 0xcL) != 0) {
                    if(vogetEnable) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // read vo.enable ? 1.0f : 0.4f
                tvReportDescAndroidAlpha4echoAndroidAlpha025f = ((vogetEnable) ? (1.0f) : (0.4f));
                // read vo.enable ? @color/colorPrimary : @color/orange_report_type
                voREnableTextViewAndroidColorColorPrimaryTvReportTypeAndroidColorOrangeReportType = ((vogetEnable) ? (getColorFromResource(tvReportType, R.color.colorPrimary)) : (getColorFromResource(tvReportType, R.color.orange_report_type)));
                // read vo.enable ? View.VISIBLE : View.GONE
                voREnableViewVISIBLEViewGONE = ((vogetEnable) ? (0) : (8));
                // read vo.enable ? View.GONE : View.VISIBLE
                voREnableViewGONEViewVISIBLE = ((vogetEnable) ? (8) : (0));
            }
            if (vo != null) {
                // read vo.favorite
                voFavorite = vo.getFavorite();
            }
            // Moves observation in slot 0 to the current vo's favorite flag and drops the previous
            // one, so a reused row stops reacting to its old report. A null value just
            // unregisters.
            updateRegistration(0, voFavorite);

            if (voFavorite != null) {
                // read vo.favorite.get()
                vogetFavorite = voFavorite.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Loading the logo is left to ReportsAdapter.initializeReportLogo, which may receive a
            // null logo string.
            net.midetia.android.view.adapter.ReportsAdapter.initializeReportLogo(this.ivReportLogo, vogetLogo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportDesc, vogetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportName, vogetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportSchedule, vogetScheduled);
            this.tvReportSchedule.setVisibility(voREnableViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReportType, vogetType);
            this.tvReportType.setTextColor(voREnableTextViewAndroidColorColorPrimaryTvReportTypeAndroidColorOrangeReportType);
            this.tvReportUnavailable.setVisibility(voREnableViewGONEViewVISIBLE);
            // View.setAlpha exists only from API 11, hence the SDK check.
            if (getBuildSdkInt() >= 11) {
                this.mboundView1.setAlpha(tvReportDescAndroidAlpha4echoAndroidAlpha025f);
            }
        }
        // The listener is attached only on a full refresh, which happens in the constructor and on
        // invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView1.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // This also runs on favourite-only changes, so the name is restyled each time the
            // observable flag flips. With no vo or no favorite flag, false is passed.
            net.midetia.android.view.adapter.ReportsAdapter.isFavoriteReport(this.tvReportName, vogetFavorite);
        }
    }

    /**
     * sourceId is not checked because this layout has one click callback. Nothing happens unless
     * both presenter and vo are set when the click arrives.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.AbstractReportsPresenter presenter = mPresenter;
        // vo
        net.midetia.android.view.vo.ReportVO vo = mVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // vo != null
        boolean voJavaLangObjectNull = false;


        presenterJavaLangObjectNull = (presenter) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (presenterJavaLangObjectNull) {
            if (voJavaLangObjectNull) {


                presenter.onClickReport(vo.getId(), vo.getTemplate());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.favorite
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
