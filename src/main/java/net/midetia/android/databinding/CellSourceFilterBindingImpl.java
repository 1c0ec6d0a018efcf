/*
 * Drives a source-filter row from three inputs (source, presenter and selected) by recording which
 * changed in mDirtyFlags and redrawing only the dependent views in executeBindings. Bits 0x1, 0x2
 * and 0x4 mark a new source, presenter and selected value, and 0x8 marks a full redraw. The row's
 * click listener is a single callback object that, when tapped, reads the current source and
 * presenter and forwards the source key to the presenter. No observable fields are watched, so
 * changes inside a SourceVO show only after a setter or invalidateAll.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellSourceFilterBindingImpl extends CellSourceFilterBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * All bits are set at first; the constructor's invalidateAll reduces this to 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public CellSourceFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSourceFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8; every mask tested in executeBindings (0xd, 0xc, 0x9, 0x8)
                // includes it, so all views are rebound.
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
        // Each id goes to the setter that notifies with the same id; an unknown id returns false
        // and changes nothing.
        if (53 == variableId) {
            setSource((net.midetia.android.view.vo.SourceVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SourceFilterPresenter) variable);
        }
        else if (50 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSource(@Nullable net.midetia.android.view.vo.SourceVO Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SourceFilterPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of executeBindings' masks, so a new presenter redraws nothing;
            // clicks still see it because the callback reads mPresenter when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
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
            // Snapshot and clear under the lock so bits set by a setter during binding survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.SourceVO Source = mSource;
        java.lang.String sourceSourceName = null;
        int selectedViewGONEViewVISIBLE = 0;
        int sourceIcon = 0;
        net.midetia.android.view.presenter.SourceFilterPresenter Presenter = mPresenter;
        java.lang.String sourceNbMention = null;
        int selectedViewVISIBLEViewGONE = 0;
        int selectedColorPrimaryPrimaryText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxSelected = false;
        java.lang.Boolean Selected = mSelected;

        // 0xd covers source, selected and full redraw; a presenter-only change (0x2) skips all of
        // this.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                if (Source != null) {
                    // read source.sourceName
                    sourceSourceName = Source.getSourceName();
                    // read source.nbMention
                    sourceNbMention = Source.getNbMention();
                }
            }
                // The icon is read under the wider 0xd mask, not 0x9, because initIcon below also
                // takes the selected state and must rerun when either one changes.
                if (Source != null) {
                    // read source.icon
                    sourceIcon = Source.getIcon();
                }


                // read safeUnbox(selected)
                androidxDatabindingViewDataBindingSafeUnboxSelected = ViewDataBinding.safeUnbox(Selected);
            // safeUnbox turns a null selected into false, so null and false render the same way.
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // Example: selected true makes the image at index 3 VISIBLE, the count text at index 4
            // GONE and the name colorPrimary; false or null gives GONE, VISIBLE and primaryText.
            if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.GONE : View.VISIBLE
                selectedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? @color/colorPrimary : @color/primaryText
                selectedColorPrimaryPrimaryText = getColorFromResource(mboundView2, (androidxDatabindingViewDataBindingSafeUnboxSelected) ? (R.color.colorPrimary) : (R.color.primaryText));
                // read androidx.databinding.ViewDataBinding.safeUnbox(selected) ? View.VISIBLE : View.GONE
                selectedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The callback object never changes, so it only needs attaching on a full redraw.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Reruns when the source or selected changes; with no source the icon value is 0 while
            // the selected state still applies.
            net.midetia.android.view.adapter.SourceFilterAdapter.initIcon(this.mboundView1, sourceIcon, androidxDatabindingViewDataBindingSafeUnboxSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setTextColor(selectedColorPrimaryPrimaryText);
            this.mboundView3.setVisibility(selectedViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(selectedViewGONEViewVISIBLE);
        }
        // With a null source both texts are set to null.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceSourceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sourceNbMention);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // source.key
        java.lang.String sourceKey1 = null;
        // presenter
        net.midetia.android.view.presenter.SourceFilterPresenter presenter = mPresenter;
        // source != null
        boolean sourceJavaLangObjectNull = false;
        // source
        net.midetia.android.view.vo.SourceVO source = mSource;



        // sourceId is not checked because this binding has only the one callback, id 1. Both
        // fields are read at click time, so the latest setter values are used; if either is null
        // the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        sourceJavaLangObjectNull = (source) != (null);
        if (presenterJavaLangObjectNull && sourceJavaLangObjectNull) {


            // The key is fetched only after both null checks pass and is passed to the presenter
            // as is.
            sourceKey1 = source.getKey();

            presenter.onClickSource(sourceKey1);
        }
    }
}
