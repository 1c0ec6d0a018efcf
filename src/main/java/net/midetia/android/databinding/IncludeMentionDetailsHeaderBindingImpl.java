/*
 * Binds five header views to the five variables from IncludeMentionDetailsHeaderBinding. Each
 * setter stores its value, ORs in its own dirty bit, notifies observers under the same id that
 * setVariable checks, and requests a rebind; executeBindings then takes the bits under the lock
 * and rewrites only the views whose bit, or the invalidate-all bit 0x20, is set. The avatar and
 * source icon go through static helpers on InstagramMentionDetailsFragment, and the three texts go
 * through TextViewBindingAdapter.setText.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the author header of a mention: picture, full name, username, source icon and date.
 */
public class IncludeMentionDetailsHeaderBindingImpl extends IncludeMentionDetailsHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds all six slots by their binding tags: slot 0 is the
        // root ConstraintLayout and slots 1 to 5 are the bound views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public IncludeMentionDetailsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeMentionDetailsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each tag is cleared once its view is captured, which removes the binding markers from
        // the views.
        this.clMentionDetailsHeader.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is a bit that no setter uses; every mask in executeBindings includes it, so
                // after invalidateAll all five views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Starts true and drops to false only for an unknown id; a known id with a value of the
        // wrong type throws ClassCastException from the cast.
        boolean variableSet = true;
        if (45 == variableId) {
            setProfilePicture((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setFullname((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setUsername((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIcSource((android.graphics.drawable.Drawable) variable);
        }
        else if (9 == variableId) {
            setCreatedTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits follow the setters in order: profilePicture 0x1, fullname 0x2, username 0x4,
     * icSource 0x8, createdTime 0x10. notifyPropertyChanged runs outside the lock.
     */
    public void setProfilePicture(@Nullable java.lang.String ProfilePicture) {
        this.mProfilePicture = ProfilePicture;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setFullname(@Nullable java.lang.String Fullname) {
        this.mFullname = Fullname;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setUsername(@Nullable java.lang.String Username) {
        this.mUsername = Username;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    public void setIcSource(@Nullable android.graphics.drawable.Drawable IcSource) {
        this.mIcSource = IcSource;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setCreatedTime(@Nullable java.lang.String CreatedTime) {
        this.mCreatedTime = CreatedTime;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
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
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released; a setter that runs in between leaves its
        // bit set, so the next pass writes its value.
        java.lang.String profilePicture = mProfilePicture;
        java.lang.String fullname = mFullname;
        java.lang.String username = mUsername;
        android.graphics.drawable.Drawable icSource = mIcSource;
        java.lang.String createdTime = mCreatedTime;

        // Example: calling setUsername alone leaves dirtyFlags at 0x4, so only the 0x24 test
        // passes and only mboundView3 is rewritten; the initial all-ones value passes every test.
        if ((dirtyFlags & 0x21L) != 0) {

            // profilePicture is passed on even when null.
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeAvatar(this.mboundView1, profilePicture);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // repeated rebinds with the same value cost little.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, fullname);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, username);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // The parents always hand over a drawable before this pass (the adapter takes a non-null one).
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeSource(this.mboundView4, icSource);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // createdTime is shown as given, and this class does no date formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, createdTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profilePicture
        flag 1 (0x2L): fullname
        flag 2 (0x4L): username
        flag 3 (0x8L): icSource
        flag 4 (0x10L): createdTime
        flag 5 (0x20L): null
    flag mapping end*/
}
