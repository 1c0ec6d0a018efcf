/*
 * Applies a RespondConversationFeedVO to a feed row. The avatar goes through
 * RespondConversationFeedAdapter.initializeAvatar, five strings go into text views, and the unread
 * count decides whether the separator image and the count text are shown. setVo marks dirty bit
 * 0x1 and invalidateAll marks bit 0x2, each followed by a rebind request. executeBindings later
 * copies and clears the bits under the object lock, reads every needed value from vo in one block,
 * and writes all bound views when either bit is set.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondConversationFeedVO;

public class CellRespondConversationsFeedBindingImpl extends CellRespondConversationsFeedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The avatar container has no binding expression, so it is located by its id and put into
        // slot 8 rather than found through a binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRCFAvatarFirstContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CellRespondConversationsFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8: 0 is the root ConstraintLayout, 1 to 7 are the bound views, and 8 is
        // the container from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellRespondConversationsFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order (for example, slot 6 is the separator and slot 7
        // the count text), so changing either list means keeping the other in step.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the views that have bindings get their tags cleared; the container in slot 8 is not
        // touched here.
        this.ivRCFAvatarFirst.setTag(null);
        this.ivRFCSeparatorTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRCFMessageFirst.setTag(null);
        this.tvRCFMessageType.setTag(null);
        this.tvRCFNumber.setTag(null);
        this.tvRCFTime.setTag(null);
        this.tvRCFUsernameFirst.setTag(null);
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
        // Only 63 maps to vo; any other id returns false and changes nothing.
        if (63 == variableId) {
            setVo((RespondConversationFeedVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable RespondConversationFeedVO Vo) {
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
        // Snapshot and clear under the lock, so a setVo arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voMessageFirst = null;
        java.lang.String voAvatarFirst = null;
        long voUnreadCount = 0;
        java.lang.String voUsernameFirst = null;
        java.lang.String voConversationTypeText = null;
        boolean voUnreadCountEq0 = false;
        int ivRFCSeparatorTimeAndroidVisibilityVoUnreadCountEq0Int8Int0 = 0;
        net.midetia.android.view.vo.RespondConversationFeedVO vo = mVo;
        java.lang.String voUnreadCountText = null;
        java.lang.String voTime = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When vo is null every string stays null and voUnreadCount stays 0, so the row
                // gets empty texts and hides the count and the separator.
                if (vo != null) {
                    // read vo.messageFirst
                    voMessageFirst = vo.getMessageFirst();
                    // read vo.avatarFirst
                    voAvatarFirst = vo.getAvatarFirst();
                    // read vo.unreadCount
                    voUnreadCount = vo.getUnreadCount();
                    // read vo.usernameFirst
                    voUsernameFirst = vo.getUsernameFirst();
                    // read vo.conversationTypeText
                    voConversationTypeText = vo.getConversationTypeText();
                    // read vo.unreadCountText
                    voUnreadCountText = vo.getUnreadCountText();
                    // read vo.time
                    voTime = vo.getTime();
                }


                // read (vo.unreadCount) == (0)
                voUnreadCountEq0 = (voUnreadCount) == (0);
            // These bits record which branch of the visibility choice was taken; they are set only
            // on the local copy, not on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(voUnreadCountEq0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (vo.unreadCount) == (0) ? View.GONE : View.VISIBLE
                ivRFCSeparatorTimeAndroidVisibilityVoUnreadCountEq0Int8Int0 = ((voUnreadCountEq0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.midetia.android.view.adapter.RespondConversationFeedAdapter.initializeAvatar(this.ivRCFAvatarFirst, voAvatarFirst);
            // The separator and the count text receive the same visibility value in each pass, so
            // they appear or disappear together.
            this.ivRFCSeparatorTime.setVisibility(ivRFCSeparatorTimeAndroidVisibilityVoUnreadCountEq0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFMessageFirst, voMessageFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFMessageType, voConversationTypeText);
            // The count text shows getUnreadCountText rather than the raw long, so its format
            // comes from the object.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFNumber, voUnreadCountText);
            this.tvRCFNumber.setVisibility(ivRFCSeparatorTimeAndroidVisibilityVoUnreadCountEq0Int8Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFTime, voTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFUsernameFirst, voUsernameFirst);
        }
    }
}
