/*
 * Concrete binding for one alert row. The constructor picks four views out of the inflated tree by
 * index, creates a single click callback, and invalidates all bindings, so the first
 * executeBindings pass both sets the listener and draws the alert. The setters record dirty bits
 * (vo 0x1, presenter 0x2) and request a rebind. executeBindings takes and clears those bits under
 * the lock, then redraws only what they cover. A click reaches _internalCallbackOnClick, which
 * reads the presenter and vo fields at click time rather than at bind time.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one alert of the alerts settings: colour swatch, name and mention count. A click goes to
 * the presenter with the alert.
 */
public class CellSettingsManageAlertsBindingImpl extends CellSettingsManageAlertsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views known only by id, so
     * mapBindings finds all four views by their binding tags.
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
    private final android.widget.TextView mboundView3;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback132;

    public CellSettingsManageAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of bound views; bindings[i] is the view whose binding tag has index i.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellSettingsManageAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means no observable is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tags frees each view's tag, which mapBindings has already read.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback132 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 is inside the 0x5 mask, so the texts and
                // colour are redrawn anyway. The presenter bit is not needed because the presenter
                // is only read when the row is clicked.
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
        // An id other than 63 or 44 returns false and leaves the binding unchanged. A variable of
        // the wrong type fails the cast with ClassCastException.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageAlertsPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.AlertVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies anyone observing this binding's vo property, then schedules executeBindings.
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageAlertsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        // Bit 0x2 lies in neither mask of executeBindings, so changing only the presenter redraws
        // nothing; the new presenter takes effect on the next click.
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
            // The flags are taken and reset under the lock, so a setter called while binding runs
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.AlertVO vo = mVo;
        net.midetia.android.view.presenter.SettingsManageAlertsPresenter presenter = mPresenter;
        java.lang.String voColor = null;
        java.lang.String voAlertName = null;
        java.lang.String voMentionCount = null;

        // 0x5 means vo (0x1) or the initial pass (0x4). For example, after setVo the flags are
        // 0x1: 0x1 & 0x5 is nonzero, so the texts update, while 0x1 & 0x4 is zero, so the listener
        // is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null vo the three strings stay null, and null is what the views and the
                // colour adapter receive.
                if (vo != null) {
                    // read vo.color
                    voColor = vo.getColor();
                    // read vo.alertName
                    voAlertName = vo.getAlertName();
                    // read vo.mentionCount
                    voMentionCount = vo.getMentionCount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on the initial pass.
            this.mboundView0.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The colour string, which may be null, goes to a static adapter on
            // SettingsManageNotificationsFragment that styles the ImageView.
            net.midetia.android.view.fragment.SettingsManageNotificationsFragment.initializeAlertColor(this.mboundView1, voColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voAlertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voMentionCount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        net.midetia.android.view.vo.AlertVO vo = mVo;
        // presenter
        net.midetia.android.view.presenter.SettingsManageAlertsPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Without a presenter the click is dropped. The vo is passed as it is, even when null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickAlert(vo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
