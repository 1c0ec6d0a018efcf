/*
 * Binds a member row in an assignment list: the vo drives the name, avatar and separator text, and
 * its observable isSelected flag switches the tick, name colour and number. setVo marks bit 0x2, a
 * change in isSelected marks 0x1 through onFieldChange, and invalidateAll marks 0x4.
 * executeBindings takes those bits under the lock and recomputes only the groups whose masks
 * match. Selection changes therefore reach the views without setVo being called again.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellRespondAssignementBindingImpl extends CellRespondAssignementBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The separator text at index 2, which is bound here but not exposed by the parent class.
     */
    private final android.widget.TextView mboundView2;

    public CellRespondAssignementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves the six views by binding index. Indexes 1, 4, 3 and 5 feed the
        // parent's public views below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CellRespondAssignementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot count of 1 reserves local field 0 for observing vo.isSelected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.ivRespondAssignementAvatar.setTag(null);
        this.ivRespondAssignementTick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRespondAssignementName.setTag(null);
        this.tvRespondNumberAssignement.setTag(null);
        setRootTag(root);
        // Forces the first rebind to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x7 and 0x6, so a full refresh recomputes every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 63 selects the vo; any other id returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.RespondMemberAssignementVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(net.midetia.android.view.vo.RespondMemberAssignementVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 lies in masks 0x6 and 0x7, so all vo-derived views and the selection views
            // are refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoIsSelected(androidx.databinding.ObservableBoolean VoIsSelected, int fieldId) {
        // Only a change of the whole value (fieldId 0) marks 0x1. Returning true lets the base
        // class schedule the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        boolean vogetNeedSeparatorCell = false;
        java.lang.String vogetName = null;
        net.midetia.android.view.vo.RespondMemberAssignementVO vo = mVo;
        java.lang.String vogetAvatar = null;
        androidx.databinding.ObservableBoolean voIsSelected = null;
        boolean voIsSelectedGet = false;
        int voIsSelectedColorPrimaryPrimaryText = 0;
        int voIsSelectedViewGONEViewVISIBLE = 0;
        int voIsSelectedViewVISIBLEViewGONE = 0;
        boolean voGetShowAvatar = false;
        boolean voGetShowAvatarNot = false;
        boolean vogetNeedSeparatorCellVoGetShowAvatar = false;
        boolean vogetNeedSeparatorCellVoGetShowAvatarNot = false;
        int separatorViewVISIBLEViewGONE = 0;
        int avatarViewGONEViewVISIBLE = 0;

        // A selection-only change (0x1) passes this test but skips the 0x6 block. Name, avatar and
        // separator then stay at their defaults, but they are not applied either, since those
        // views are written only under 0x6.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (vo != null) {
                    // read vo.needSeparatorCell
                    vogetNeedSeparatorCell = vo.getNeedSeparatorCell();
                    // read vo.name
                    vogetName = vo.getName();
                    // read vo.avatar
                    vogetAvatar = vo.getAvatar();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    // Bit 0x40 (separator) or 0x800 (no separator) records the branch taken. The
                    // 0x840 block below uses it to decide whether to read showAvatar and, for
                    // 0x800, whether to negate it.
                    if(vogetNeedSeparatorCell) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if (vo != null) {
                // read vo.isSelected
                voIsSelected = vo.isSelected();
            }
            // Moves observation to the current vo's isSelected. A null vo unregisters, and
            // selection then reads as false.
            updateRegistration(0, voIsSelected);

            if (voIsSelected != null) {
                // read vo.isSelected.get()
                voIsSelectedGet = voIsSelected.get();
            }
            // Example: a selected row shows the tick, colours the name with colorPrimary and hides
            // the number. An unselected row hides the tick, uses primaryText and shows the number.
            if ((dirtyFlags & 0x7L) != 0) {
                if(voIsSelectedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // read vo.isSelected.get() ? @color/colorPrimary : @color/primaryText
            voIsSelectedColorPrimaryPrimaryText = ((voIsSelectedGet) ? (getColorFromResource(tvRespondAssignementName, R.color.colorPrimary)) : (getColorFromResource(tvRespondAssignementName, R.color.primaryText)));
            // read vo.isSelected.get() ? View.GONE : View.VISIBLE
            voIsSelectedViewGONEViewVISIBLE = ((voIsSelectedGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read vo.isSelected.get() ? View.VISIBLE : View.GONE
            voIsSelectedViewVISIBLEViewGONE = ((voIsSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // showAvatar is read only when a branch bit from the 0x6 block is set, so selection-only
        // passes skip it.
        if ((dirtyFlags & 0x840L) != 0) {
            if (vo != null) {
                // read vo.showAvatar
                voGetShowAvatar = vo.getShowAvatar();
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // read !vo.showAvatar
                voGetShowAvatarNot = !voGetShowAvatar;
            }
        }
        // Example: needSeparatorCell true with showAvatar true shows the separator and hides the
        // avatar. needSeparatorCell false with showAvatar true hides the separator and shows the
        // avatar. showAvatar false hides both in either case.
        if ((dirtyFlags & 0x6L) != 0) {
            // the separator text shows only on separator cells, the avatar only on the others
            // read vo.needSeparatorCell ? vo.showAvatar : false
            vogetNeedSeparatorCellVoGetShowAvatar = ((vogetNeedSeparatorCell) ? (voGetShowAvatar) : (false));
            // read vo.needSeparatorCell ? true : !vo.showAvatar
            vogetNeedSeparatorCellVoGetShowAvatarNot = ((vogetNeedSeparatorCell) ? (true) : (voGetShowAvatarNot));
            if ((dirtyFlags & 0x6L) != 0) {
                if(vogetNeedSeparatorCellVoGetShowAvatar) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(vogetNeedSeparatorCellVoGetShowAvatarNot) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            separatorViewVISIBLEViewGONE = ((vogetNeedSeparatorCellVoGetShowAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            avatarViewGONEViewVISIBLE = ((vogetNeedSeparatorCellVoGetShowAvatarNot) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Written only when the vo changed or on a full refresh. The avatar string, possibly null,
        // goes to RespondAssignementAdapter.initializeMemberAvatar.
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivRespondAssignementAvatar.setVisibility(avatarViewGONEViewVISIBLE);
            net.midetia.android.view.adapter.RespondAssignementAdapter.initializeMemberAvatar(this.ivRespondAssignementAvatar, vogetAvatar);
            this.mboundView2.setVisibility(separatorViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRespondAssignementName, vogetName);
        }
        // Selection views are written for any dirty bit, including changes that only affect
        // isSelected.
        if ((dirtyFlags & 0x7L) != 0) {
            this.ivRespondAssignementTick.setVisibility(voIsSelectedViewVISIBLEViewGONE);
            this.tvRespondAssignementName.setTextColor(voIsSelectedColorPrimaryPrimaryText);
            this.tvRespondNumberAssignement.setVisibility(voIsSelectedViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo.isSelected
        flag 1 (0x2L): vo
        flag 2 (0x4L): null
    flag mapping end*/
}
