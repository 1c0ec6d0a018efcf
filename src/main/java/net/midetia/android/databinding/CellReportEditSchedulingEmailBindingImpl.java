/*
 * Drives an email row of the report scheduling screen from a ReportEditSchedulingEmailVO and a
 * ReportEditSchedulingPresenter. The VO's isScheduled observable makes the row clickable and fully
 * opaque when true, and disabled at half opacity when false. A click goes through mCallback102 to
 * _internalCallbackOnClick, which calls the presenter's onClickEmail. Dirty bits are 0x1 for
 * isScheduled, 0x2 for the presenter, 0x4 for the vo and 0x8 for a full invalidation.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import net.midetia.android.R;

public class CellReportEditSchedulingEmailBindingImpl extends CellReportEditSchedulingEmailBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the email text view is located by id, at index 3. It has no expressions of its own,
        // so it is not written in executeBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvReportEditSchedulingEmail, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback102;

    public CellReportEditSchedulingEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold indices 0 to 3: the card, the inner layout, the clickable container and
        // the email text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellReportEditSchedulingEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.llSchedulingEmail.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback102 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside mask 0xd, so the first pass computes the clickable state and
                // alpha.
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
        // Id 44 routes to setPresenter and id 63 to setVo. Any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.ReportEditSchedulingPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportEditSchedulingEmailVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.ReportEditSchedulingPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not in mask 0xd, so a presenter change alone writes no view. The click
            // handler reads mPresenter at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.ReportEditSchedulingEmailVO Vo) {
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
                return onChangeVoIsScheduled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and requests a rebind. Other field ids are ignored.
     */
    private boolean onChangeVoIsScheduled(androidx.databinding.ObservableBoolean VoIsScheduled, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean voIsScheduledGet = false;
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean voIsScheduled = null;
        net.midetia.android.view.vo.ReportEditSchedulingEmailVO vo = mVo;
        float voIsScheduledGetBooleanTrue1Point00Point5 = 0f;

        // Mask 0xd combines isScheduled changes, a new vo and full invalidation. A null vo or null
        // observable leaves voIsScheduledGet false, so the row becomes unclickable at 0.5 alpha.
        if ((dirtyFlags & 0xdL) != 0) {
            if (vo != null) {
                // read vo.isScheduled
                voIsScheduled = vo.isScheduled();
            }
            // Slot 0 follows the current vo's isScheduled, so replacing the vo moves the listener
            // to the new observable.
            updateRegistration(0, voIsScheduled);


            if (voIsScheduled != null) {
                // read vo.isScheduled.get()
                voIsScheduledGet = voIsScheduled.get();
            }
            if((dirtyFlags & 0xdL) != 0) {
                if (voIsScheduledGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read VoIsScheduled.get() ? 1.0 : 0.5
                voIsScheduledGetBooleanTrue1Point00Point5 = ((voIsScheduledGet) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isScheduled is passed as the clickable flag, so an unscheduled row keeps the
            // listener but does not respond to taps.
            ViewBindingAdapter.setOnClick(this.llSchedulingEmail, mCallback102, voIsScheduledGet);
            // The alpha change is guarded to API level 11 and above. Below that, only the click
            // state changes.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(voIsScheduledGetBooleanTrue1Point00Point5);
            }
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read into a local once, so the null check and the call use the same
        // reference. A click with no presenter set does nothing.
        net.midetia.android.view.presenter.ReportEditSchedulingPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickEmail();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
