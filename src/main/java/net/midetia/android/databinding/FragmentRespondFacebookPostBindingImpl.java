/*
 * Binds the reply-to-post layout's RecyclerView, message EditText and send ImageView, and turns a
 * send click into a presenter call that carries the typed text. The constructor resolves views
 * into six slots, creates one click callback and marks everything dirty, so the first
 * executeBindings pass attaches that callback. Setters and executeBindings share mDirtyFlags under
 * a lock. The click handler reads mPresenter and the EditText only when a click happens, so a
 * presenter set after binding is still the one that gets called.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class FragmentRespondFacebookPostBindingImpl extends FragmentRespondFacebookPostBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 2 to 5, which the private constructor casts to RecyclerView,
     * RelativeLayout, LinearLayout and EditText in that order, so each id must name a view of that
     * type.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297018, 2);
        sViewsWithIds.put(R.id.flRespondComposerMessage, 3);
        sViewsWithIds.put(R.id.llRespondConversationNewMessage, 4);
        sViewsWithIds.put(R.id.etRespondConversationNewMessage, 5);
    }
    /**
     * Created once in the constructor with source id 1 and reused on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback122;

    // state
    private long mDirtyFlags = -1L;
    public FragmentRespondFacebookPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array: the root goes to 0, the send button to 1, and the
        // id-mapped views to 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRespondFacebookPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Clears the tags these views carried while bindings were mapped; setRootTag then records
        // this binding on the root view.
        this.btRespondConversationMessageSend.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Must come after the callback is created, because the first executeBindings pass attaches
        // mCallback122 and would otherwise attach null.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit 0x2 instead of OR-ing it in. Until the
     * constructor calls this, the field holds -1, which has every bit set.
     */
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

    /**
     * Only variable id 44, the same id that setPresenter notifies, is accepted. Any other id
     * leaves everything unchanged and returns false. An object of the wrong type for id 44 fails
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.RespondFacebookPostPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x1, notifies listeners and schedules a rebind. No view reads the presenter
     * while binding, so the new presenter matters only when the send button is clicked.
     */
    public void setPresenter(@Nullable net.midetia.android.view.presenter.RespondFacebookPostPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Copying and clearing the flags in one locked step means a setter that runs during this pass
     * marks bits for the next pass. Example: after construction the flags are 0x2, so the listener
     * is attached; a later setPresenter leaves only 0x1, which does not match 0x2, so no view
     * changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.RespondFacebookPostPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.btRespondConversationMessageSend.setOnClickListener(mCallback122);
        }
    }
    /**
     * Since only one callback exists, sourceId is not checked. A null presenter, a null EditText
     * or a null Editable drops the click. An empty field still sends an empty string, because no
     * length check is done here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        net.midetia.android.view.presenter.RespondFacebookPostPresenter presenter = mPresenter;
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
