/*
 * Concrete binding for the category cell: it maps the root LinearLayout and the title TextView,
 * and copies the VO's title into that TextView. Changes are recorded as bits in mDirtyFlags.
 * Setters and invalidateAll set bits under the instance lock and request a rebind; executeBindings
 * then takes and clears the bits and writes only the views whose inputs are marked. The presenter
 * is stored, but nothing in executeBindings reads it.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class CellSettingsSocialAccountsCategoryBindingImpl extends CellSettingsSocialAccountsCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills a two-slot array from the root: index 0 is the root LinearLayout and index
     * 1 is the title TextView.
     */
    public CellSettingsSocialAccountsCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsSocialAccountsCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the mapped views now that they are held in fields.
        this.mboundView0.setTag(null);
        this.tvCellSettingsSocialAccountTitle.setTag(null);
        // Attaches this binding to the root, so a later lookup from that view returns it.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title even before any VO is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 alone instead of ORing; bit 2 makes
                // executeBindings treat every input as changed.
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

    /**
     * Routes by id: 44 goes to setPresenter and 63 to setVo. Any other id returns false and stores
     * nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsSocialAccountsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SettingsSocialAccountVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsSocialAccountsPresenter Presenter) {
        // Only stores the presenter: no dirty bit, no notification and no rebind request.
        this.mPresenter = Presenter;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsSocialAccountVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 1 marks the VO as changed; 0x2 & 0x6 is 0x2, so the next pass rewrites the
            // title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.SettingsSocialAccountVO vo = mVo;
        java.lang.String voTitle = null;

        // 0x6 covers bit 1 (vo) and bit 2 (everything). A presenter-only change, 0x1, gives 0x1 &
        // 0x6 = 0 and skips the title.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null VO leaves voTitle null, and that null is still passed to the TextView
                // below.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvCellSettingsSocialAccountTitle, voTitle);
        }
    }
    // bit 0: presenter, bit 1: vo, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
