/*
 * Binds a notification alert row to a presenter and a value object, and watches one observable
 * field, the value object's frequency text. Bits: 0x1 frequency text changed, 0x2 presenter, 0x4
 * value object, 0x8 full invalidation. executeBindings reads the color, name and frequency text
 * and re-registers the field listener for the current value object. A later change to that field
 * therefore arrives through onFieldChange, sets 0x1 and refreshes only the description. A click on
 * the root row calls presenter.onClickAlertNotification with the current value object when a
 * presenter is set.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class CellNotificationAlertBindingImpl extends CellNotificationAlertBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The shape frame is found by id and stored in slot 4. The tagged views fill slots 0
        // through 3.
        sViewsWithIds.put(R.id.fl_inc_settings_notifications_alert_shape, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    public CellNotificationAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array for slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellNotificationAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the frequency text observable registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivIncSettingsNotificationsAlertBadge.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIncSettingsNotificationsAlertDesc.setTag(null);
        this.tvIncSettingsNotificationsAlertName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Starts with bit 0x8 so that the first pass binds everything and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask (0xd, 0xc, 0x8), so it alone triggers every view
                // update.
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
        // Id 44 is the presenter and 63 is the value object. Any other id returns false and
        // nothing is changed.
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
            // Bit 0x2 appears in none of the executeBindings masks, so a new presenter updates no
            // view. The click callback reads the field directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsNotificationAlertVO Vo) {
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
                // Slot 0 is the only registered field, so the object is always the frequency text
                // observable.
                return onChangeVoFrequencyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoFrequencyText(androidx.databinding.ObservableField<java.lang.String> VoFrequencyText, int fieldId) {
        // Only the whole-object change id marks the text dirty. Any other fieldId returns false
        // and no rebind follows.
        if (fieldId == net.midetia.android.BR._all) {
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
            // The flags are copied and cleared under the lock, so changes made during this pass
            // are kept for the next one.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SettingsNotificationAlertVO vo = mVo;
        java.lang.String voColor = null;
        java.lang.String voVoFrequencyTextGet = null;
        java.lang.String voAlertName = null;
        androidx.databinding.ObservableField<java.lang.String> voFrequencyText = null;

        // 0xd means the frequency text changed (0x1), the value object changed (0x4) or a full
        // refresh (0x8). A presenter change (0x2) alone skips the block.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vo != null) {
                    // read vo.color
                    voColor = vo.getColor();
                    // read vo.alertName
                    voAlertName = vo.getAlertName();
                    // read vo.frequencyText
                    voFrequencyText = vo.getFrequencyText();
                }
                // Re-registers slot 0 to the current field, or removes the listener when the value
                // object or its field is null. Without this step, changes to a replaced field
                // would still trigger rebinds.
                updateRegistration(0, voFrequencyText);


                // The text is read in the same pass that registers the field, so the description
                // matches the value just observed.
                if (voFrequencyText != null) {
                    // read vo.frequencyText.get()
                    voVoFrequencyTextGet = voFrequencyText.get();
                }
        }
        // 0xc leaves out 0x1. For example, a frequency text change gives flags 0x1, so 0x1 & 0xc =
        // 0 and the badge and name are left alone while only the description updates.
        if ((dirtyFlags & 0xcL) != 0) {

            net.midetia.android.view.fragment.SettingsManageNotificationsFragment.initializeAlertColor(this.ivIncSettingsNotificationsAlertBadge, voColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncSettingsNotificationsAlertName, voAlertName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on full invalidation because mCallback19 stays the same for
            // the life of the binding.
            this.mboundView0.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same 0xd mask as the reads above. A null value object or field sets
            // the description to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncSettingsNotificationsAlertDesc, voVoFrequencyTextGet);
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



        // The value object is not checked, so a null value object still reaches the presenter.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onClickAlertNotification(vo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
