/*
 * Connects the mention dialog layout's views to six bindable values and forwards the two button
 * clicks to a MentionDialog. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views whose bits are set; bit 0x40 stands for a full refresh. The two button
 * listeners are created once in the constructor and attached on the full refresh.
 * _internalCallbackOnClick routes each click by source id to whatever MentionDialog is set at
 * click time.
 */
package net.midetia.android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.midetia.android.generated.callback.OnClickListener;
import net.midetia.android.view.fragment.dialog.MentionDialog;

public class DialogMentionBindingImpl extends DialogMentionBinding implements OnClickListener.Listener {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views that are
     * found by id alone, so mapBindings has nothing extra to resolve.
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
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback120;
    /**
     * mCallback120 serves the positive button with source id 1, and mCallback121 serves the cancel
     * button with source id 2.
     */
    @NonNull
    private final View.OnClickListener mCallback121;

    /**
     * mapBindings walks the inflated tree and returns six slots: index 0 is the root LinearLayout
     * and 1 to 5 are the bound views, which the private constructor casts into typed fields.
     */
    public DialogMentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogMentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field: 4 and 5 are the two buttons, 1 the
        // icon, 3 the message and 2 the title. Changing an index could fail the casts or wire the
        // wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.btDialogMention.setTag(null);
        this.btDialogMentionCancel.setTag(null);
        this.ivDialogMention.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogMentionMessage.setTag(null);
        this.tvDialogMentionTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        mCallback121 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first bind, so every view and both listeners get set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, because 0x40 alone is enough: every
                // update test in executeBindings includes that bit, so any earlier individual bits
                // add nothing.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set after the last executeBindings, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id selects one setter, and the cast assumes the value has the matching type; an
        // unknown id changes nothing and returns false.
        if (26 == variableId) {
            setIcon((Integer) variable);
        }
        else if (42 == variableId) {
            setPositiveButtonText((String) variable);
        }
        else if (32 == variableId) {
            setMessage((String) variable);
        }
        else if (31 == variableId) {
            setMentionDialog((MentionDialog) variable);
        }
        else if (36 == variableId) {
            setNegativeButtonText((String) variable);
        }
        else if (56 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter takes the same three steps: store the field, mark its bit (icon 0x1, positive
     * text 0x2, message 0x4, dialog 0x8, negative text 0x10, title 0x20), then request a rebind.
     * Views are not touched until executeBindings runs.
     */
    public void setIcon(@Nullable Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setPositiveButtonText(@Nullable String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    /**
     * The 0x8 bit matches no update test in executeBindings, so this setter changes no view; the
     * dialog is only read when a button is clicked.
     */
    public void setMentionDialog(@Nullable MentionDialog MentionDialog) {
        this.mMentionDialog = MentionDialog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public void setNegativeButtonText(@Nullable String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer icon = mIcon;
        String positiveButtonText = mPositiveButtonText;
        String message = mMessage;
        String negativeButtonText = mNegativeButtonText;
        String title = mTitle;
        int unboxIcon = 0;
        int negativeButtonTextVisibility = 0;
        int titleVisibility = 0;
        boolean negativeButtonTextIsEmpty = false;
        boolean titleIsEmpty = false;

        // 0x41 means the icon changed or a full refresh is due; safeUnbox turns a null icon into
        // 0.
        if ((dirtyFlags & 0x41L) != 0) {

                    // read safeUnbox(icon)
                    unboxIcon = ViewDataBinding.safeUnbox(icon);
        }
        // A null or empty negative text hides the cancel button. For example,
        // setNegativeButtonText("") sets 0x10, the 0x50 test passes, isEmpty is true and the
        // button becomes GONE; any non-empty text makes it VISIBLE.
        if ((dirtyFlags & 0x50L) != 0) {

                    // read TextUtils.isEmpty(negativeButtonText)
                    negativeButtonTextIsEmpty = TextUtils.isEmpty(negativeButtonText);
                if((dirtyFlags & 0x50L) != 0) {
                    if(negativeButtonTextIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read TextUtils.isEmpty(negativeButtonText) ? View.GONE : View.VISIBLE
                    negativeButtonTextVisibility = ((negativeButtonTextIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The title follows the same rule: null or "" gives GONE, anything else gives VISIBLE.
        if ((dirtyFlags & 0x60L) != 0) {

                    // read TextUtils.isEmpty(title)
                    titleIsEmpty = TextUtils.isEmpty(title);
                if((dirtyFlags & 0x60L) != 0) {
                    if(titleIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE
                    titleVisibility = ((titleIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btDialogMention.setOnClickListener(mCallback120);
            this.btDialogMentionCancel.setOnClickListener(mCallback121);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            TextViewBindingAdapter.setText(this.btDialogMention, positiveButtonText);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.btDialogMentionCancel, negativeButtonText);
            this.btDialogMentionCancel.setVisibility(negativeButtonTextVisibility);
        }
        // The icon view and the unboxed value are handed to MentionDialog.initIcon instead of
        // being set here.
        if ((dirtyFlags & 0x41L) != 0) {

            MentionDialog.initIcon(this.ivDialogMention, unboxIcon);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            TextViewBindingAdapter.setText(this.tvDialogMentionMessage, message);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            TextViewBindingAdapter.setText(this.tvDialogMentionTitle, title);
            this.tvDialogMentionTitle.setVisibility(titleVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MentionDialog mentionDialog;

        switch(sourceId) {
            case 1: {
                // The dialog is read at click time, so a click before setMentionDialog, or after
                // it is set to null, does nothing.
                mentionDialog = mMentionDialog;
                if (mentionDialog != null) {
                    mentionDialog.onClickPositiveButton();
                }
                break;
            }
            case 2: {
                mentionDialog = mMentionDialog;
                if (mentionDialog != null) {
                    mentionDialog.onClickNegativeButton();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are tracked, since the super constructor got a local field count of 0,
     * so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
