/*
 * Draws one row of an account list from a RespondSocialAccountVO and forwards clicks on the row to
 * a RespondMenuDrawerPresenter. Four dirty bits split the work: 0x1 for the observed selected
 * flag, 0x2 for a new vo, 0x4 for a new presenter and 0x8 for a full rebind. executeBindings
 * re-reads the selection when 0x1, 0x2 or 0x8 is set (mask 0xb), reads the other vo fields only
 * for 0x2 or 0x8 (mask 0xa), and attaches the click listener only for 0x8. The presenter is never
 * read while binding; the click callback reads mPresenter and mVo at click time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

/**
 * Binds one account of the Respond drawer: selection state and indicator, avatar (or the manage-
 * accounts icon), network icon, names, unread count with its colour, and the tick. A click goes to
 * the presenter with the account.
 */
public class CellRespondSocialAccountBindingImpl extends CellRespondSocialAccountBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback130;

    public CellRespondSocialAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellRespondSocialAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which updateRegistration later points
        // at vo.selected; the four views passed up are the ones the base class exposes.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (net.midetia.android.view.component.ElevationImageViewCompat) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.flRespondEndCell.setTag(null);
        this.ivIndicatorSelectionRespondSC.setTag(null);
        this.ivRespondSCAvatar.setTag(null);
        this.ivRespondSCTick.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        mCallback130 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // The listener above passes source id 1 back to _internalCallbackOnClick, which has a
        // single target and ignores the id; the full-rebind bit set here makes the first pass
        // attach that listener and draw every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so older bits are dropped: 0x8 lies in both masks, and
                // that bit alone drives every binding.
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
        // Ids 63 and 44 are the ones setVo and setPresenter notify; an unknown id returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.RespondSocialAccountVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.RespondMenuDrawerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.RespondSocialAccountVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every vo field, including the selected flag, and
            // move the observer to the new vo's flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.RespondMenuDrawerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 matches none of the masks in executeBindings, so a new presenter schedules a
            // pass that redraws nothing; clicks still see it because they read the field directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeVoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoSelected(androidx.databinding.ObservableBoolean VoSelected, int fieldId) {
        // Only a change reported for all properties counts; ObservableBoolean.set notifies with
        // BR._all, so each toggle sets bit 0x1, and returning true asks for a rebind.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock, so a toggle that arrives during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.RespondSocialAccountVO vo = mVo;
        net.midetia.android.view.presenter.RespondMenuDrawerPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean voSelected = null;
        boolean voSelectedGet = false;
        int voSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String voAvatar = null;
        int voCellType = 0;
        int voIconType = 0;
        java.lang.String voFullname = null;
        java.lang.String voUsername = null;
        java.lang.String voNewMessageNumber = null;
        int voColorMessageNumber = 0;
        boolean voCellTypeRESPONDCELLSOCIALACCOUNT = false;
        int voCellTypeRESPONDCELLSOCIALACCOUNTViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xbL) != 0) {


                // With vo null, voSelected stays null and updateRegistration drops the old
                // observer, which leaves voSelectedGet false and both the indicator and the tick
                // INVISIBLE.
                if (vo != null) {
                    // read vo.selected
                    voSelected = vo.getSelected();
                }
                // Observer slot 0 follows the current vo's selected flag, so a toggle redraws the row.
                updateRegistration(0, voSelected);


                if (voSelected != null) {
                    // read vo.selected.get()
                    voSelectedGet = voSelected.get();
                }


                // read vo.selected.get() ? View.VISIBLE : View.INVISIBLE
                voSelectedViewVISIBLEViewINVISIBLE = ((voSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // This check sits inside the selection branch: a toggle alone (bit 0x1) skips these
            // reads, so flipping a row costs only the selection updates.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With vo null these values keep their defaults, null for the strings and 0
                    // for cellType, iconType and the colour, so the cell-type test compares 0 with
                    // RESPOND_CELL_SOCIAL_ACCOUNT.
                    if (vo != null) {
                        // read vo.avatar
                        voAvatar = vo.getAvatar();
                        // read vo.cellType
                        voCellType = vo.getCellType();
                        // read vo.iconType
                        voIconType = vo.getIconType();
                        // read vo.fullname
                        voFullname = vo.getFullname();
                        // read vo.username
                        voUsername = vo.getUsername();
                        // read vo.newMessageNumber
                        voNewMessageNumber = vo.getNewMessageNumber();
                        // read vo.colorMessageNumber
                        voColorMessageNumber = vo.getColorMessageNumber();
                    }


                    // read vo.cellType == RespondVOSKt.RESPOND_CELL_SOCIAL_ACCOUNT
                    voCellTypeRESPONDCELLSOCIALACCOUNT = (voCellType) == (net.midetia.android.view.vo.RespondVOSKt.RESPOND_CELL_SOCIAL_ACCOUNT);
                    // Only account cells keep the end column; the "manage accounts" cell has none.
                    voCellTypeRESPONDCELLSOCIALACCOUNTViewVISIBLEViewGONE = ((voCellTypeRESPONDCELLSOCIALACCOUNT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The row background follows the selection through the adapter helper. INVISIBLE
            // rather than GONE keeps the indicator and tick holding their space, so a toggle does
            // not move the row's other views.
            net.midetia.android.view.adapter.RespondSocialAccountAdapter.initializeSelectedCell(this.mboundView0, voSelectedGet);
            this.ivIndicatorSelectionRespondSC.setVisibility(voSelectedViewVISIBLEViewINVISIBLE);
            this.ivRespondSCTick.setVisibility(voSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full rebind; the listener is final and resolves vo and presenter
            // only when clicked.
            this.mboundView0.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.flRespondEndCell.setVisibility(voCellTypeRESPONDCELLSOCIALACCOUNTViewVISIBLEViewGONE);
            // The indicator gets the same colour value as the unread count on mboundView6, so both
            // are updated in the same pass.
            net.midetia.android.view.adapter.RespondSocialAccountAdapter.indicatorColorSocialAccount(this.ivIndicatorSelectionRespondSC, voColorMessageNumber);
            // The helper receives cellType together with the URL, so the same view serves every
            // cell type.
            net.midetia.android.view.adapter.RespondSocialAccountAdapter.initializeRespondSocialAccountAvatar(this.ivRespondSCAvatar, voAvatar, voCellType);
            net.midetia.android.view.adapter.RespondSocialAccountAdapter.initializeRespondSocialAccountIcon(this.mboundView3, voIconType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, voUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, voNewMessageNumber);
            net.midetia.android.view.adapter.RespondSocialAccountAdapter.initializeNewMessageColor(this.mboundView6, voColorMessageNumber);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        net.midetia.android.view.vo.RespondSocialAccountVO vo = mVo;
        // presenter
        net.midetia.android.view.presenter.RespondMenuDrawerPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click while no presenter is set is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // vo is passed as is and may be null; it is the vo current at click time, not the one
            // present when the listener was attached.
            presenter.onClickCell(vo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voSelected
        flag 1 (0x2L): vo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
