/*
 * Completes CellFolderDropBinding for a layout whose three child views are found by id, with the
 * LinearLayout root in slot 0. It accepts the folder and position variables and keeps a dirty
 * mask. Its setters only store values and executeBindings only clears the mask, so this class
 * writes no view content.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellFolderDropBindingImpl extends CellFolderDropBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 receive tvFolder, tvUnread and ivTick. The root fills slot 0 without an id
        // entry.
        sViewsWithIds.put(R.id.tvFolder, 1);
        sViewsWithIds.put(R.id.tvUnread, 2);
        sViewsWithIds.put(R.id.ivTick, 3);
    }

    public CellFolderDropBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count: the root plus the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellFolderDropBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order: ivTick from slot 3, llFolder from
        // 0, tvFolder from 1, tvUnread from 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.llFolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag. hasPendingBindings reports true until
                // executeBindings clears it.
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
        // 20 is folder and 41 is position, the same ids that CellFolderBindingImpl and
        // CellFeedBindingImpl accept. Other ids return false.
        if (20 == variableId) {
            setFolder((net.midetia.android.view.vo.FolderVO) variable);
        }
        else if (41 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value without setting a dirty bit or requesting a rebind.
     */
    public void setFolder(@Nullable net.midetia.android.view.vo.FolderVO Folder) {
        this.mFolder = Folder;
    }
    /**
     * Position is likewise only stored.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit, after which hasPendingBindings returns false. No view is
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): folder
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
