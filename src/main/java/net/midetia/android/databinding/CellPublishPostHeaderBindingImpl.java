/*
 * Binds a PublishPostHeaderVO to a header cell made of a ConstraintLayout root and two TextViews
 * that show the date and the week number. Setting the vo or invalidating sets bits in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the lock, reads
 * the vo's four values and writes them to the views. The flags are only touched inside
 * synchronized blocks, so a set that arrives after the copy is kept for the next pass rather than
 * lost.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPublishPostHeaderBindingImpl extends CellPublishPostHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CellPublishPostHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects the 3 bound views into an array by
        // index; the private constructor then takes the root and both TextViews from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellPublishPostHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared after lookup; setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.tvPublishHeaderTime.setTag(null);
        this.tvPublishHeaderWeek.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit, so the first executeBindings writes every view even if
        // setVo is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; executeBindings tests 0x3, so either this bit or
                // the vo bit 0x1 from setVo triggers a complete write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and after each setVo or
            // invalidateAll until the next pass, since only those set bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled, the same id setVo passes to notifyPropertyChanged; any other id
        // returns false and changes nothing, and a value of another type fails the cast.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.PublishPostHeaderVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.PublishPostHeaderVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // ORs in the vo bit so a pending full refresh is kept; a null vo is accepted and later
            // clears both texts.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setVo after this point sets fresh
            // bits and causes another pass instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int voHeaderColor = 0;
        int voHeaderTextColor = 0;
        java.lang.String voDate = null;
        java.lang.String voWeekNumber = null;
        net.midetia.android.view.vo.PublishPostHeaderVO vo = mVo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null vo all four values keep their defaults: null text, and color 0, which as
            // an ARGB int is fully transparent, for both TextViews and the header color.
            if (vo != null) {
                // read vo.weekNumber
                voWeekNumber = vo.getWeekNumber();
                // read vo.date
                voDate = vo.getDate();
                // read vo.headerTextColor
                voHeaderTextColor = vo.getHeaderTextColor();
                // read vo.headerColor
                voHeaderColor = vo.getHeaderColor();
            }
        }
        // Both TextViews share voHeaderTextColor, while the root's color goes through
        // PublishPostScheduledAdapter.initializeHeaderColor.
        if ((dirtyFlags & 0x3L) != 0) {
            net.midetia.android.view.adapter.PublishPostScheduledAdapter.initializeHeaderColor(this.mboundView0, voHeaderColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishHeaderTime, voDate);
            this.tvPublishHeaderTime.setTextColor(voHeaderTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishHeaderWeek, voWeekNumber);
            this.tvPublishHeaderWeek.setTextColor(voHeaderTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): null
    flag mapping end*/
}
