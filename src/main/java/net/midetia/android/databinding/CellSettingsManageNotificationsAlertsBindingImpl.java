/*
 * Concrete binding for an alert card. The constructor maps four views by index, creates one click
 * callback, and marks the initial pass dirty. The dirty bits are presenter 0x1, vo 0x2 and initial
 * 0x4, which is the reverse of the alerts-row binding, so the masks are 0x6 for text and 0x4 for
 * the listener. executeBindings snapshots and clears the bits, draws only the alert name, and
 * attaches the click to the inner row rather than the card. The click handler reads the current
 * presenter and vo when it fires.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds an alert card of the notification settings: the alert name, and a click on the card row
 * that goes to the presenter with the alert. Slot 3 (the row list) carries a tag but no expression.
 */
public class CellSettingsManageNotificationsAlertsBindingImpl extends CellSettingsManageNotificationsAlertsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts and no id-only views, so all four views are located through their
     * binding tags.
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
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback133;

    public CellSettingsManageNotificationsAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views, and bindings[0] through bindings[3] are filled in tag
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSettingsManageNotificationsAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        // mboundView3 keeps no binding: it is only mapped, and its tag is cleared.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, so the first pass sets the listener and writes
                // the name.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are tried in this order; any other id returns false, and a mismatched type
        // throws on the cast.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageNotificationsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SettingsNotificationAlertVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageNotificationsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        // The presenter bit 0x1 is outside both masks, so this only schedules a pass that changes
        // no view; the click picks up the new presenter.
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsNotificationAlertVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        // Bit 0x2 falls in the 0x6 mask, so the next pass rewrites the alert name.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock keeps bits set by concurrent setters for the following pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SettingsNotificationAlertVO vo = mVo;
        java.lang.String voAlertName = null;

        // 0x6 means vo (0x2) or the initial pass (0x4). For example, flags of 0x1 from
        // setPresenter give 0x1 & 0x6 = 0, so vo is not read at all.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vo != null) {
                    // read vo.alertName
                    voAlertName = vo.getAlertName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The click sits on the inner LinearLayout, so taps elsewhere on the CardView do not
            // reach the presenter.
            this.mboundView1.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null vo leaves voAlertName null, and that null is handed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voAlertName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        // vo
        net.midetia.android.view.vo.SettingsNotificationAlertVO vo = mVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Clicks made while no presenter is set do nothing; a null vo is still forwarded when a
        // presenter exists.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickAlertNotification(vo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
