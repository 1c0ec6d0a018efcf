/*
 * Binds the write-comment screen's views to four variables (message, source, presenter, social
 * account) and forwards presenter and social account into an included toolbar binding. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, then refreshes only the views whose inputs changed.
 * The source string decides whether the comment counter is shown, the message fills the edit text,
 * and the included binding is flushed at the end of every pass. invalidateAll runs last in the
 * constructor and marks everything dirty, so the first pass sets every view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

@SuppressWarnings("unchecked")
public class FragmentWriteCommentBindingLargeImpl extends FragmentWriteCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots in all: slot 0 is the root LinearLayout, slots 1 and 2 are the edit
        // text and the counter, and slot 3 receives the included toolbar binding registered here
        // as an include inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_social_account_selection"},
            new int[] {3},
            new int[] {R.layout.toolbar_social_account_selection});
        // Null, so the only views captured are those held in binding slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final net.midetia.android.databinding.ToolbarSocialAccountSelectionBinding mboundView01;

    public FragmentWriteCommentBindingLargeImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the four slot objects that the
        // private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWriteCommentBindingLargeImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local observable field count, which is why onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (net.midetia.android.view.component.ReplyToEditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each captured view has its tag cleared once it is held in a field; setRootTag below then
        // marks the root as belonging to this binding.
        this.etComment.setTag(null);
        this.mboundView01 = (net.midetia.android.databinding.ToolbarSocialAccountSelectionBinding) bindings[3];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentCounter.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass finds all views
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any leftover bits, including the all-ones start value,
                // and 0x10 overlaps every mask tested in executeBindings (0x11, 0x12, 0x14, 0x18),
                // so the next pass rebinds every view even if no variable was set.
                mDirtyFlags = 0x10L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, because its views are refreshed only
        // through executeBindingsOn at the end of this binding's pass.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its setter: 32 goes to message, 53 to source, 44 to presenter
        // and 52 to social account. Any other id returns false and changes nothing, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setMessage((String) variable);
        }
        else if (53 == variableId) {
            setSource((String) variable);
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

    public void setMessage(@Nullable String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 falls only inside mask 0x11, so a new message updates the edit text and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setSource(@Nullable String Source) {
        this.mSource = Source;
        synchronized(this) {
            // Bit 0x2 falls only inside mask 0x12, so changing source reruns just the
            // counter-visibility logic.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.WriteCommentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 reaches only mask 0x14, which hands the presenter to the toolbar binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setSocialAccount(@Nullable net.midetia.android.view.vo.WriteCommentSocialAccountVO SocialAccount) {
        this.mSocialAccount = SocialAccount;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x18, which hands the social account to the toolbar
            // binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded to the included toolbar binding as well.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        java.lang.String source = mSource;
        net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
        boolean sourceEqualsStockpileMobile = false;
        net.midetia.android.view.vo.WriteCommentSocialAccountVO socialAccount = mSocialAccount;
        int sourceEqualsFacebookMobileViewGoneViewVisible = 0;
        boolean sourceEqualsMobile = false;

        // Local bits 0x20 and 0x40 record which way the instagram test went; only 0x20 (not
        // instagram) lets the facebook test below run.
        if ((dirtyFlags & 0x12L) != 0) {
                // read "instagram".equals(source)
                sourceEqualsStockpileMobile = "instagram".equals(source);
            if((dirtyFlags & 0x12L) != 0) {
                if(sourceEqualsStockpileMobile) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read "facebook".equals(source)
                sourceEqualsMobile = "facebook".equals(source);
        }
        // Example: with source "facebook" and bit 0x2 dirty, the instagram test is false, so 0x20
        // is set; the facebook test is then true, the OR gives true and the counter becomes GONE.
        // A null source fails both equals calls and leaves the counter VISIBLE.
        if ((dirtyFlags & 0x12L) != 0) {
                // the comment counter is hidden for instagram and facebook sources
                sourceEqualsStockpileMobile = (sourceEqualsMobile) || (sourceEqualsStockpileMobile);
            if((dirtyFlags & 0x12L) != 0) {
                if(sourceEqualsStockpileMobile) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                sourceEqualsFacebookMobileViewGoneViewVisible = ((sourceEqualsStockpileMobile) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Each mask pairs one variable bit with 0x10, so a view updates when its own input changed
        // or after invalidateAll; a null message is passed straight to the adapter.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etComment, message);
        }
        // Only the toolbar's setters are called here; its views change when executeBindingsOn
        // flushes it below.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView01.setSocialAccount(socialAccount);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView01.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvCommentCounter.setVisibility(sourceEqualsFacebookMobileViewGoneViewVisible);
        }
        // Runs the included binding's pending work now, so the toolbar reflects the values just
        // passed in during this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): source
        flag 2 (0x4L): presenter
        flag 3 (0x8L): socialAccount
        flag 4 (0x10L): null
        flag 5 (0x20L): "instagram".equals(source)
        flag 6 (0x40L): "instagram".equals(source)
        flag 7 (0x80L): "instagram".equals(source) || "facebook".equals(source) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): "instagram".equals(source) || "facebook".equals(source) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
