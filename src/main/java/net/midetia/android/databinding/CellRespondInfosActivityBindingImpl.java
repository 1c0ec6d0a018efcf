/*
 * Keeps one activity line in step with its RespondActivityVO: an avatar ImageView held by the
 * superclass as imageView5, and a description TextView. setActivity stores the vo in mActivity,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings clears
 * the bits under the lock. If either bit is set, it passes the avatar URL to
 * RespondConversationInfosAdapter.initializeActivityAvatar and the description to the text view,
 * both null when there is no activity.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one activity line of the conversation informations: avatar and description.
 */
public class CellRespondInfosActivityBindingImpl extends CellRespondInfosActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public CellRespondInfosActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at index 0, the avatar image at index 1 and the description
        // text at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellRespondInfosActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] goes to the superclass constructor, which is where imageView5 comes from;
        // the other views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imageView5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Called last, so that imageView5, mboundView2 and the root tag are all set before any
        // pass can run.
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
        // Only id 1, the id setActivity reports through notifyPropertyChanged, is accepted; any
        // other id returns false.
        if (1 == variableId) {
            setActivity((net.midetia.android.view.vo.RespondActivityVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable net.midetia.android.view.vo.RespondActivityVO Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits in one lock means a setActivity during the pass sets a
            // fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.RespondActivityVO activity = mActivity;
        java.lang.String activityAvatarUrl = null;
        // The description is a SpannableStringBuilder, so any spans it carries reach the TextView
        // along with the text.
        android.text.SpannableStringBuilder activityDescription = null;

        // 0x3 is the activity bit plus the full-refresh bit. After construction the flags are 0x2,
        // so a row bound before setActivity gets a null URL and null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (activity != null) {
                    // read activity.avatarUrl
                    activityAvatarUrl = activity.getAvatarUrl();
                    // read activity.description
                    activityDescription = activity.getDescription();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            net.midetia.android.view.adapter.RespondConversationInfosAdapter.initializeActivityAvatar(this.imageView5, activityAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityDescription);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
