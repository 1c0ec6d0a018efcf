/*
 * Binds the alert-name edit screen: an EditText shows the VO's alert name and hint, and clicks on
 * a footer row go to the presenter's onClickAdvancedSettings. Setting the presenter or the VO
 * stores it, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. The
 * footer listener is created once in the constructor and attached in the pass started by
 * invalidateAll. The presenter is read when a click happens, so it may be set or replaced after
 * the listener is attached.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class FragmentAlertEditionNameBindingImpl extends FragmentAlertEditionNameBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 3 to 5 of the bindings array, so views that have an id but
        // no expression can still be reached by mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeAlertEditionName, 3);
        sViewsWithIds.put(R.id.flShadow, 4);
        sViewsWithIds.put(R.id.ivArrowAdvSettings, 5);
    }
    /**
     * One listener with source id 1; every click on the footer comes back through
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback95;

    public FragmentAlertEditionNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 6-slot array: slots 0 to 2 from the
        // layout's binding tags, slots 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the binding tags read by mapBindings, so the views no longer carry them after
        // construction.
        this.etAlertName.setTag(null);
        this.llAlertEditionNameContainer.setTag(null);
        this.rlAlertNameFooter.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Schedules a first full pass, so the footer listener is attached and the text fields are
        // set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it is enough for a full pass: both masks in
                // executeBindings (0x6 and 0x4) include it.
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
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertEditionNamePresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertEditionNameVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionNamePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.AlertEditionNameVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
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
        // The flags are copied and reset inside the lock, so a setter that runs during the pass
        // sets its bit again for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.AlertEditionNamePresenter presenter = mPresenter;
        java.lang.String voName = null;
        java.lang.String voHint = null;
        net.midetia.android.view.vo.AlertEditionNameVO vo = mVo;

        // Mask 0x6 covers a VO change or full invalidation. A presenter-only change skips this
        // block: setPresenter gives 0x1, and 0x1 & 0x6 = 0.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null VO, name and hint stay null and are still written, which empties the
                // field and its hint.
                if (vo != null) {
                    // read vo.alertName
                    voName = vo.getAlertName();
                    // read vo.hint
                    voHint = vo.getHint();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlertName, voName);
            this.etAlertName.setHint(voHint);
        }
        // The listener is attached only on full invalidation; later presenter or VO changes leave
        // it in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlAlertNameFooter.setOnClickListener(mCallback95);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        net.midetia.android.view.presenter.AlertEditionNamePresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Clicks while no presenter is set are ignored rather than failing.
        if (presenterJavaLangObjectNull) {




            presenter.onClickAdvancedSettings();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
