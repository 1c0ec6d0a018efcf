/*
 * Binds a RespondConversationFeedVO to one conversation-feed cell. setVo stores the object and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one requests a rebind.
 * executeBindings then reads the object's getters and applies texts, avatars and visibility to the
 * views. The views come from a single mapBindings pass over the inflated root, which fills a
 * 12-slot array that the private constructor casts into the superclass fields. mDirtyFlags is the
 * state shared between the setters and executeBindings, and every access to it runs under the
 * object's lock.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellRespondConversationsFeedFullBindingImpl extends CellRespondConversationsFeedFullBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        // These views have an id but no binding expression, so they are found by id and stored in
        // slots 10 and 11, after the slots used by the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRCFAvatarFirstContainer, 10);
        sViewsWithIds.put(R.id.imageView8, 11);
    }

    public CellRespondConversationsFeedFullBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once into an array of 12 slots: 0 to 9 for the tagged views and
        // 10 and 11 for the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CellRespondConversationsFeedFullBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; putting a slot in
        // the wrong place either fails with ClassCastException at construction or binds data to
        // the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, now that the references
        // are held in fields.
        this.ivRCFAvatarFirst.setTag(null);
        this.ivRCFAvatarLast.setTag(null);
        this.ivRFCSeparatorTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRCFMessageFirst.setTag(null);
        this.tvRCFMessageLast.setTag(null);
        this.tvRCFMessageType.setTag(null);
        this.tvRCFNumber.setTag(null);
        this.tvRCFTime.setTag(null);
        this.tvRCFUsernameFirst.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the cell shows the empty state (null texts, zero unread)
        // even before setVo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so every view is rebound.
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
        // 63 is the id this binding accepts for its vo variable; any other id leaves the binding
        // unchanged and returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.RespondConversationFeedVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.RespondConversationFeedVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x1 records a new vo; because executeBindings tests only the 0x3 mask, any
            // change rebinds all views, not just the ones whose values differ.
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
            // The snapshot and the clear happen in one locked step, so a setVo that arrives during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vomessageLast = null;
        int ivRFCSeparatorTimeVisibleGoneIntVisibilityvoUnreadCount0 = 0;
        java.lang.String voconversationTypeText = null;
        java.lang.String vomessageFirst = null;
        java.lang.String voavatarFirst = null;
        java.lang.String voavatarLast = null;
        long voUnreadCount = 0;
        java.lang.String vousernameFirst = null;
        java.lang.String vounreadCountText = null;
        java.lang.String votime = null;
        net.midetia.android.view.vo.RespondConversationFeedVO Vo = mVo;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vo every local keeps its default: null texts and avatars, and an
                // unread count of 0.
                if (Vo != null) {
                    // read vo.messageLast
                    vomessageLast = Vo.getMessageLast();
                    // read vo.conversationTypeText
                    voconversationTypeText = Vo.getConversationTypeText();
                    // read vo.messageFirst
                    vomessageFirst = Vo.getMessageFirst();
                    // read vo.avatarFirst
                    voavatarFirst = Vo.getAvatarFirst();
                    // read vo.avatarLast
                    voavatarLast = Vo.getAvatarLast();
                    // read vo.unreadCount
                    voUnreadCount = Vo.getUnreadCount();
                    // read vo.usernameFirst
                    vousernameFirst = Vo.getUsernameFirst();
                    // read vo.unreadCountText
                    vounreadCountText = Vo.getUnreadCountText();
                    // read vo.time
                    votime = Vo.getTime();
                }

                // read vo.unreadCount == 0
                boolean voUnreadCount0 = (voUnreadCount) == (0L);
            if((dirtyFlags & 0x3L) != 0) {
                if(voUnreadCount0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vo.unreadCount == 0 ? View.GONE : View.VISIBLE
                ivRFCSeparatorTimeVisibleGoneIntVisibilityvoUnreadCount0 = ((voUnreadCount0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Avatar loading goes through RespondConversationFeedAdapter.initializeAvatar, which
            // receives null whenever the vo is null.
            net.midetia.android.view.adapter.RespondConversationFeedAdapter.initializeAvatar(this.ivRCFAvatarFirst, voavatarFirst);
            net.midetia.android.view.adapter.RespondConversationFeedAdapter.initializeAvatar(this.ivRCFAvatarLast, voavatarLast);
            this.ivRFCSeparatorTime.setVisibility(ivRFCSeparatorTimeVisibleGoneIntVisibilityvoUnreadCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFMessageFirst, vomessageFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFMessageLast, vomessageLast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFMessageType, voconversationTypeText);
            // The badge text comes from unreadCountText, but its visibility comes from the numeric
            // unreadCount on the next line.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFNumber, vounreadCountText);
            this.tvRCFNumber.setVisibility(ivRFCSeparatorTimeVisibleGoneIntVisibilityvoUnreadCount0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFTime, votime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCFUsernameFirst, vousernameFirst);
        }
    }
}
