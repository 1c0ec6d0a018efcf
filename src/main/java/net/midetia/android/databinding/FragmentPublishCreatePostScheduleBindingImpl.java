/*
 * Keeps the scheduling views in step with three LiveData values of the view model: the post date,
 * the post time and the publish-now state. Changes arrive through onFieldChange, which sets one
 * bit per source in mDirtyFlags; setViewModel and invalidateAll set bits too, and each then asks
 * for a rebind. executeBindings takes and clears the bits, re-reads only the sources whose masks
 * match, re-registers observers on whatever LiveData the current model returns, and pushes the
 * results into the views. Bit numbers follow the flag mapping at the end of the class, and
 * registration slots 0 to 3 match the cases of onFieldChange.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentPublishCreatePostScheduleBindingImpl extends FragmentPublishCreatePostScheduleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views kept only as fields get fixed slots 4 to 7 in the bindings array; slots 0 to 3
        // hold the root and the three views driven by expressions, which mapBindings finds through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swPublishPostNow, 4);
        sViewsWithIds.put(R.id.tvPublishTimezone, 5);
        sViewsWithIds.put(R.id.llDateOption, 6);
        sViewsWithIds.put(R.id.llTimeOption, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPublishCreatePostScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 8-slot array, one entry per index used by the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPublishCreatePostScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches registration slots 0 to 3; the casts follow the abstract constructor's
        // argument order, so slot 1 becomes llScheduleOptions and slot 6 llDateOption, and a slot
        // that held another view type would fail the cast here.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (net.midetia.android.view.component.SwitchMention) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Tags on the mapped views are cleared once they have served for lookup; setRootTag then
        // ties this binding to the root so a later bind on that view can find it.
        this.llScheduleOptions.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDateOption.setTag(null);
        this.tvTimeOption.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // executeBindings, so every bound view is set once even before a view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask tested in executeBindings (0x19, 0x1a, 0x1c), so
                // all three view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left, including 0x10 after invalidateAll, means executeBindings has not yet
            // applied the latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 61 is recognised; any other id leaves the binding untouched and returns false,
        // and an object that is not this view model type fails the cast.
        if (61 == variableId) {
            setViewModel((net.midetia.android.view.viewmodel.PublishPostEditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.midetia.android.view.viewmodel.PublishPostEditionViewModel ViewModel) {
        // Moves the observer in slot 3 to the new model before the field is stored, so change
        // events from a replaced model stop marking this binding dirty; null empties the slot.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks, so a new model re-reads date, time and publish-now
            // and re-points slots 0 to 2 to its LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Announces the change under the same id 61 that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 carry the LiveData registered in executeBindings and slot 3 the model from
        // setViewModel; returning true tells the caller a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPostDate((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 1 :
                return onChangeViewModelMPostTime((androidx.lifecycle.MutableLiveData<java.util.Date>) object, fieldId);
            case 2 :
                return onChangeViewModelMPostNow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModel((net.midetia.android.view.viewmodel.PublishPostEditionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMPostDate(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelMPostDate, int fieldId) {
        // Only fieldId 0 sets the date bit 0x1, and the three handlers below follow the same rule
        // with 0x2, 0x4 and 0x8; any other field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPostTime(androidx.lifecycle.MutableLiveData<java.util.Date> ViewModelMPostTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPostNow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMPostNow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(net.midetia.android.view.viewmodel.PublishPostEditionViewModel ViewModel, int fieldId) {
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
            // Copying and zeroing the bits inside the lock means a change arriving while views
            // update sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelMPostDate = null;
        androidx.lifecycle.MutableLiveData<java.util.Date> viewModelMPostTime = null;
        java.util.Date viewModelMPostDateGetValue = null;
        int llScheduleOptionsAndroidViewVISIBLEViewModelMPostNowGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelMPostNow = null;
        java.util.Date viewModelMPostTimeGetValue = null;
        boolean viewModelMPostNowGetValue = false;
        net.midetia.android.view.viewmodel.PublishPostEditionViewModel viewModel = mViewModel;

        // 0x1f covers bits 0 to 4 and every later mask is a subset of it, so when it misses, no
        // local is read and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1: invalidation, a new model or a new date value; a time
                // change alone (0x2) skips this block and leaves the date view as it is.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPostDate
                        viewModelMPostDate = viewModel.getMPostDate();
                    }
                    // Re-registering on every pass keeps slot 0 on the LiveData of the current
                    // model; with a null model the slot gets null and no date observer remains.
                    updateLiveDataRegistration(0, viewModelMPostDate);


                    if (viewModelMPostDate != null) {
                        // read viewModel.mPostDate.getValue()
                        viewModelMPostDateGetValue = viewModelMPostDate.getValue();
                    }
                }


                // 0x1a adds the time bit 0x2 to 0x18; for example after mPostTime emits, the flags
                // are 0x2, so only this block and the time view update run.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPostTime
                        viewModelMPostTime = viewModel.getMPostTime();
                    }
                    updateLiveDataRegistration(1, viewModelMPostTime);


                    if (viewModelMPostTime != null) {
                        // read viewModel.mPostTime.getValue()
                        viewModelMPostTimeGetValue = viewModelMPostTime.getValue();
                    }
                }


                // 0x1c pairs the publish-now bit 0x4 with 0x18, and only this block feeds the
                // visibility of llScheduleOptions.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.mPostNow
                        viewModelMPostNow = viewModel.getMPostNow();
                    }
                    updateLiveDataRegistration(2, viewModelMPostNow);


                    // read viewModel.mPostNow.getValue(), null counts as false
                    viewModelMPostNowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMPostNow != null ? viewModelMPostNow.getValue() : null);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMPostNowGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.mPostNow.getValue() ? View.GONE : View.VISIBLE
                    llScheduleOptionsAndroidViewVISIBLEViewModelMPostNowGetValueViewGONEViewVISIBLE = ((viewModelMPostNowGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        // Example: publish-now true gives View.GONE and hides the date and time options; false or
        // a missing value gives View.VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.llScheduleOptions.setVisibility(llScheduleOptionsAndroidViewVISIBLEViewModelMPostNowGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // initializePostDate is called with a null date whenever the model, its LiveData or
            // the LiveData's value is missing.
            net.midetia.android.view.fragment.PublishCreatePostScheduleFragment.initializePostDate(this.tvDateOption, viewModelMPostDateGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same null cases as the date, here passed to initializePostTime for the time view.
            net.midetia.android.view.fragment.PublishCreatePostScheduleFragment.initializePostTime(this.tvTimeOption, viewModelMPostTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mPostDate
        flag 1 (0x2L): viewModel.mPostTime
        flag 2 (0x4L): viewModel.mPostNow
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.mPostNow.getValue() ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.mPostNow.getValue() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
