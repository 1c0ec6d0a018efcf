/*
 * Binds one menu alert cell to a holder, an alert, a presenter and a selected flag. Each setter
 * sets its own dirty bit (0x1 holder, 0x2 alert, 0x4 presenter, 0x8 selected) and asks for a
 * rebind. executeBindings takes and clears those bits under the lock, reads the alert fields and
 * the selection state, and updates only the views whose masks match. A click on the root view
 * comes back through mCallback20 to _internalCallbackOnClick. It passes the current alert and the
 * holder's adapter position to the presenter only when both the presenter and the holder are
 * non-null.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class CellMenuAlertsBindingImpl extends CellMenuAlertsBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The frame layout is looked up by its id and stored in slot 5 of the bindings array,
        // which the constructor passes to the parent as its frame layout.
        sViewsWithIds.put(R.id.frameLayout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public CellMenuAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the bindings array to slots 0 through 5, which the private constructor then
        // casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellMenuAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange never matches a
        // case.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing the tags after mapping leaves the views without the markers used to find them,
        // so they are not mapped a second time.
        this.imageView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so that the first executeBindings pushes every value and
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh because every mask in executeBindings
                // contains it: 0x12 & 0x10, 0x18 & 0x10 and 0x10 & 0x10 are all non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, from a setter or from invalidateAll, means executeBindings has
            // not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids map to setters: 24 holder, 2 alert, 44 presenter, 50 selected. An object of
        // the wrong type fails at the cast, and an unknown id returns false without changing
        // anything.
        if (24 == variableId) {
            setHolder((net.midetia.android.view.holder.MenuAlertsHolder) variable);
        }
        else if (2 == variableId) {
            setAlert((net.midetia.android.view.vo.AlertVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertsMenuDrawerPresenter) variable);
        }
        else if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable net.midetia.android.view.holder.MenuAlertsHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced before the rebind, so observers hear about the new
        // value even while the view update is still pending.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setAlert(@Nullable net.midetia.android.view.vo.AlertVO Alert) {
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertsMenuDrawerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a setter that runs during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.holder.MenuAlertsHolder holder = mHolder;
        net.midetia.android.view.vo.AlertVO alert = mAlert;
        net.midetia.android.view.presenter.AlertsMenuDrawerPresenter presenter = mPresenter;
        java.lang.Boolean selected = mSelected;
        java.lang.String alertColorAlertColor = null;
        java.lang.Boolean selectedGetValue = false;
        int selectedViewVISIBLEViewGONE = 0;
        java.lang.String alertMentionCount = null;
        java.lang.String alertAlertName = null;

        // Runs when the alert changed (0x2) or on full invalidation (0x10). A null alert leaves
        // all three strings null, so both texts are set to null.
        if ((dirtyFlags & 0x12L) != 0) {



                if (alert != null) {
                    // read alert.color
                    alertColorAlertColor = alert.getColor();
                    // read alert.mentionCount
                    alertMentionCount = alert.getMentionCount();
                    // read alert.alertName
                    alertAlertName = alert.getAlertName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(selected)
                selectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x18L) != 0) {
                if(selectedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read safeUnbox(selected) ? View.VISIBLE : View.GONE
            selectedViewVISIBLEViewGONE = ((selectedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.imageView2.setVisibility(selectedViewVISIBLEViewGONE);
            // The root view, not the image, receives the selection state through the adapter's
            // static helper.
            net.midetia.android.view.adapter.MenuAlertsAdapter.setIsSelectedView(this.mboundView0, androidx.databinding.ViewDataBinding.safeUnbox(selectedGetValue));
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation, since the callback object never
            // changes.
            this.mboundView0.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, alertAlertName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, alertMentionCount);
            // The alert color is applied to the parent's view field and is null when the alert is
            // null.
            net.midetia.android.view.fragment.SettingsManageNotificationsFragment.initializeAlertColor(this.view, alertColorAlertColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // alert
        net.midetia.android.view.vo.AlertVO alert = mAlert;
        // presenter
        net.midetia.android.view.presenter.AlertsMenuDrawerPresenter presenter = mPresenter;
        // holder
        net.midetia.android.view.holder.MenuAlertsHolder holder = mHolder;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // holder != null
        boolean holderJavaLangObjectNull = false;
        // holder.getAdapterPosition()
        int holderAdapterPosition = 0;



        // Presenter, holder and alert are read when the click happens, not when the cell was
        // bound, so values set after the last rebind are used.
        presenterJavaLangObjectNull = (presenter) != (null);
        holderJavaLangObjectNull = (holder) != (null);
        if (presenterJavaLangObjectNull) {



            // With a null holder nothing is called, even if a presenter is set.
            if (holderJavaLangObjectNull) {


                // holder.getAdapterPosition()
                holderAdapterPosition = holder.getAdapterPosition();


                // The alert may be null here and is passed as is.
                presenter.onClickAlertCell(alert, holderAdapterPosition);
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
