/*
 * Implements the social priority-source binding. It copies the VO's title into the edit field and
 * the description string into the text view below it. Each setter stores its value, sets its own
 * dirty bit (desc 0x1, vo 0x2) and requests a rebind. executeBindings snapshots the bits and uses
 * separate masks, so each view is rewritten only when its own input changed or on full
 * invalidation (0x4).
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class FragmentAlertEditionPrioritySourceSocialBindingImpl extends FragmentAlertEditionPrioritySourceSocialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives the include, scroll view and list fixed slots 3 to 5; these have ids but no bound
        // expressions.
        sViewsWithIds.put(R.id.include3, 3);
        sViewsWithIds.put(R.id.scrollView2, 4);
        sViewsWithIds.put(R.id.rvPrioritySourceSocial, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlertEditionPrioritySourceSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the edit field, description and root are found by binding tags (slots 1, 2
        // and 0), the rest by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionPrioritySourceSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.etPrioritySourceSocial.setTag(null);
        // The root ConstraintLayout is kept privately only to clear its binding tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrioritySourceSocialDesc.setTag(null);
        setRootTag(root);
        // Forces the first pass so both text views are written, even if only one variable is ever
        // set.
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
        // Id 10 goes to the description and id 63 to the VO; other ids return false.
        if (10 == variableId) {
            setDesc((String) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO Vo) {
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
        // Copying and then zeroing inside the lock lets concurrent setters' bits carry over to the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String desc = mDesc;
        net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO vo = mVo;
        java.lang.String voTitle = null;


        // Mask 0x6 is the VO bit plus full invalidation; a description-only change (0x1) leaves
        // the title field untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null VO gives a null title, which is still written and clears the field.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrioritySourceSocial, voTitle);
        }
        // Mask 0x5 is the description bit plus full invalidation. Example: setDesc sets 0x1, and
        // 0x1 & 0x5 = 1, so only the description text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrioritySourceSocialDesc, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): desc
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
