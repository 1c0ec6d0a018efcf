/*
 * Implements the web priority-source binding: the VO's title goes into the edit field and the
 * description string into the text view. Bit order differs from the social screen, with vo as 0x1
 * and desc as 0x2, so the masks are swapped as well. Setters flag and request a rebind, and
 * executeBindings applies only the changed inputs plus anything covered by full invalidation
 * (0x4).
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAlertEditionPrioritySourceWebBindingImpl extends FragmentAlertEditionPrioritySourceWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: every view this binding needs is found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAlertEditionPrioritySourceWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout at 0, edit field at 1, description at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionPrioritySourceWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etPrioritySourceWeb.setTag(null);
        // The root LinearLayout is held only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewFragmentEditPrioritySourceWebsiteDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes both views.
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
        // Id 63 is the VO and id 10 the description; unknown ids return false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO) variable);
        }
        else if (10 == variableId) {
            setDesc((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable String Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps updates made during the pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO vo = mVo;
        java.lang.String desc = mDesc;
        java.lang.String voTitle = null;


        // Mask 0x5 is the VO bit 0x1 plus 0x4. Example: setDesc sets 0x2, and 0x2 & 0x5 = 0, so
        // the title is not reread.
        if ((dirtyFlags & 0x5L) != 0) {

                // A missing VO clears the edit field by writing null.
                if (vo != null) {
                    // read vo.title
                    voTitle = vo.getTitle();
                }


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrioritySourceWeb, voTitle);
        }
        // Mask 0x6 is the description bit 0x2 plus 0x4; a VO-only change (0x1) leaves the
        // description alone.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textviewFragmentEditPrioritySourceWebsiteDesc, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): desc
        flag 2 (0x4L): null
    flag mapping end*/
}
