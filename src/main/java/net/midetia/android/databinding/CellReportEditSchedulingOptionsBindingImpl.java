/*
 * Binds the scheduling options card to a ReportEditSchedulingOptionsVO and sends taps on its
 * frequency and recipient rows to a ReportEditSchedulingPresenter. Three observables from the vo,
 * the frequency text, the scheduled flag and the recipient text, are registered in listener slots
 * 0 to 2. Their changes set bits in mDirtyFlags and request a rebind, as setVo, setPresenter and
 * invalidateAll also do. executeBindings then reads only what the set bits require and pushes it
 * into the views: the scheduled flag drives row clickability, spinner enabling and dimming of the
 * inner layout, and the report type decides whether the format row is shown.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellReportEditSchedulingOptionsBindingImpl extends CellReportEditSchedulingOptionsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text view is found by its id at index 8, the last of the 9 slots passed to
        // mapBindings below.
        sViewsWithIds.put(R.id.tvReportEditSchedulingOptions, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatSpinner mboundView7;
    // listeners
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback22;

    public CellReportEditSchedulingOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellReportEditSchedulingOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the listener slots 0, 1 and 2 used for the frequency text,
        // the scheduled flag and the recipient text.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.llSchedulingFormat.setTag(null);
        this.llSchedulingFreq.setTag(null);
        this.llSchedulingRecipient.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatSpinner) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback22 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-rebind bit and is part of every mask tested in
                // executeBindings.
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
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.ReportEditSchedulingPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportEditSchedulingOptionsVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.ReportEditSchedulingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x8 appears in no mask in executeBindings; the presenter is read only when a
            // click is handled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.ReportEditSchedulingOptionsVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new vo refreshes all bound views and re-registers
            // all three observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration, so each case maps to one vo
        // observable and its own dirty bit: 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVoScheduleFreqDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVoIsScheduled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVoRecipientDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoScheduleFreqDesc(androidx.databinding.ObservableField<java.lang.String> VoScheduleFreqDesc, int fieldId) {
        // Only fieldId 0 counts as a change here; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoIsScheduled(androidx.databinding.ObservableBoolean VoIsScheduled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVoRecipientDesc(androidx.databinding.ObservableField<java.lang.String> VoRecipientDesc, int fieldId) {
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
            // Flags are read and cleared under the lock, so a change during this pass sets its bit
            // again for the next pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> voScheduleFreqDesc = null;
        androidx.databinding.ObservableBoolean voIsScheduled = null;
        boolean voIsScheduledGet = false;
        androidx.databinding.ObservableField<java.lang.String> voRecipientDesc = null;
        java.lang.String voScheduleFreqDescGet = null;
        net.midetia.android.view.vo.ReportEditSchedulingOptionsVO vo = mVo;
        float voIsScheduledFloat0Point5Voi0Point5f = 0;
        java.lang.String voRecipientDescGet = null;
        java.util.List<java.lang.String> voReportFormatData = null;
        java.lang.String voReportType = null;
        java.lang.String voReportFormatSelected = null;
        boolean voReportTypeEqualsRel = false;
        int voReportTypeEqualsRelViewVISIBLEViewGONE = 0;

        // Mask 0x37 covers every bit except the presenter's, so a presenter-only change skips all
        // reads.
        if ((dirtyFlags & 0x37L) != 0) {
        // Frequency text is needed when its observable changed (0x1), the vo changed (0x10) or a
        // full rebind was requested (0x20).
        if ((dirtyFlags & 0x31L) != 0) {

                if (vo != null) {
                    // read vo.getScheduleFreqDesc()
                    voScheduleFreqDesc = vo.getScheduleFreqDesc();
                }
                // Registering even a null observable keeps slot 0 tied to the current vo; with a
                // null vo the frequency text stays null.
                updateRegistration(0, voScheduleFreqDesc);


                if (voScheduleFreqDesc != null) {
                    // read vo.getScheduleFreqDesc().get()
                    voScheduleFreqDescGet = voScheduleFreqDesc.get();
                }
        }
        // Example: vo.isScheduled() holding false gives voIsScheduledGet false and alpha 0.5f, so
        // both rows are bound with clickable false, the spinner is handed false and the inner
        // layout is dimmed; true gives alpha 1.0f.
        if ((dirtyFlags & 0x32L) != 0) {

                if (vo != null) {
                    // read vo.isScheduled()
                    voIsScheduled = vo.isScheduled();
                }
                updateRegistration(1, voIsScheduled);


                if (voIsScheduled != null) {
                    // read vo.isScheduled().get()
                    voIsScheduledGet = voIsScheduled.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(voIsScheduledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read voIsScheduled.get() ? 1.0f : 0.5f
                voIsScheduledFloat0Point5Voi0Point5f = ((voIsScheduledGet) ? (1.0f) : (0.5f));
        }
        // Report format data, type and selection come from plain getters with no listener, so they
        // refresh only when a new vo is set or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

                if (vo != null) {
                    // read vo.getReportFormatData()
                    voReportFormatData = vo.getReportFormatData();
                    // read vo.getReportType()
                    voReportType = vo.getReportType();
                    // read vo.getReportFormatSelected()
                    voReportFormatSelected = vo.getReportFormatSelected();
                }


                // read "mention_list".equals(vo.getReportType())
                voReportTypeEqualsRel = ("mention_list").equals(voReportType);
            if((dirtyFlags & 0x30L) != 0) {
                if(voReportTypeEqualsRel) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read "mention_list".equals(vo.getReportType()) ? View.VISIBLE : View.GONE
                voReportTypeEqualsRelViewVISIBLEViewGONE = (voReportTypeEqualsRel) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Recipient text follows the same pattern as the frequency text, using slot 2 and bit 0x4.
        if ((dirtyFlags & 0x34L) != 0) {


                if (vo != null) {
                    // read vo.getRecipientDesc()
                    voRecipientDesc = vo.getRecipientDesc();
                }
                updateRegistration(2, voRecipientDesc);


                if (voRecipientDesc != null) {
                    // read vo.getRecipientDesc().get()
                    voRecipientDescGet = voRecipientDesc.get();
                }
        }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The format row is shown only when the report type equals "mention_list"; a null
            // type, including the null-vo case, leaves it GONE.
            this.llSchedulingFormat.setVisibility(voReportTypeEqualsRelViewVISIBLEViewGONE);
            // The spinner setup gets the format list, the report type and the selected format
            // together, so all three are passed on each vo change.
            net.midetia.android.view.adapter.ReportEditSchedulingAdapter.initializeSpinnerReportType(this.mboundView7, voReportFormatData, voReportType, voReportFormatSelected);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // voIsScheduledGet is passed as the clickable flag, so the frequency and recipient
            // rows react to taps only while scheduling is on.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llSchedulingFreq, mCallback22, voIsScheduledGet);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.llSchedulingRecipient, mCallback23, voIsScheduledGet);
            net.midetia.android.view.adapter.ReportEditSchedulingAdapter.initializeEnableSpinner(this.mboundView7, voIsScheduledGet);
            // View.setAlpha exists only from API level 11, so older platforms keep the inner
            // layout undimmed.
            if(getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(voIsScheduledFloat0Point5Voi0Point5f);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voScheduleFreqDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voRecipientDescGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;



        // Each source id matches a callback built in the constructor; with a null presenter the
        // tap does nothing.
        switch(sourceId) {
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickRecipients();
                }
                break;
            }
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onClickSheduleFrequency();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
