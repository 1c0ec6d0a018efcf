/*
 * Wires four rows of a settings card to four SettingsPresenter actions. The constructor builds one
 * OnClickListener per row with source ids 1 to 4, executeBindings attaches them on a full rebind,
 * and _internalCallbackOnClick maps the source id to the matching presenter method. Only two dirty
 * bits exist, 0x1 for presenter and 0x2 for a full rebind. Only 0x2 leads to any view work,
 * because the presenter is read at click time instead of being bound.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the help card of the settings list: its rows open the support chat, the help centre, the
 * privacy policy and the terms through the presenter. No binding reads vo.
 */
public class CellSettingsHelpServiceBindingImpl extends CellSettingsHelpServiceBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback131;
    @NonNull
    private final android.view.View.OnClickListener mCallback132;
    @NonNull
    private final android.view.View.OnClickListener mCallback133;
    @NonNull
    private final android.view.View.OnClickListener mCallback134;

    public CellSettingsHelpServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the card, its inner layout and the four text rows, indexed 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellSettingsHelpServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The inner layout is looked up and untagged, but no binding writes it.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // These listeners and the one above carry source ids 1 to 4, which must match the switch
        // in _internalCallbackOnClick: 1 contact support, 2 help centre, 3 privacy policy, 4
        // terms.
        mCallback132 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        mCallback133 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback134 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x2, so the first pass attaches all four listeners even if no presenter is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x2 is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Ids 44 and 63 route to the presenter and vo setters; an id this layout does not know
        // returns false.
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

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so a new presenter schedules a pass that
            // changes no view; clicks pick it up because they read mPresenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsGeneralVO Vo) {
        // No binding reads vo, so the value is stored without setting a dirty bit.
        this.mVo = Vo;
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
            // Clearing under the lock keeps any bits set during the pass for the next one.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;
        // The listener is attached only on a full rebind; it reads presenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView2.setOnClickListener(mCallback131);
            this.mboundView3.setOnClickListener(mCallback132);
            this.mboundView4.setOnClickListener(mCallback133);
            this.mboundView5.setOnClickListener(mCallback134);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;



        // A click that arrives before setPresenter, or after the presenter is set to null, does
        // nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            // The source id picks the action; an id outside 1 to 4 falls through the switch with
            // no effect.
            switch(sourceId) {
                case 1: presenter.onClickContactSupport(); break;
                case 2: presenter.onClickHelpCenter(); break;
                case 3: presenter.onClickPrivacyPolicy(); break;
                case 4: presenter.onClickTermsOfServices(); break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
