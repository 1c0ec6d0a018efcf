/*
 * Concrete binding for the content cell: it shows the VO's title and icon on one TextView, and
 * forwards a click on the root LinearLayout to the presenter together with the VO. Setters record
 * changes as bits in mDirtyFlags and request a rebind; executeBindings takes and clears those bits
 * and writes only what they mark. The click listener is built once in the constructor and attached
 * only on a full rebind. The click handler reads mPresenter and mVo at click time, so replacing
 * either takes effect on the next click without any rebind.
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
public class CellSettingsSocialAccountsContentBindingImpl extends CellSettingsSocialAccountsContentBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Single listener kept for the binding's lifetime, so each full rebind sets the same instance
     * on the root.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;

    public CellSettingsSocialAccountsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root LinearLayout and index 1 is the title
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsSocialAccountsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags of the mapped views once they are held in fields.
        this.mboundView0.setTag(null);
        this.tvCellSettingsSocialAccountTitle.setTag(null);
        setRootTag(root);
        // Passes this binding as the listener and 1 as the id; executeBindings attaches it to the
        // root when bit 2 is set.
        mCallback55 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 alone replaces whatever was set, meaning "rebind every view", including
                // the click listener.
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
     * Id 44 routes to setPresenter and 63 to setVo. Other ids return false and change nothing. A
     * wrongly typed value fails the cast with ClassCastException.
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
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 marks the presenter, but no branch in executeBindings tests it: 0x1 & 0x6 = 0
            // and 0x1 & 0x4 = 0. The pass therefore changes no view, and the click handler picks
            // up the new presenter by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsSocialAccountVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 1 marks the VO; 0x2 & 0x6 is 0x2, so both title and icon are rewritten on the
            // next pass.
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
        // Copy-and-clear under the lock keeps bits set by a concurrent setter for the following
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsSocialAccountsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SettingsSocialAccountVO vo = mVo;
        java.lang.String voTitle = null;
        int voIcon = 0;

        // Title and icon are read together under 0x6, so a VO change or a full rebind refreshes
        // both.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null VO the title stays null and the icon stays 0, and both values are
                // still written below.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.icon
                    voIcon = vo.getIcon();
                }
        }
        // Only bit 2 sets the listener. After invalidateAll it is attached once; later VO or
        // presenter changes do not reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback55);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.tvCellSettingsSocialAccountTitle, voTitle);
            // Runs after setText on the same TextView, passing the int from vo.getIcon(), or 0
            // when the VO is null.
            net.midetia.android.view.adapter.SettingsSocialAccountsAdapter.initializeIcon(this.tvCellSettingsSocialAccountTitle, voIcon);
        }
    }
    /**
     * Reads the current fields rather than the values from the last pass, so a presenter set after
     * binding is used. A null presenter makes the click do nothing, and a null VO is passed
     * through unchanged.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.midetia.android.view.vo.SettingsSocialAccountVO vo = mVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        net.midetia.android.view.presenter.SettingsSocialAccountsPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {






            presenter.onClickSocialAccountContent(vo);
        }
    }
    // bit 0: presenter, bit 1: vo, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
