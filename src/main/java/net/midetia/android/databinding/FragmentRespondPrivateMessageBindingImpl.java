/*
 * Wires the private-message reply layout so that a click on the send button hands the EditText's
 * current text to the presenter. The constructor maps six view slots, creates a callback with
 * source id 1 and calls invalidateAll. The next executeBindings then sees the full-rebind bit and
 * attaches that callback. setPresenter and invalidateAll set bits in mDirtyFlags under a lock, and
 * executeBindings reads and clears them. The click handler reads the presenter at click time
 * rather than during binding.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class FragmentRespondPrivateMessageBindingImpl extends FragmentRespondPrivateMessageBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for slots 2 to 5, which the constructor casts to RecyclerView, RelativeLayout,
     * LinearLayout and EditText; slots 0 and 1 are the root and the send button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rvRespondConversationPosts, 2);
        sViewsWithIds.put(R.id.flRespondComposerMessage, 3);
        sViewsWithIds.put(R.id.llRespondConversationNewMessage, 4);
        sViewsWithIds.put(R.id.etRespondConversationNewMessage, 5);
    }
    /**
     * The single click listener for the send button; its source id 1 is the only one this binding
     * creates.
     */
    private final android.view.View.OnClickListener mCallback29;

    // state
    private long mDirtyFlags = -1L;
    public FragmentRespondPrivateMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets a slot count of 6, matching the highest index the private constructor
        // reads (5) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRespondPrivateMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags used to locate these views while mapping, then registers this binding on
        // the root view.
        this.btRespondConversationMessageSend.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Must run after mCallback29 is assigned, since the rebind it triggers attaches that
        // callback.
        invalidateAll();
    }

    /**
     * Full rebind uses bit 0x4. Assigning it replaces any pending bits instead of adding to them,
     * and it also replaces the -1 (all bits set) the field starts with.
     */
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

    /**
     * Id 44 routes to setPresenter and id 8 to setConversationUsersNames. Any other id returns
     * false and stores nothing, and a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.RespondPrivateMessagePresenter) variable);
        }
        else if (8 == variableId) {
            setConversationUsersNames((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and schedules a rebind. executeBindings tests only 0x4, so this changes no
     * view; the new presenter is picked up by the next click.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.RespondPrivateMessagePresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and nothing in
     * executeBindings reads the field.
     */
    public void setConversationUsersNames(@Nullable java.lang.String ConversationUsersNames) {
        this.mConversationUsersNames = ConversationUsersNames;
    }

    /**
     * Example: after construction the flags are 0x4, so the listener is attached. A later
     * setPresenter alone leaves 0x1, and 0x1 & 0x4 is 0, so nothing is rebound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.RespondPrivateMessagePresenter presenter = mPresenter;
        if ((dirtyFlags & 0x4L) != 0) {

            this.btRespondConversationMessageSend.setOnClickListener(mCallback29);
        }
    }
    /**
     * A null presenter, a null EditText or a null Editable ends the click silently. Otherwise the
     * text is turned into a String and sent, even when it is empty.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.RespondPrivateMessagePresenter presenter = mPresenter;
        // etRespondConversationNewMessage.getText() != null
        boolean etRespondConversationNewMessageGetTextJavaLangObjectNull = false;
        // etRespondConversationNewMessage
        android.widget.EditText etRespondConversationNewMessage = null;
        // etRespondConversationNewMessage.getText()
        android.text.Editable etRespondConversationNewMessageGetText = null;
        // etRespondConversationNewMessage.getText().toString()
        java.lang.String etRespondConversationNewMessageGetTextToString = null;


        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            etRespondConversationNewMessage = this.etRespondConversationNewMessage;

            if ((etRespondConversationNewMessage) != (null)) {


                etRespondConversationNewMessage.getText();

                etRespondConversationNewMessageGetText = etRespondConversationNewMessage.getText();

                etRespondConversationNewMessageGetTextJavaLangObjectNull = (etRespondConversationNewMessageGetText) != (null);
                if (etRespondConversationNewMessageGetTextJavaLangObjectNull) {


                    etRespondConversationNewMessage.getText().toString();

                    etRespondConversationNewMessageGetText = etRespondConversationNewMessage.getText();

                    etRespondConversationNewMessageGetTextToString = etRespondConversationNewMessageGetText.toString();

                    presenter.onClickSendMessage(etRespondConversationNewMessageGetTextToString);
                }
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
