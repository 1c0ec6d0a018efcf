/*
 * Keeps the post details views in step with a LiveData holding a details value object, plus two
 * observables nested in that object: the state text and the state color. onFieldChange sets one
 * bit per source in mDirtyFlags, setViewModel sets the model bit and invalidateAll a bit that
 * forces everything, and each then requests a rebind. executeBindings takes the bits, reads the
 * current value object, re-registers observers on its nested fields, and updates three view groups
 * chosen by masks: the body, date, time, account and media views, the state text, and the state
 * color. The flag mapping at the end of the class lists the bits.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentPublishPostDetailsBindingImpl extends FragmentPublishPostDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 10 to 20 hold views kept only as fields; slots 0 to 9 are the root and the nine
        // views whose values come from expressions, found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include13, 10);
        sViewsWithIds.put(R.id.srlPublishDetails, 11);
        sViewsWithIds.put(R.id.tvPublishInfo, 12);
        sViewsWithIds.put(R.id.frameLayout4, 13);
        sViewsWithIds.put(R.id.frameLayout5, 14);
        sViewsWithIds.put(R.id.llPublishPreviewSection, 15);
        sViewsWithIds.put(R.id.tvPublishInstagramInfoRepost, 16);
        sViewsWithIds.put(R.id.tvPublishPreview, 17);
        sViewsWithIds.put(R.id.frameLayout6, 18);
        sViewsWithIds.put(R.id.frameLayout7, 19);
        sViewsWithIds.put(R.id.tvPublishOnInstagram, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPublishPostDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 21 is the highest slot index used, 20, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPublishPostDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the abstract constructor's order, so slot 9 becomes ivPublishMedia and
        // slot 3 tvPublishState; 4 is the number of registration slots, 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tags of the ten views found by tag, root included, before setRootTag
        // ties this binding to the root view.
        this.ivPublishMedia.setTag(null);
        this.ivPublishSAAvatar.setTag(null);
        this.ivPublishSAType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView19.setTag(null);
        this.tvPublishDate.setTag(null);
        this.tvPublishSAHandle.setTag(null);
        this.tvPublishSAName.setTag(null);
        this.tvPublishState.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x10 and schedules the first pass, so each
        // bound view is set even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in all three view masks 0x1a, 0x1b and 0x1e, so the next pass
                // refreshes every view group.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero bits mean changes that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 61 maps to setViewModel; other ids return false, and an object of another type
        // fails the cast.
        if (61 == variableId) {
            setViewModel((net.midetia.android.view.viewmodel.PublishPostDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.midetia.android.view.viewmodel.PublishPostDetailsViewModel ViewModel) {
        // Slot 3 now observes this model; the nested sources in slots 0 to 2 are re-pointed only
        // when the scheduled executeBindings runs.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask, so the next pass re-reads the whole value object from the
            // new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the state text, slot 1 the details LiveData, slot 2 the state color and slot 3
        // the model; each handler below reacts only to fieldId 0, setting its own bit (0x1, 0x2,
        // 0x4 or 0x8) and returning true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPublishPostDetailsState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMPublishPostDetails((androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishPostDetailsVO>) object, fieldId);
            case 2 :
                return onChangeViewModelMPublishPostDetailsStateColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((net.midetia.android.view.viewmodel.PublishPostDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPublishPostDetailsState(androidx.databinding.ObservableField<java.lang.String> ViewModelMPublishPostDetailsState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPublishPostDetails(androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishPostDetailsVO> ViewModelMPublishPostDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPublishPostDetailsStateColor(androidx.databinding.ObservableInt ViewModelMPublishPostDetailsStateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.midetia.android.view.viewmodel.PublishPostDetailsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared inside the lock, so a change arriving during the update
            // sets a new bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVODateText = null;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountName = null;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOState = null;
        java.util.List<net.midetia.android.view.vo.MediaVO> viewModelMPublishPostDetailsPublishPostDetailsVOMedias = null;
        int viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountIcon = 0;
        androidx.lifecycle.MutableLiveData<net.midetia.android.view.vo.PublishPostDetailsVO> viewModelMPublishPostDetails = null;
        int viewModelMPublishPostDetailsStateColorGet = 0;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOTimeText = null;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountHandle = null;
        androidx.databinding.ObservableInt viewModelMPublishPostDetailsStateColor = null;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOBody = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMPublishPostDetailsState = null;
        net.midetia.android.view.vo.PublishPostDetailsVO viewModelMPublishPostDetailsPublishPostDetailsVO = null;
        net.midetia.android.view.viewmodel.PublishPostDetailsViewModel viewModel = mViewModel;
        java.lang.String viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountAvatar = null;

        // Unlike the narrower masks below, the LiveData is read on any dirty bit, because every
        // view group depends on the current value object.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.mPublishPostDetails
                    viewModelMPublishPostDetails = viewModel.getMPublishPostDetails();
                }
                // Keeps slot 1 on the LiveData of the current model; a null model leaves no
                // details observer.
                updateLiveDataRegistration(1, viewModelMPublishPostDetails);


                // If the LiveData holds no value, the object stays null and every later read falls
                // back to null strings and list, icon 0 and color 0.
                if (viewModelMPublishPostDetails != null) {
                    // read viewModel.mPublishPostDetails.getValue()
                    viewModelMPublishPostDetailsPublishPostDetailsVO = viewModelMPublishPostDetails.getValue();
                }


                // 0x1b is 0x10, 0x8, 0x2 and the state bit 0x1; for example when only the state
                // field of the current object changes, the flags are 0x1, so only this block and
                // the state text update run.
                if ((dirtyFlags & 0x1bL) != 0) {


                    if (viewModelMPublishPostDetailsPublishPostDetailsVO != null) {
                        // read viewModel.mPublishPostDetails.getValue().getState()
                        viewModelMPublishPostDetailsState = viewModelMPublishPostDetailsPublishPostDetailsVO.getState();
                    }
                    // Observing the nested field lets a state change inside the same object
                    // refresh the text without a new LiveData emission, and a new object moves the
                    // observer to its own field.
                    updateRegistration(0, viewModelMPublishPostDetailsState);


                    if (viewModelMPublishPostDetailsState != null) {
                        // read viewModel.mPublishPostDetails.getValue().getState().get()
                        viewModelMPublishPostDetailsPublishPostDetailsVOState = viewModelMPublishPostDetailsState.get();
                    }
                }

                // 0x1a carries no nested bit: body, date, time, account and media views refresh
                // only on a new value object, a new model or invalidation, never on a state or
                // color change alone.
                if ((dirtyFlags & 0x1aL) != 0) {

                        // One null check guards all eight reads, so a missing object leaves each
                        // of them at its default.
                        if (viewModelMPublishPostDetailsPublishPostDetailsVO != null) {
                            // read viewModel.mPublishPostDetails.getValue().getTimeText()
                            viewModelMPublishPostDetailsPublishPostDetailsVOTimeText = viewModelMPublishPostDetailsPublishPostDetailsVO.getTimeText();
                            // read viewModel.mPublishPostDetails.getValue().getBody()
                            viewModelMPublishPostDetailsPublishPostDetailsVOBody = viewModelMPublishPostDetailsPublishPostDetailsVO.getBody();
                            // read viewModel.mPublishPostDetails.getValue().getSocialAccountName()
                            viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountName = viewModelMPublishPostDetailsPublishPostDetailsVO.getSocialAccountName();
                            // read viewModel.mPublishPostDetails.getValue().getDateText()
                            viewModelMPublishPostDetailsPublishPostDetailsVODateText = viewModelMPublishPostDetailsPublishPostDetailsVO.getDateText();
                            // read viewModel.mPublishPostDetails.getValue().getSocialAccountAvatar()
                            viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountAvatar = viewModelMPublishPostDetailsPublishPostDetailsVO.getSocialAccountAvatar();
                            // read viewModel.mPublishPostDetails.getValue().getSocialAccountIcon()
                            viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountIcon = viewModelMPublishPostDetailsPublishPostDetailsVO.getSocialAccountIcon();
                            // read viewModel.mPublishPostDetails.getValue().getSocialAccountHandle()
                            viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountHandle = viewModelMPublishPostDetailsPublishPostDetailsVO.getSocialAccountHandle();
                            // read viewModel.mPublishPostDetails.getValue().getMedias()
                            viewModelMPublishPostDetailsPublishPostDetailsVOMedias = viewModelMPublishPostDetailsPublishPostDetailsVO.getMedias();
                        }
                }

                // 0x1e adds the color bit 0x4 to 0x1a; flags of 0x4 from a color change skip both
                // the state text and the 0x1a views.
                if ((dirtyFlags & 0x1eL) != 0) {


                    if (viewModelMPublishPostDetailsPublishPostDetailsVO != null) {
                        // read viewModel.mPublishPostDetails.getValue().getStateColor()
                        viewModelMPublishPostDetailsStateColor = viewModelMPublishPostDetailsPublishPostDetailsVO.getStateColor();
                    }
                    // Slot 2 follows the color observable of the current value object, the same
                    // way slot 0 follows the state text.
                    updateRegistration(2, viewModelMPublishPostDetailsStateColor);


                    // A missing color observable leaves the value at 0 rather than keeping the
                    // previous color.
                    if (viewModelMPublishPostDetailsStateColor != null) {
                        // read viewModel.mPublishPostDetails.getValue().getStateColor().get()
                        viewModelMPublishPostDetailsStateColorGet = viewModelMPublishPostDetailsStateColor.get();
                    }
                }
        }
        // With a null value object these calls receive null or 0, so the static helpers on
        // PublishPostDetailsFragment also handle those cases.
        if ((dirtyFlags & 0x1aL) != 0) {

            net.midetia.android.view.fragment.PublishPostDetailsFragment.initializeMedias(this.ivPublishMedia, viewModelMPublishPostDetailsPublishPostDetailsVOMedias);
            net.midetia.android.view.fragment.PublishPostDetailsFragment.initializeSocialAccountAvatar(this.ivPublishSAAvatar, viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountAvatar);
            net.midetia.android.view.fragment.PublishPostDetailsFragment.initializeSocialAccountTypeIcon(this.ivPublishSAType, viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountIcon);
            // Texts are re-set together under one mask, so any change to the value object rewrites
            // all five even if only one field differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, viewModelMPublishPostDetailsPublishPostDetailsVOBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishDate, viewModelMPublishPostDetailsPublishPostDetailsVODateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishSAHandle, viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountHandle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishSAName, viewModelMPublishPostDetailsPublishPostDetailsVOSocialAccountName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, viewModelMPublishPostDetailsPublishPostDetailsVOTimeText);
        }
        // tvPublishState is written by two separate blocks, text under 0x1b and color under 0x1e,
        // so either can change without the other.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishState, viewModelMPublishPostDetailsPublishPostDetailsVOState);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // With no value object or no color field the value is 0, which as an ARGB color int is
            // fully transparent.
            this.tvPublishState.setTextColor(viewModelMPublishPostDetailsStateColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPublishPostDetails.getValue().getState()
        flag 1 (0x2L): viewModel.mPublishPostDetails
        flag 2 (0x4L): viewModel.mPublishPostDetails.getValue().getStateColor()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
