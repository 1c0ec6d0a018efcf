/*
 * Binds one period filter cell: an icon, the period name, a selection image, a custom range row
 * with start and end date texts, and two clickable rows whose clicks reach the presenter's
 * onClickPeriodStart and onClickPeriodEnd. Three observables of the vo (dateFrom, dateTo and
 * selected) are registered as local fields 0 to 2. Their changes, the two setters and
 * invalidateAll each set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears the bits, recomputes only the values whose inputs changed and writes them to the views.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellDashboardFilterPeriodBindingImpl extends CellDashboardFilterPeriodBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public CellDashboardFilterPeriodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are mapped. Index 4 goes to the public custom-range field in the base class
        // and the rest go to the private fields below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellDashboardFilterPeriodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable local fields (dateFrom, dateTo and selected), in the slot order that
        // onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[4]
            );
        // Tags are cleared after mapping, the custom-range row first since the base constructor
        // already stored it.
        this.llDashboardFilterPeriodCustom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback127 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the initial-binding bit 0x20, which is part of
                // every input check in executeBindings.
                mDirtyFlags = 0x20L;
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
        // Id 44 goes to setPresenter and 63 to setVo; any other id changes nothing and returns
        // false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.DashboardFilterPeriodPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.PeriodFilterVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.DashboardFilterPeriodPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view depends on bit 0x8, because the presenter is read only when a row is
            // clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.PeriodFilterVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x10 is in every input mask, so a new vo rereads the name, the dates, the icon,
            // the selection and the period.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts follow the slots used in executeBindings: 0 is dateFrom, 1 is dateTo
                // and 2 is selected.
                return onChangeVoDateFrom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoDateTo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoDateFrom(androidx.databinding.ObservableField<java.lang.String> VoDateFrom, int fieldId) {
        // Only field id 0 counts as a change. Each handler sets just its own bit, so a date edit
        // refreshes one text and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoDateTo(androidx.databinding.ObservableField<java.lang.String> VoDateTo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoSelected(androidx.databinding.ObservableBoolean VoSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so changes arriving during the pass schedule another
            // one instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voDateFromGet = null;
        net.midetia.android.view.presenter.DashboardFilterPeriodPresenter Presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> VoDateFrom = null;
        net.midetia.android.view.vo.PeriodFilterVO Vo = mVo;
        net.midetia.android.AnalysisPeriod voPeriod = null;
        androidx.databinding.ObservableField<java.lang.String> VoDateTo = null;
        java.lang.String voDateToGet = null;
        androidx.databinding.ObservableBoolean VoSelected = null;
        boolean VoSelectedGet = false;
        int voIcon = 0;
        int voSelectedVISIBLEINVISIBLE = 0;
        java.lang.String strVoName = null;
        boolean voPeriodCUSTOM = false;
        boolean voSelectedGetVoPeriodCUSTOM = false;
        int voSelectedGetVoPeriodCUSTOMVISIBLEGONE = 0;

        // 0x37 covers the three observables plus vo and initial binding, so a presenter-only
        // change (0x8) skips every read.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 is dateFrom, vo or initial. Example: after vo.dateFrom changes, dirtyFlags is
            // 0x1, so only this block and the mboundView6 text update run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (Vo != null) {
                        // read vo.dateFrom
                        VoDateFrom = Vo.getDateFrom();
                    }
                    // Called even with a null observable, so slot 0 follows whatever dateFrom the
                    // current vo returns.
                    updateRegistration(0, VoDateFrom);


                    if (VoDateFrom != null) {
                        // read vo.dateFrom.get()
                        voDateFromGet = VoDateFrom.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (Vo != null) {
                        // read vo.dateTo
                        VoDateTo = Vo.getDateTo();
                    }
                    // Slot 1 tracks dateTo the same way, and a null vo or field leaves the
                    // end-date text null.
                    updateRegistration(1, VoDateTo);


                    if (VoDateTo != null) {
                        // read vo.dateTo.get()
                        voDateToGet = VoDateTo.get();
                    }
            }

            // 0x34 is selected, vo or initial. The icon is read here too, so it is refreshed on
            // every selection change.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (Vo != null) {
                        // read vo.selected
                        VoSelected = Vo.getSelected();
                        // read vo.icon
                        voIcon = Vo.getIcon();
                    }
                    updateRegistration(2, VoSelected);


                    if (VoSelected != null) {
                        // read vo.selected.get()
                        VoSelectedGet = VoSelected.get();
                    }

                    // 0x800 marks selected as true and gates the period read below, so vo.period
                    // is not read for an unselected cell.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(VoSelectedGet) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                // read vo.selected.get() ? View.VISIBLE : View.INVISIBLE
                voSelectedVISIBLEINVISIBLE = ((VoSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // 0x30 is vo or initial. The name is not observed, so it changes only with a new vo or
            // a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (Vo != null) {
                        // read vo.name
                        strVoName = Vo.getName();
                    }
            }
        }
        // Example: selected true with period CUSTOM gives true; selected false leaves
        // voPeriodCUSTOM false without calling getPeriod.
        if ((dirtyFlags & 0x800L) != 0) {

                // This binding does not observe period, so changing it alone does not rebind; it
                // is re-read only on a selected, vo or initial change.
                if (Vo != null) {
                    // read vo.period
                    voPeriod = Vo.getPeriod();
                }


                // read vo.period == AnalysisPeriod.CUSTOM
                voPeriodCUSTOM = (net.midetia.android.AnalysisPeriod.CUSTOM) == (voPeriod);
        }
        // If 0x34 is set, both VoSelectedGet and voPeriodCUSTOM have already been computed in this
        // pass.
        if ((dirtyFlags & 0x34L) != 0) {

                // read vo.selected.get() ? vo.period == AnalysisPeriod.CUSTOM : false
                voSelectedGetVoPeriodCUSTOM = ((VoSelectedGet) ? (voPeriodCUSTOM) : (false));
            if((dirtyFlags & 0x34L) != 0) {
                if(voSelectedGetVoPeriodCUSTOM) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // the custom range row is only shown for a selected custom period
                voSelectedGetVoPeriodCUSTOMVISIBLEGONE = ((voSelectedGetVoPeriodCUSTOM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // GONE removes the row from layout, while the selection image below uses INVISIBLE and
            // keeps its space.
            this.llDashboardFilterPeriodCustom.setVisibility(voSelectedGetVoPeriodCUSTOMVISIBLEGONE);
            // The adapter receives the observable itself, not its value, and gets icon 0 and a
            // null observable when the vo is null.
            net.midetia.android.view.adapter.DashboardFilterPeriodAdapter.initializeIcon(this.mboundView1, voIcon, VoSelected);
            this.mboundView3.setVisibility(voSelectedVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strVoName);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only on the initial bit. They read the presenter at click
            // time, so a later setPresenter needs no reattachment.
            this.mboundView5.setOnClickListener(mCallback127);
            this.mboundView7.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voDateFromGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voDateToGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 2 is on mboundView7 and calls onClickPeriodEnd, 1 is on
        // mboundView5 and calls onClickPeriodStart; any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // Presenter
                net.midetia.android.view.presenter.DashboardFilterPeriodPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                // With no presenter set, the click is dropped.
                if (PresenterJavaLangObjectNull) {

                    Presenter.onClickPeriodEnd();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Presenter
                net.midetia.android.view.presenter.DashboardFilterPeriodPresenter Presenter = mPresenter;
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;



                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {

                    Presenter.onClickPeriodStart();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.dateFrom
        flag 1 (0x2L): vo.dateTo
        flag 2 (0x4L): vo.selected
        flag 3 (0x8L): presenter
        flag 4 (0x10L): vo
        flag 5 (0x20L): initial binding
        flag 6 (0x40L): selected custom period is false
        flag 7 (0x80L): selected custom period is true
        flag 8 (0x100L): vo.selected.get() is false
        flag 9 (0x200L): vo.selected.get() is true
        flag 10 (0x400L): vo.selected.get() is false
        flag 11 (0x800L): vo.selected.get() is true
    flag mapping end*/
}
