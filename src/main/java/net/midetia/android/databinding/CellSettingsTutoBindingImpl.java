/*
 * Concrete binding for the tutorial cell: it holds the root CardView and a TextView. Its only
 * binding work is to attach one click listener to that TextView, which calls the presenter's
 * onClickTutorial. Setters and invalidateAll record changes as bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears them. The VO is stored, but this class never reads
 * it.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class CellSettingsTutoBindingImpl extends CellSettingsTutoBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * One listener built in the constructor and reused on every full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public CellSettingsTutoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: index 0 is the root CardView and index 1 is the TextView
        // that receives the click listener.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CellSettingsTutoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears both views' tags once they are held in fields.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Passes this binding as the listener and 1 as the id; executeBindings sets it on
        // mboundView1.
        mCallback1 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 2 only, which is the single bit executeBindings acts
                // on.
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
     * Id 44 routes to setPresenter and 63 to setVo; any other id returns false. A wrongly typed
     * value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SettingsGeneralVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0 marks the presenter, but executeBindings tests only bit 2: 0x1 & 0x4 = 0, so
            // the pass changes no view. The click handler reads mPresenter directly instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsGeneralVO Vo) {
        // Only stores the VO, with no dirty bit or rebind; neither executeBindings nor the click
        // handler reads it.
        this.mVo = Vo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so bits set during this pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;
        // Bit 2 comes only from invalidateAll, including the constructor's call, so the listener
        // is attached on the first pass and again on each full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    /**
     * Reads mPresenter at click time, so a presenter set after binding is used; with a null
     * presenter the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {






            presenter.onClickTutorial();
        }
    }
    // bit 0: presenter, bit 1: vo, bit 2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
