/*
 * Fills the received-post row from a RespondConversationPostVO. The avatar string goes through
 * RespondConversationPostsAdapter.initializeAvatar into the ImageView, and the message goes into
 * the TextView. setVo sets dirty bit 0x1 and invalidateAll sets bit 0x2; executeBindings later
 * runs off a snapshot of those bits. Unlike the content, the message container's gravity handling
 * runs only on a full invalidation: once after construction, and again only when invalidateAll is
 * called.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.view.vo.RespondConversationPostVO;

public class CellRespondConversationPostsReceivedBindingImpl extends CellRespondConversationPostsReceivedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public CellRespondConversationPostsReceivedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the avatar and 2 the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellRespondConversationPostsReceivedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivRCPRAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRCPRMessageLast.setTag(null);
        setRootTag(root);
        // Must stay last, because every view field has to be assigned before a rebind can touch
        // it.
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
        // Id 63 is the only one accepted; for any other id this returns false and changes nothing.
        if (63 == variableId) {
            setVo((RespondConversationPostVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVo(@Nullable RespondConversationPostVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of vo are notified first, then the rebind that will apply the new value is
        // requested.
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
        // Snapshot and clear under the lock, so a setVo arriving during the pass lands in the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String voAvatar = null;
        net.midetia.android.view.vo.RespondConversationPostVO vo = mVo;
        java.lang.String voMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null vo leaves avatar and message null, and both are still passed on to the
                // adapter and the text view.
                if (vo != null) {
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.message
                    voMessage = vo.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            net.midetia.android.view.adapter.RespondConversationPostsAdapter.initializeAvatar(this.ivRCPRAvatar, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCPRMessageLast, voMessage);
        }
        // Example: the constructor leaves 0x2 and setVo makes it 0x3, so the first pass runs all
        // three calls. A later setVo alone gives 0x1, which passes the 0x3 test but fails the 0x2
        // test, so handleGravityMessageContainer is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            net.midetia.android.view.adapter.RespondConversationPostsAdapter.handleGravityMessageContainer(this.mboundView0, this.tvRCPRMessageLast);
        }
    }
}
