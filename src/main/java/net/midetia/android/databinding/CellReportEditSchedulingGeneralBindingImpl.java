/*
 * Keeps a card cell's scheduling switch in step with a ReportEditSchedulingGeneralVO and forwards
 * taps on its row to a ReportEditSchedulingPresenter. Setters and observable changes set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, then
 * updates only the views whose bits are set. The switch reads vo.isScheduled(), and the
 * ObservableBoolean it returns is registered in listener slot 0, so its later changes come back
 * through onFieldChange. The presenter is read only when a click arrives, so replacing it never
 * updates a view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellReportEditSchedulingGeneralBindingImpl extends CellReportEditSchedulingGeneralBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 3 of the bindings array holds textView10, found by its id; mapBindings below sizes
        // that array at 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView10, 3);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback63;

    public CellReportEditSchedulingGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellReportEditSchedulingGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots this binding uses, matching the single
        // slot 0 registered for vo.isScheduled().
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (net.midetia.android.view.component.SwitchMention) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.linearLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.swIsScheduled.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything must be rebound, and it is the only bit that attaches
                // the row's click listener, since that listener object never changes.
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
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.ReportEditSchedulingPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportEditSchedulingGeneralVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.ReportEditSchedulingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings checks, so a new presenter only
            // changes which object later clicks reach.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.ReportEditSchedulingGeneralVO Vo) {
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
                return onChangeVoScheduled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoScheduled(androidx.databinding.ObservableBoolean VoScheduled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Only fieldId 0 marks the switch state dirty through bit 0x1; any other field
                    // id is ignored and reported as unhandled by returning false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets its bit again and is handled by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;
        net.midetia.android.view.vo.ReportEditSchedulingGeneralVO vo = mVo;
        androidx.databinding.ObservableBoolean voScheduled = null;
        boolean voScheduledGet = false;

        // Mask 0xd is bits 0x1, 0x4 and 0x8: the observed boolean changed, a new vo was set, or a
        // full rebind was requested.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vo != null) {
                    // read vo.scheduled
                    voScheduled = vo.isScheduled();
                }
                // Called even when voScheduled is null so slot 0 follows the current vo; with a
                // null vo or a null observable, voScheduledGet stays false and the switch is shown
                // unchecked.
                updateRegistration(0, voScheduled);


                if (voScheduled != null) {
                    // read vo.scheduled.get()
                    voScheduledGet = voScheduled.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.linearLayout.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swIsScheduled, voScheduledGet);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickEditSchedule();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
