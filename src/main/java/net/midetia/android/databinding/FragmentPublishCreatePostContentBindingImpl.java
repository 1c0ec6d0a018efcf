/*
 * Binds the post-content layout to a PublishPostEditionViewModel and to two MutableLiveData values
 * it exposes: the post's media and the selected social account. Slot 2 watches the view model
 * itself, slot 0 its media LiveData and slot 1 its account LiveData, and onFieldChange turns a
 * change in a slot into a dirty bit. executeBindings re-reads only the dirty parts and hands them
 * to static helpers on PublishCreatePostContentFragment and to TextViewBindingAdapter. Avatar and
 * name always update together, apart from the media image.
 */
package net.midetia.android.databinding;

import android.view.View;

import net.midetia.android.R;

public class FragmentPublishCreatePostContentBindingImpl extends FragmentPublishCreatePostContentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to array indices 4 to 10, after the four
     * bound views at 0 to 3, so the constructor can hand them to the base class. Index 5 is keyed
     * by a literal integer id rather than an R.id constant, and the view found there becomes
     * etPublishContent.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_create_post, 4);
        sViewsWithIds.put(2131296499, 5);
        sViewsWithIds.put(R.id.flPublishContentImg, 6);
        sViewsWithIds.put(R.id.ivPublishContentDeleteImg, 7);
        sViewsWithIds.put(R.id.action_bar_create_post, 8);
        sViewsWithIds.put(R.id.ivPublishContentAddImg, 9);
        sViewsWithIds.put(R.id.rvPublishScreenname, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublishCreatePostContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots are the four bound views plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPublishCreatePostContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed slots used by onFieldChange and the registration calls.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (net.midetia.android.view.component.RoundCornerImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on the four views at indices 0 to 3.
        this.imageView10.setTag(null);
        this.ivPublishContentImg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView24.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both the 0xd media mask and the 0xe account mask, so a full
                // refresh redoes both halves.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (61 == variableId) {
            setViewModel((net.midetia.android.view.viewmodel.PublishPostEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.midetia.android.view.viewmodel.PublishPostEditionViewModel ViewModel) {
        // Slot 2 is moved to the new view model before the field is stored, so change events now
        // come from this object.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here match the first argument of updateRegistration and
        // updateLiveDataRegistration; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPostMediaContent((androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.MediaVO>) object, fieldId);
            case 1 :
                return onChangeViewModelMSocialAccountSelected((androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishSocialAccountVO>) object, fieldId);
            case 2 :
                return onChangeViewModel((net.midetia.android.view.viewmodel.PublishPostEditionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPostMediaContent(androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.MediaVO> MPostMediaContent, int fieldId) {
        // Only the whole-object id BR._all sets the media bit; any other field id returns false.
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSocialAccountSelected(androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishSocialAccountVO> MSocialAccountSelected, int fieldId) {
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.midetia.android.view.viewmodel.PublishPostEditionViewModel ViewModel, int fieldId) {
        if (fieldId == net.midetia.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Read into a local once, so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        net.midetia.android.view.viewmodel.PublishPostEditionViewModel viewModel = mViewModel;
        java.lang.String viewModelMSocialAccountSelectedAvatar = null;
        net.midetia.android.view.vo.MediaVO viewModelMPostMediaContentValue = null;
        net.midetia.android.view.vo.PublishSocialAccountVO viewModelMSocialAccountSelectedGetValue = null;
        androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.MediaVO> viewModelMPostMediaContent = null;
        java.lang.String viewModelMSocialAccountSelectedName = null;
        androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishSocialAccountVO> viewModelMSocialAccountSelected = null;

        long dirtyFlagsViewModel = dirtyFlags & 0xfL;
        if (dirtyFlagsViewModel != 0) {


                // 0xd means the media LiveData, the view model or a full refresh, so a change to
                // the account alone skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelMPostMediaContent = viewModel.getMPostMediaContent();
                        }
                        // Runs on every pass that reaches it, so slot 0 follows whatever LiveData
                        // the current view model returns. With no view model, null is passed.
                        updateLiveDataRegistration(0, viewModelMPostMediaContent);


                        if (viewModelMPostMediaContent != null) {
                            viewModelMPostMediaContentValue = viewModelMPostMediaContent.getValue();
                        }
                }
                // 0xe means the account LiveData, the view model or a full refresh.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelMSocialAccountSelected = viewModel.getMSocialAccountSelected();
                        }
                        updateLiveDataRegistration(1, viewModelMSocialAccountSelected);


                        if (viewModelMSocialAccountSelected != null) {
                            viewModelMSocialAccountSelectedGetValue = viewModelMSocialAccountSelected.getValue();
                        }


                        // A null account value leaves avatar and name null, and those nulls are
                        // still sent to the views below.
                        if (viewModelMSocialAccountSelectedGetValue != null) {
                            // read viewModelMSocialAccountSelectedGetValue.avatar
                            viewModelMSocialAccountSelectedAvatar = viewModelMSocialAccountSelectedGetValue.getAvatar();
                            // read viewModelMSocialAccountSelectedGetValue.name
                            viewModelMSocialAccountSelectedName = viewModelMSocialAccountSelectedGetValue.getName();
                        }
                }
        }
        // Example: the account LiveData changes, so onChangeViewModelMSocialAccountSelected sets
        // 0x2. Then 0x2 & 0xe is non-zero and avatar and name are rebound, while 0x2 & 0xd is zero
        // and the media image is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            net.midetia.android.view.fragment.PublishCreatePostContentFragment.initializeAvatarSAContent(this.imageView10, viewModelMSocialAccountSelectedAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, viewModelMSocialAccountSelectedName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            net.midetia.android.view.fragment.PublishCreatePostContentFragment.initializePublishMediaImage(this.ivPublishContentImg, viewModelMPostMediaContentValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPostMediaContent
        flag 1 (0x2L): viewModel.mSocialAccountSelected
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
