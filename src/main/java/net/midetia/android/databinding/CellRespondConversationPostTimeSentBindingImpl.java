/*
 * Pushes a RespondConversationPostVO into a row made of a root LinearLayout and two text views.
 * setVo stores the object and sets dirty bit 0x1, and invalidateAll sets bit 0x2; each then asks
 * for a rebind. executeBindings later copies and clears the flags under the object lock, reads the
 * name and time from the object, and writes them into the two text views. The constructor calls
 * invalidateAll last so that the first pass fills every view.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellRespondConversationPostTimeSentBindingImpl extends CellRespondConversationPostTimeSentBinding {

    /**
     * Both tables are null because this layout has no included layouts and no views that have to
     * be found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;

    public CellRespondConversationPostTimeSentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves three slots from root: slot 0 is the root layout, slot 1 is the
        // inherited tvRCPRMessageTime, and slot 2 is the other text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellRespondConversationPostTimeSentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds bound views by the tags set in the layout, so once they are resolved
        // their tags are cleared for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRCPRMessageTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 63 maps to vo; any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not taken.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.RespondConversationPostVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.RespondConversationPostVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are copied and zeroed inside the lock, so a setVo that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voName = null;
        net.midetia.android.view.vo.RespondConversationPostVO vo = mVo;
        java.lang.String voTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null vo both strings stay null, and both text views are still set, to
                // null text, rather than skipped.
                if (vo != null) {
                    // read vo.name
                    voName = vo.getName();
                    // read vo.time
                    voTime = vo.getTime();
                }
        }
        // Example: after the constructor the flags are 0x2, and setVo makes them 0x3; either bit
        // passes the 0x3 mask, so both views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCPRMessageTime, voName);
        }
    }
}
