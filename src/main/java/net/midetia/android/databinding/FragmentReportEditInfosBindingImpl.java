/*
 * Binds a presenter and a report VO to the edit-infos layout: the setters and the observed vo.logo
 * field record what changed as bits in mDirtyFlags and ask for a rebind, and executeBindings later
 * reads those bits to pick which views to refresh. Name and description texts are refreshed when
 * the VO is replaced, the logo image when either the VO or its logo value changes, and the click
 * listener on tvReportEditInfoChange only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which reads the presenter at that moment rather than at bind time, and
 * each read or write of mDirtyFlags happens under the instance lock.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.generated.callback.OnClickListener;

public class FragmentReportEditInfosBindingImpl extends FragmentReportEditInfosBinding  implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id; the numbers are their
        // slots in the bindings array, after slots 0 to 4, which hold the views carrying
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include6, 5);
        sViewsWithIds.put(R.id.textView14, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final View.OnClickListener mCallback75;

    public FragmentReportEditInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 the logo image, 2 tvReportEditInfoChange, 3 the
        // name field, 4 the description field, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentReportEditInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the vo.logo observable that executeBindings registers.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate these views during mapping.
        this.etReportEditDescription.setTag(null);
        this.etReportEditName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvReportEditInfoChange.setTag(null);
        setRootTag(root);
        // listeners
        mCallback75 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, leaving only 0x8; because both masks 0xd and
                // 0xc contain 0x8, the next executeBindings refreshes the texts, the logo and the
                // click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after any setter, observed logo change or invalidation, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id not handled here leaves the binding untouched and returns false; a value of the
        // wrong type for a handled id fails the cast with ClassCastException.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.ReportEditInfosPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.ReportEditInfosVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.ReportEditInfosPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches none of the masks tested in executeBindings, so a presenter change
            // alone refreshes no view; the click callback picks up the new presenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.ReportEditInfosVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xc masks, so replacing the VO refreshes name,
            // description and logo, but not the click listener, which needs 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the vo.logo ObservableField registered by updateRegistration; no other slot
        // exists, so any other id is reported as irrelevant.
        switch (localFieldId) {
            case 0 :
                return onChangeVoLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoLogo(androidx.databinding.ObservableField<java.lang.String> VoLogo, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls only in the 0xd mask, so a new logo value refreshes the logo image
                // without rereading the name and description.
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
            // Taking and clearing the flags in one locked step means a change arriving during this
            // pass sets fresh bits and is handled by the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.ReportEditInfosPresenter presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> voLogo = null;
        java.lang.String reportType = null;
        net.midetia.android.view.vo.ReportEditInfosVO vo = mVo;
        java.lang.String voReportDesc = null;
        java.lang.String voLogoGet = null;
        java.lang.String voReportName = null;

        // Mask 0xd covers vo.logo, vo and full invalidation. Example: after setVo the flags are
        // 0x4 and 0x4 & 0xd = 0x4, so this block runs; after setPresenter alone they are 0x2 and
        // it is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vo != null) {
                    // read vo.logo
                    voLogo = vo.getLogo();
                    // read vo.reportType
                    reportType = vo.getReportType();
                }
                // Moves the slot 0 observer onto the current logo field, or drops it when voLogo
                // is null, so later changes to that field reach onFieldChange.
                updateRegistration(0, voLogo);


                if (voLogo != null) {
                    // read vo.logo.get()
                    voLogoGet = voLogo.get();
                }
        }
        // Mask 0xc covers vo and full invalidation; a logo-only change (0x1) skips rereading the
        // texts.
        if ((dirtyFlags & 0xcL) != 0) {

                if (vo != null) {
                    // read vo.reportDesc
                    voReportDesc = vo.getReportDesc();
                    // read vo.reportName
                    voReportName = vo.getReportName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // When vo is null both fields are given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportEditDescription, voReportDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etReportEditName, voReportName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null for both values when vo is null, and a null logo string when the VO's
            // logo field is null.
            net.midetia.android.view.fragment.ReportEditInfosFragment.initializeReportLogo(this.mboundView1, voLogoGet, reportType);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Installed only on full invalidation; the listener stays fixed while the presenter it
            // calls can change.
            this.tvReportEditInfoChange.setOnClickListener(mCallback75);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        net.midetia.android.view.presenter.ReportEditInfosPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // sourceId is not checked because callback 1 is the only one; with no presenter stored the
        // click is dropped.
        if (presenterJavaLangObjectNull) {


            presenter.onClickChangePicture();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.logo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vo
        flag 3 (0x8L): null
    flag mapping end*/
}
