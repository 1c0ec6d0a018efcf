/*
 * Binds the write-comment layout to its four values and forwards the social account and presenter
 * into the included toolbar binding. Each setter records its value as one bit of mDirtyFlags
 * (message 0x1, source 0x2, presenter 0x4, social account 0x8) before requesting a rebind.
 * invalidateAll sets 0x10, which every view mask includes. executeBindings takes the bits, sets
 * the comment text, and pushes values into the toolbar. It then hides the comment counter when the
 * source is "instagram" or "facebook" and finally runs the toolbar binding.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentWriteCommentBindingImpl extends FragmentWriteCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots; the toolbar layout included directly in the root view (slot 0) has
        // its binding stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_social_account_selection"},
            new int[] {3},
            new int[] {R.layout.toolbar_social_account_selection});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.midetia.android.databinding.ToolbarSocialAccountSelectionBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public FragmentWriteCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // After mapping, the slots hold: 0 the root LinearLayout, 1 the comment field, 2 the
        // counter, 3 the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWriteCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.midetia.android.view.component.ReplyToEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.etComment.setTag(null);
        this.mboundView0 = (net.midetia.android.databinding.ToolbarSocialAccountSelectionBinding) bindings[3];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvCommentCounter.setTag(null);
        setRootTag(root);
        // Called last so that the first pass finds every view already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full pass, because each mask in executeBindings
                // contains it.
                mDirtyFlags = 0x10L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when only the toolbar binding has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the ids the setters pass to notifyPropertyChanged; an unknown id returns
        // false and sets nothing.
        if (32 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setSource((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.WriteCommentPresenter) variable);
        }
        else if (52 == variableId) {
            setSocialAccount((net.midetia.android.view.vo.WriteCommentSocialAccountVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // The bit stays set until executeBindings takes it, so repeated setter calls before
            // one pass merge into one update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setSource(@Nullable java.lang.String Source) {
        this.mSource = Source;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.WriteCommentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setSocialAccount(@Nullable net.midetia.android.view.vo.WriteCommentSocialAccountVO SocialAccount) {
        this.mSocialAccount = SocialAccount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter called mid-pass re-marks its
            // bit for a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // message
        java.lang.String message = mMessage;
        // source
        java.lang.String source = mSource;
        // presenter
        net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
        // socialAccount
        net.midetia.android.view.vo.WriteCommentSocialAccountVO socialAccount = mSocialAccount;
        // read "instagram".equals(source)
        boolean sourceEqualsInstagram = false;
        // read "facebook".equals(source)
        boolean sourceEqualsFacebook = false;
        // read "instagram".equals(source) || "facebook".equals(source) ? View.GONE : View.VISIBLE
        int rootSourceEqualsInstagramRootSourceEqualsFacebookViewGONEViewVISIBLE = 0;

        // Runs on a source change or a full refresh. The local bit 0x20 means the source is not
        // "instagram", so the facebook comparison below runs only when it is needed.
        if ((dirtyFlags & 0x12L) != 0) {



                // read "instagram".equals(source)
                sourceEqualsInstagram = "instagram".equals(source);
                if((dirtyFlags & 0x12L) != 0) {
                    if(sourceEqualsInstagram) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        // Example: a source of "facebook" fails the instagram test, sets 0x20, passes here and
        // leads to GONE. A null source or "Facebook" fails both case-sensitive equals calls and
        // leads to VISIBLE.
        if ((dirtyFlags & 0x20L) != 0) {

                // read "facebook".equals(source)
                sourceEqualsFacebook = "facebook".equals(source);
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // read "instagram".equals(source) || "facebook".equals(source)
                boolean sourceEqualsInstagramSourceEqualsFacebook = ((sourceEqualsInstagram) ? (true) : (sourceEqualsFacebook));
                if((dirtyFlags & 0x12L) != 0) {
                    if(sourceEqualsInstagramSourceEqualsFacebook) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read "instagram".equals(source) || "facebook".equals(source) ? View.GONE : View.VISIBLE
                rootSourceEqualsInstagramRootSourceEqualsFacebookViewGONEViewVISIBLE = ((sourceEqualsInstagramSourceEqualsFacebook) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x11 matches a message change or a full refresh; the field text is replaced with the
        // bound message, and a null message is passed on as is.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, message);
        }
        // 0x18 matches a social-account change or a full refresh; the value goes only to the
        // toolbar binding.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView0.setSocialAccount(socialAccount);
        }
        // 0x14 matches a presenter change or a full refresh; the presenter goes only to the
        // toolbar binding.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.tvCommentCounter.setVisibility(rootSourceEqualsInstagramRootSourceEqualsFacebookViewGONEViewVISIBLE);
        }
        // Runs the toolbar binding after it has received its new values.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
