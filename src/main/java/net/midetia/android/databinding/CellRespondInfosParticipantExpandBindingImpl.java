/*
 * Binds a RespondParticipantVO to the expanded participant cell by copying its description, name
 * and username into three text views. setParticipant, or setVariable with id 40, stores the
 * participant, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings copies and clears the bits under the object's lock. When either bit is set, it
 * reads the three getters and writes them to the views, which mapBindings finds once and hands to
 * the superclass constructor.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellRespondInfosParticipantExpandBindingImpl extends CellRespondInfosParticipantExpandBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 6 are id-only views found by their ids. Slots 0 to 3 (the root and the three
        // text views) come from binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout3, 4);
        sViewsWithIds.put(R.id.ivAvatarParticipant, 5);
        sViewsWithIds.put(R.id.ivArrowParticipant, 6);
    }

    public CellRespondInfosParticipantExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are mapped: the root, the three text views and the three id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellRespondInfosParticipantExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate these
        // views.
        this.root.setTag(null);
        this.tvDescParticipant.setTag(null);
        this.tvNameParticipant.setTag(null);
        this.tvUsernameParticipant.setTag(null);
        setRootTag(root);
        // Starts with everything stale, so the first executeBindings writes the views even if
        // setParticipant is never called. In that case all three texts are given null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full refresh re-reads the participant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 40 is handled. Any other id changes nothing and returns false.
        if (40 == variableId) {
            setParticipant((net.midetia.android.view.vo.RespondParticipantVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipant(@Nullable net.midetia.android.view.vo.RespondParticipantVO Participant) {
        this.mParticipant = Participant;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll alongside the participant bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during the pass
        // sets its bit again afterwards and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.RespondParticipantVO participant = mParticipant;
        java.lang.String participantDescription = null;
        java.lang.String participantName = null;
        java.lang.String participantUsername = null;

        // Example: after setParticipant alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // getters run. With a null participant the three strings stay null and each text view
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read participant
            if (participant != null) {
                // read participant.description
                participantDescription = participant.getDescription();
                // read participant.name
                participantName = participant.getName();
                // read participant.username
                participantUsername = participant.getUsername();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescParticipant, participantDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameParticipant, participantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsernameParticipant, participantUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
