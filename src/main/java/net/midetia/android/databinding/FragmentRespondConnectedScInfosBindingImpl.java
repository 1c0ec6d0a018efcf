/*
 * Shows the social account currently selected in a RespondManageSCViewModel: its avatar, full
 * name, username and type icon. setViewModelInfos observes the view model in slot 1, and
 * executeBindings observes its respondSocialAccountSelected LiveData in slot 0. A notification
 * from either reaches onFieldChange, raises a dirty flag and brings another executeBindings pass.
 * That pass reads the selected account and pushes its four fields to the views, passing null for
 * each when nothing is selected or no view model is set. The avatar and icon go through static
 * methods of RespondConnectedSCInfosFragment, while the texts use TextViewBindingAdapter.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRespondConnectedScInfosBindingImpl extends FragmentRespondConnectedScInfosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by id. Slots 1 to 4 hold the data-bound views and slot 0 the
        // root, and these are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(net.midetia.android.R.id.include9, 5);
        sViewsWithIds.put(net.midetia.android.R.id.coord, 6);
        sViewsWithIds.put(net.midetia.android.R.id.textView15, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FragmentRespondConnectedScInfosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root and 1 to 7 for the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRespondConnectedScInfosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the selected-account LiveData and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Each setTag(null) removes the binding tag that mapBindings used to find the view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so the first pass pushes values, null ones if no view model exists yet, to
        // all four views.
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
        // Id 62 is the only id accepted; anything else returns false.
        if (62 == variableId) {
            setViewModelInfos((net.midetia.android.view.viewmodel.RespondManageSCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModelInfos(@Nullable net.midetia.android.view.viewmodel.RespondManageSCViewModel ViewModelInfos) {
        // Moves the observation to the new view model before storing it. Passing null stops
        // observing the old one.
        updateRegistration(1, ViewModelInfos);
        this.mViewModelInfos = ViewModelInfos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration and updateLiveDataRegistration calls. Unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfosRespondSocialAccountSelected((androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.RespondSocialAccountVO>) object, fieldId);
            case 1 :
                return onChangeViewModelInfos((net.midetia.android.view.viewmodel.RespondManageSCViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfosRespondSocialAccountSelected(androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.RespondSocialAccountVO> ViewModelInfosRespondSocialAccountSelected, int fieldId) {
        // Only BR._all notifications raise flag 0x1 and trigger a rebind.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfos(net.midetia.android.view.viewmodel.RespondManageSCViewModel ViewModelInfos, int fieldId) {
        // BR._all on the view model raises flag 0x2. Property-specific notifications are ignored.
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
        // viewModelInfos != null
        boolean viewModelInfosJavaLangObjectNull = false;
        // viewModelInfos.respondSocialAccountSelected
        androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.RespondSocialAccountVO> viewModelInfosRespondSocialAccountSelected = null;
        java.lang.String viewModelInfosRespondSocialAccountSelectedGetValueUsername = null;
        // viewModelInfos
        net.midetia.android.view.viewmodel.RespondManageSCViewModel viewModelInfos = mViewModelInfos;
        // viewModelInfos.respondSocialAccountSelected.getValue()
        net.midetia.android.view.vo.RespondSocialAccountVO viewModelInfosRespondSocialAccountSelectedGetValue = null;
        java.lang.String viewModelInfosRespondSocialAccountSelectedGetValueAvatar = null;
        // viewModelInfos.respondSocialAccountSelected.getValue() == null
        boolean viewModelInfosRespondSocialAccountSelectedGetValueJavaLangObjectNull = false;
        java.lang.String viewModelInfosRespondSocialAccountSelectedGetValueFullname = null;
        java.lang.String viewModelInfosRespondSocialAccountSelectedGetValueType = null;



        // Any of flags 0x1, 0x2 or 0x4 re-reads the chain from view model to LiveData to selected
        // account. Each link may be null, and a null link leaves every later value null.
        if ((dirtyFlags & 0x7L) != 0) {
                    // viewModelInfos != null
                    viewModelInfosJavaLangObjectNull = (viewModelInfos) != (null);
                    if (viewModelInfosJavaLangObjectNull) {


                        // read viewModelInfos.respondSocialAccountSelected
                        viewModelInfosRespondSocialAccountSelected = viewModelInfos.getRespondSocialAccountSelected();
                    }


                    // Re-registered each pass so that slot 0 tracks whichever LiveData the current
                    // view model returns, or none when the model is null.
                    updateLiveDataRegistration(0, viewModelInfosRespondSocialAccountSelected);


                    if (viewModelInfosRespondSocialAccountSelected != null) {
                        // read viewModelInfos.respondSocialAccountSelected.getValue()
                        viewModelInfosRespondSocialAccountSelectedGetValue = viewModelInfosRespondSocialAccountSelected.getValue();
                    }


                    // read viewModelInfos.respondSocialAccountSelected.getValue() == null
                    viewModelInfosRespondSocialAccountSelectedGetValueJavaLangObjectNull = (viewModelInfosRespondSocialAccountSelectedGetValue) == (null);
                    // Bits 0x8 and 0x10 go only into the local copy of the flags.
                    if (viewModelInfosRespondSocialAccountSelectedGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
        }

            if ((dirtyFlags & 0x7L) != 0) {
                // The four getters are called only on a non-null account, so with no selection all
                // four values stay null.
                if (!viewModelInfosRespondSocialAccountSelectedGetValueJavaLangObjectNull) {


                    // read viewModelInfos.respondSocialAccountSelected.getValue().username
                    viewModelInfosRespondSocialAccountSelectedGetValueUsername = viewModelInfosRespondSocialAccountSelectedGetValue.getUsername();
                    // read viewModelInfos.respondSocialAccountSelected.getValue().avatar
                    viewModelInfosRespondSocialAccountSelectedGetValueAvatar = viewModelInfosRespondSocialAccountSelectedGetValue.getAvatar();
                    // read viewModelInfos.respondSocialAccountSelected.getValue().fullname
                    viewModelInfosRespondSocialAccountSelectedGetValueFullname = viewModelInfosRespondSocialAccountSelectedGetValue.getFullname();
                    // read viewModelInfos.respondSocialAccountSelected.getValue().type
                    viewModelInfosRespondSocialAccountSelectedGetValueType = viewModelInfosRespondSocialAccountSelectedGetValue.getType();
                }
            }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // All four views are updated together on each pass, even if only one field changed.
            // The avatar and icon methods receive null strings when no account is selected.
            net.midetia.android.view.fragment.RespondConnectedSCInfosFragment.initializeRespondSCInfosAvatar(this.mboundView1, viewModelInfosRespondSocialAccountSelectedGetValueAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelInfosRespondSocialAccountSelectedGetValueFullname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfosRespondSocialAccountSelectedGetValueUsername);
            net.midetia.android.view.fragment.RespondConnectedSCInfosFragment.initializeIcon(this.mboundView4, viewModelInfosRespondSocialAccountSelectedGetValueType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModelInfos.respondSocialAccountSelected
        flag 1 (0x2L): viewModelInfos
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModelInfos.respondSocialAccountSelected.getValue() != null
        flag 4 (0x10L): viewModelInfos.respondSocialAccountSelected.getValue() == null
    flag mapping end*/
}
