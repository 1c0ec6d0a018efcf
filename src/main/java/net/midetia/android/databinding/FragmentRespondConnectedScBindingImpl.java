/*
 * Keeps tvSCName showing a pluralized count of connected social accounts, taken from the view
 * model's nbRespondSCLConnected LiveData. setViewModel registers the view model in observable slot
 * 1, and executeBindings registers the LiveData in slot 0. A change to either reaches
 * onFieldChange, which raises a dirty flag and leads to another executeBindings pass. That pass
 * reads the current value, turns null into 0, formats the plural string and sets the text.
 * mDirtyFlags is shared by these methods and guarded by the instance lock.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRespondConnectedScBindingImpl extends FragmentRespondConnectedScBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 4 are found by id. Slot 1 (tvSCName) and slot 0 (the root) are found by their
        // binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.midetia.android.R.id.include8, 2);
        sViewsWithIds.put(net.midetia.android.R.id.fabAddRespondSC, 3);
        sViewsWithIds.put(net.midetia.android.R.id.rvRespondSCConnected, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRespondConnectedScBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentRespondConnectedScBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 2 reserves two observable slots: 0 for the LiveData count and 1 for the view
        // model.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSCName.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs the full branch even with no view model, which shows the
        // zero-count string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 61 is the only variable id accepted here; any other id returns false.
        if (61 == variableId) {
            setViewModel((net.midetia.android.view.viewmodel.RespondManageSCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.midetia.android.view.viewmodel.RespondManageSCViewModel ViewModel) {
        // Registering before storing moves the observation from any previous view model to this
        // one. Passing null drops it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations made in setViewModel and executeBindings. Any other
        // slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNbRespondSCLConnected((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.midetia.android.view.viewmodel.RespondManageSCViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNbRespondSCLConnected(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelNbRespondSCLConnected, int fieldId) {
        // Only BR._all notifications raise flag 0x1. Other field ids return false and cause no
        // rebind.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.midetia.android.view.viewmodel.RespondManageSCViewModel ViewModel, int fieldId) {
        // A whole-object notification from the view model raises flag 0x2. Notifications for a
        // single property return false and are ignored.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.nbRespondSCLConnected
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelNbRespondSCLConnected = null;
        // viewModel.nbRespondSCLConnected.getValue()
        java.lang.Integer viewModelNbRespondSCLConnectedGetValue = null;
        // viewModel
        net.midetia.android.view.viewmodel.RespondManageSCViewModel viewModel = mViewModel;
        // viewModel.nbRespondSCLConnected.getValue() == null
        boolean viewModelNbRespondSCLConnectedGetValueJavaLangObjectNull = false;
        // number of connected accounts, 0 when unknown
        int viewModelNbRespondSCLConnectedCount = 0;
        java.lang.String tvSCNameAndroidStringRespondSocialAccountsViewModelNbRespondSCLConnected = null;

        // Any of flags 0x1, 0x2 or 0x4 means the count may have changed, so the LiveData is read
        // again.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nbRespondSCLConnected
                    viewModelNbRespondSCLConnected = viewModel.getNbRespondSCLConnected();
                }
                // Re-registered on every pass so that slot 0 follows the view model. If the model
                // now exposes a different LiveData, that one is observed; if there is none,
                // nothing is.
                updateLiveDataRegistration(0, viewModelNbRespondSCLConnected);


                if (viewModelNbRespondSCLConnected != null) {
                    // read viewModel.nbRespondSCLConnected.getValue()
                    viewModelNbRespondSCLConnectedGetValue = viewModelNbRespondSCLConnected.getValue();
                }


                // read viewModel.nbRespondSCLConnected.getValue() == null
                viewModelNbRespondSCLConnectedGetValueJavaLangObjectNull = (viewModelNbRespondSCLConnectedGetValue) == (null);
            // Bits 0x8 and 0x10 go only into the local copy of the flags and record which null
            // branch was taken.
            if (viewModelNbRespondSCLConnectedGetValueJavaLangObjectNull) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModelNbRespondSCLConnectedGetValueJavaLangObjectNull) {
                viewModelNbRespondSCLConnectedCount = 0;
            } else {
                // Unboxing is reached only when the value is non-null. For a value of 3, count is
                // 3, and the plural lookup below selects the form for 3 and formats 3 into it. A
                // null value or a null view model gives the form for 0.
                viewModelNbRespondSCLConnectedCount = viewModelNbRespondSCLConnectedGetValue;
            }

            tvSCNameAndroidStringRespondSocialAccountsViewModelNbRespondSCLConnected = tvSCName.getResources().getQuantityString(net.midetia.android.R.plurals.respond_social_accounts, viewModelNbRespondSCLConnectedCount, viewModelNbRespondSCLConnectedCount);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set on every pass that reached the branches above, even when the count
            // has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSCName, tvSCNameAndroidStringRespondSocialAccountsViewModelNbRespondSCLConnected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nbRespondSCLConnected
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.nbRespondSCLConnected.getValue() != null
        flag 4 (0x10L): viewModel.nbRespondSCLConnected.getValue() == null
    flag mapping end*/
}
