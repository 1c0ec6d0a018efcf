/*
 * Fills a participant row from one participant value: the avatar goes through
 * RespondConversationInfosAdapter.initializeParticipantAvatar, and the name, username and
 * description texts go through TextViewBindingAdapter. setParticipant and invalidateAll set bits
 * in mDirtyFlags under the object's lock and ask for a rebind. executeBindings takes and clears
 * the bits, reads all four values when any bit in 0x3 is set, and writes them together. The arrow,
 * header and inner linear layout have ids but no bindings. No field of the participant is
 * observed, so edits to a held participant appear only after setParticipant or invalidateAll.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds one participant row: avatar, name, username and description.
 */
public class CellRespondInfosParticipantBindingImpl extends CellRespondInfosParticipantBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 5 to 7, after the bound views
        // in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llHeaderParticipant, 5);
        sViewsWithIds.put(R.id.ivArrowParticipant, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
    }

    public CellRespondInfosParticipantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 must cover the highest slot, 7, taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CellRespondInfosParticipantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for observation; the casts match
        // slots to constructor parameters, for example slot 6 becomes ivArrowParticipant and slot
        // 1 ivAvatarParticipant.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing these tags drops the markers mapBindings used to find the bound views.
        this.ivAvatarParticipant.setTag(null);
        this.root.setTag(null);
        this.tvDescParticipant.setTag(null);
        this.tvNameParticipant.setTag(null);
        this.tvUsernameParticipant.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first pass runs all four writes, with null
        // values if no participant has been set.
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
        // Id 40 matches the one setParticipant notifies; any other id returns false so the caller
        // can tell the variable is not part of this layout.
        if (40 == variableId) {
            setParticipant((net.midetia.android.view.vo.RespondParticipantVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParticipant(@Nullable net.midetia.android.view.vo.RespondParticipantVO Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Taking and clearing the bits as one locked step keeps the bit from a concurrent
            // setParticipant for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.RespondParticipantVO participant = mParticipant;
        java.lang.String participantAvatarUrl = null;
        java.lang.String participantName = null;
        java.lang.String participantUsername = null;
        java.lang.String participantDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null participant every value stays null, so the avatar helper receives a
                // null URL and the three texts are cleared.
                if (participant != null) {
                    // read participant.avatarUrl
                    participantAvatarUrl = participant.getAvatarUrl();
                    // read participant.name
                    participantName = participant.getName();
                    // read participant.username
                    participantUsername = participant.getUsername();
                    // read participant.description
                    participantDescription = participant.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Avatar loading is left to the adapter's static helper, which gets the raw URL,
            // possibly null.
            net.midetia.android.view.adapter.RespondConversationInfosAdapter.initializeParticipantAvatar(this.ivAvatarParticipant, participantAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescParticipant, participantDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameParticipant, participantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameParticipant, participantUsername);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): participant
        flag 1 (0x2L): null
    flag mapping end*/
}
