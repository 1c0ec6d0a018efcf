/*
 * Binds one alert filter cell. The root row takes clicks, the first image gets the vo's colour
 * through an adapter, a text shows the alert name, and a second image is shown or hidden by the
 * vo's selected flag. The setters and the observed selected flag record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later copies and clears those bits, then
 * updates only the views whose inputs are marked. Clicks reach _internalCallbackOnClick through
 * one listener object, which hands the current vo to the presenter.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellDashboardFilterAlertBindingImpl extends CellDashboardFilterAlertBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gets no included layouts and no id table.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public CellDashboardFilterAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps four views into the bindings array, and indexes 0 to 3 match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellDashboardFilterAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single vo.selected case in
        // onFieldChange.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view is mapped, and the root then gets the binding's
        // own tag through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings attaches the listener and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending bits are replaced by 0x8 alone, and each check in
                // executeBindings includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is recorded and not yet applied by executeBindings.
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
            setPresenter((net.midetia.android.view.presenter.DashboardFilterAlertPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertFilterVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.DashboardFilterAlertPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update checks the presenter bit 0x2, because the presenter is read at click
            // time, so this only schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.AlertFilterVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xc and 0xd masks, so a new vo refreshes the colour, the
            // name and the selection image.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the registered vo.selected observable; other slots report no
                // change.
                return onChangeVoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoSelected(androidx.databinding.ObservableBoolean VoSelected, int fieldId) {
        // Only field id 0 counts as a change, and bit 0x1 then drives only the
        // selection-visibility update.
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
            // Bits are copied and cleared under the lock, so a change arriving during the pass
            // sets fresh bits for the next one and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.DashboardFilterAlertPresenter Presenter = mPresenter;
        net.midetia.android.view.vo.AlertFilterVO Vo = mVo;
        androidx.databinding.ObservableBoolean VoSelected = null;
        int PresenterVoSelectedVISIBLEVoColorVoAlertName = 0;
        java.lang.String strColor = null;
        java.lang.String strAlertName = null;
        boolean VoSelectedGet = false;

        // 0xd is selected, vo or initial binding. For example, toggling selected alone gives 0x1,
        // which enters here but skips the 0xc colour and name reads.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                if (Vo != null) {
                    // read vo.color
                    strColor = Vo.getColor();
                    // read vo.alertName
                    strAlertName = Vo.getAlertName();
                }
            }

            if (Vo != null) {
                // read vo.selected
                VoSelected = Vo.getSelected();
            }
            // Runs even when Vo or its field is null, so slot 0 tracks whatever observable the
            // current vo returns and onFieldChange hears its changes.
            updateRegistration(0, VoSelected);


                // With no vo or no observable, the flag stays false and the image ends up
                // INVISIBLE.
                if (VoSelected != null) {
                    // read vo.selected.get()
                    VoSelectedGet = VoSelected.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(VoSelectedGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read vo.selected.get() ? View.VISIBLE : View.INVISIBLE
                PresenterVoSelectedVISIBLEVoColorVoAlertName = ((VoSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the initial-binding bit, and one listener object serves for the
            // life of the binding.
            this.mboundView0.setOnClickListener(mCallback76);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null vo, both strings stay null and are still handed to the adapters.
            net.midetia.android.view.adapter.DashboardFilterAlertAdapter.setAlertColor(this.mboundView1, strColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, strAlertName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // INVISIBLE rather than GONE keeps the image's space in the row when the alert is not
            // selected.
            this.mboundView3.setVisibility(PresenterVoSelectedVISIBLEVoColorVoAlertName);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.midetia.android.view.presenter.DashboardFilterAlertPresenter Presenter = mPresenter;
        // Presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // Vo is read at click time and may be null; it is passed on as is.
        net.midetia.android.view.vo.AlertFilterVO Vo = mVo;



        // sourceId is not checked because this cell has a single callback, and with no presenter
        // the click does nothing.
        PresenterJavaLangObjectNull = (Presenter) != (null);
        if (PresenterJavaLangObjectNull) {

            Presenter.onClickAlert(Vo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.selected
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vo
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): vo.selected.get() is false
        flag 5 (0x20L): vo.selected.get() is true
    flag mapping end*/
}
