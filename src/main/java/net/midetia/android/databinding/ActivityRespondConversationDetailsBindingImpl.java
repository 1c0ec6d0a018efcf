/*
 * Implements the conversation-details binding, which shows one text value: the conversation user
 * names held in a LiveData inside the view model. The view model itself is registered as local
 * field 1, and its LiveData as local field 0, so changes to either set a dirty bit and trigger a
 * rebind. executeBindings reads the LiveData from the current view model, registers it, and writes
 * its value into the user-names text view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.intercom.android.sdk.R;

public class ActivityRespondConversationDetailsBindingImpl extends ActivityRespondConversationDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id is taken from the R class imported at the top, and the container id from
        // the app's own R.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131297070, 3);
        sViewsWithIds.put(2131296580, 4);
        sViewsWithIds.put(net.midetia.android.R.id.flRespondConversationPostsContainer, 5);
    }
    // bit flags of the bindings waiting for a rebind
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRespondConversationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 user-names text view, 2 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRespondConversationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the user-names LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (net.midetia.android.view.component.RespondAssignementView) bindings[3]
            , (net.midetia.android.view.component.MentionToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRespondPostUser.setTag(null);
        setRootTag(root);
        // Bit 0x4 is the full-refresh bit, set by invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 user-names LiveData changed, 0x2 view model replaced or changed,
                // 0x4 full refresh.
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
        if (61 == variableId) {
            setViewModel((net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel ViewModel) {
        // Registering before storing moves the listener from any earlier view model to this one. A
        // null value just drops the old listener.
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
        switch (localFieldId) {
            case 0 :
                // Ids 0 and 1 match updateLiveDataRegistration in executeBindings and
                // updateRegistration in setViewModel.
                return onChangeViewModelMConversationUsersNames((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMConversationUsersNames(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMConversationUsersNames, int fieldId) {
        // Only BR._all changes count, and they mark the text for rewriting with bit 0x1.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel ViewModel, int fieldId) {
        // A change to the view model marks bit 0x2, so the LiveData is fetched again in case it
        // was replaced.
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
        net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelMConversationUsersNamesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMConversationUsersNames = null;

        // 0x7 covers all three bits, so any change runs this block. Example: a new value in the
        // LiveData sets 0x1, and 0x1 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mConversationUsersNames
                    viewModelMConversationUsersNames = viewModel.getMConversationUsersNames();
                }
                // LiveData changes reach the binding only after a lifecycle owner is set on it.
                // Passing null when there is no view model or no LiveData removes the earlier
                // observer.
                updateLiveDataRegistration(0, viewModelMConversationUsersNames);


                if (viewModelMConversationUsersNames != null) {
                    // read viewModel.mConversationUsersNames.getValue()
                    viewModelMConversationUsersNamesGetValue = viewModelMConversationUsersNames.getValue();
                }
        }
        // Same mask as above. A null view model or LiveData writes null into the text view.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRespondPostUser, viewModelMConversationUsersNamesGetValue);
        }
    }
}
