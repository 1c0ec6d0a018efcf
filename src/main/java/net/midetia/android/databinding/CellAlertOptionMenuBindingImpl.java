/*
 * Binds one option item to a single TextView, showing the item's name as text and the color value
 * as the text color. A click reaches the presenter with the item's id. The setters each own one
 * dirty bit (presenter 0x1, vo 0x2, color 0x4), and invalidateAll owns 0x8, which is also the only
 * bit that attaches the click listener. No view mask includes the presenter bit, so setting a
 * presenter changes nothing on screen. The click handler reads mPresenter and mVo when the click
 * happens rather than the values from the last bind.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellAlertOptionMenuBindingImpl extends CellAlertOptionMenuBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public CellAlertOptionMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 , sIncludes, sViewsWithIds));
    }
    private CellAlertOptionMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs last so that every field, including the click callback, is assigned
        // before a bind pass can use it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is kept, which is enough: it is part of the name mask 0xa, the color
                // mask 0xc, and the listener check.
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
        // Ids 44, 63 and 6 route to the three setters, and each setter passes the same id to
        // notifyPropertyChanged; any other id returns false.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertsMenuDrawerPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.OptionAlertVO) variable);
        }
        else if (6 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertsMenuDrawerPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.OptionAlertVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable java.lang.Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.AlertsMenuDrawerPresenter presenter = mPresenter;
        net.midetia.android.view.vo.OptionAlertVO vo = mVo;
        java.lang.Integer color = mColor;
        java.lang.String voName = null;
        // The default stays 0 unless the color bits are set; safeUnbox also turns a null Integer
        // into 0, so a null color gives setTextColor(0).
        int colorSafeUnbox = 0;

        // 0xf covers every bit, so a presenter-only change enters the block, but neither inner
        // read runs for it.
        if ((dirtyFlags & 0xfL) != 0) {


            // voName stays null when vo is null, so the text is cleared rather than left stale.
            if (((dirtyFlags & 0xaL) != 0) && (vo != null)) {
                // read vo.name
                voName = vo.getName();
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(color)
                colorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(color);
            }
        }
        // After only setColor, the flags are 0x4: 0x4 & 0xa is zero and 0x4 & 0xc is nonzero, so
        // only the text color is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, voName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setTextColor(colorSafeUnbox);
        }
        // Only invalidateAll sets 0x8, so the same listener object is attached on full passes and
        // is not re-attached for ordinary variable changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback54);
        }
    }
    /**
     * sourceId is not inspected because this binding has a single click callback; the handler does
     * nothing unless both vo and presenter are non-null at the moment of the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.AlertsMenuDrawerPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // vo
        net.midetia.android.view.vo.OptionAlertVO vo = mVo;
        // vo != null
        boolean voJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        voJavaLangObjectNull = (vo) != (null);
        if (voJavaLangObjectNull) {



            if (presenterJavaLangObjectNull) {


                // Only the item's id is forwarded, taken from the vo that is current when the
                // click happens.
                presenter.onClickAlertOption(vo.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vo
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
