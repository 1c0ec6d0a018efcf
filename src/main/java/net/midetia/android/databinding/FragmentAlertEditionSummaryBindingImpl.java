/*
 * Binds the summary layout, which includes toolbar_alert_creation_summary as a nested binding. The
 * image value is forwarded to that nested binding, the alert name goes into textView7, and
 * textView9 gets one click listener that calls onClickCreateAlert on the presenter. Setters mark
 * bits in mDirtyFlags and request a rebind. executeBindings takes the bits, updates only the
 * matching views, then runs the nested binding's pending work. invalidateAll, hasPendingBindings
 * and setLifecycleOwner are each forwarded to the nested binding, so the two stay in step.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentAlertEditionSummaryBindingImpl extends FragmentAlertEditionSummaryBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes one layout, whose binding lands in slot 3 of the 5-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_alert_creation_summary"},
            new int[] {3},
            new int[] {R.layout.toolbar_alert_creation_summary});
        sViewsWithIds = new android.util.SparseIntArray();
        // textView8 has an id but no expression; it fills slot 4.
        sViewsWithIds.put(R.id.textView8, 4);
    }
    // views
    @NonNull
    private final net.midetia.android.databinding.ToolbarAlertCreationSummaryBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    // listeners
    private final android.view.View.OnClickListener mCallback30;

    public FragmentAlertEditionSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (net.midetia.android.databinding.ToolbarAlertCreationSummaryBinding) bindings[3];
        // Records this binding as the parent of the included one, so the nested binding is tied to
        // this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.textView7.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x8 is in every mask tested in executeBindings (0x9, 0xc, 0x8), so one full pass rewrites
     * the image, the name and the listener. The toolbar binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending work when only the included toolbar has some.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes by variable id to the typed setter. An unknown id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setImage((java.lang.Integer) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertEditionSummaryPresenter) variable);
        }
        else if (3 == variableId) {
            setAlertName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 meets only mask 0x9 (0x1 & 0xc is 0), so only the toolbar image is forwarded.
     */
    @Override
    public void setImage(@Nullable java.lang.Integer Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    /**
     * Bit 0x2 meets no mask. The click listener reads mPresenter when it fires.
     */
    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionSummaryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 meets only mask 0xc, so only textView7 is updated.
     */
    @Override
    public void setAlertName(@Nullable java.lang.String AlertName) {
        this.mAlertName = AlertName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwarded so the views inside the toolbar binding follow the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock. A setter called during the pass re-marks
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer image = mImage;
        net.midetia.android.view.presenter.AlertEditionSummaryPresenter presenter = mPresenter;
        java.lang.String alertName = mAlertName;

        if ((dirtyFlags & 0x9L) != 0) {

                // The toolbar's own setter marks its bits, and executeBindingsOn below runs that
                // pass right away.
                this.mboundView0.setImage(image);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, alertName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.textView9.setOnClickListener(mCallback30);
        }
        // Runs the toolbar's pending bindings in this same pass, after its image was set above, so
        // header and body update together.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.AlertEditionSummaryPresenter presenter = mPresenter;
        // presenter == null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked because only one listener (id 1) exists. A null presenter makes
        // the click do nothing.
        presenterJavaLangObjectNull = (presenter) == (null);
        if (!presenterJavaLangObjectNull) {


            presenter.onClickCreateAlert();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): presenter
        flag 2 (0x4L): alertName
        flag 3 (0x8L): null
    flag mapping end*/
}
