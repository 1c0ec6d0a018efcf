/*
 * Binds the picture, title and subtitle of a source block from one SourceBarInfoVO. setSourceInfo
 * stores the object, sets bit 0x1, notifies under the id that setVariable matches and requests a
 * rebind; executeBindings then reads the three getters once and writes all three views together.
 * The picture goes through SourceBarFragment.initializeAvatar and the two texts go through
 * TextViewBindingAdapter.setText.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the source block of a source bar: picture, title and subtitle.
 */
public class IncludeSourceBarMentionSourceBindingImpl extends IncludeSourceBarMentionSourceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id map, the root LinearLayout and the three views are found by their binding
        // tags and fill four slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeSourceBarMentionSourceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeSourceBarMentionSourceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind; the setter never sets it, but the 0x3 mask accepts it.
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
        if (54 == variableId) {
            setSourceInfo((net.midetia.android.view.vo.SourceBarInfoVO) variable);
        }
        else {
            // Any id other than the sourceInfo one returns false; a value of the wrong type for
            // that id throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSourceInfo(@Nullable net.midetia.android.view.vo.SourceBarInfoVO SourceInfo) {
        this.mSourceInfo = SourceInfo;
        synchronized(this) {
            // Setting the same object again still sets the bit, so its getters are read afresh on
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the VO is not observed; edits to it appear only after
        // setSourceInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.SourceBarInfoVO sourceInfo = mSourceInfo;
        // These start null, so a null sourceInfo pushes a null URL and null texts to the views
        // rather than leaving the old values.
        java.lang.String sourceInfoPictureUrl = null;
        java.lang.String sourceInfoTitle = null;
        java.lang.String sourceInfoSubtitle = null;

        // Example: after setSourceInfo dirtyFlags is 0x1 and after invalidateAll it is 0x2; either
        // passes this 0x3 test, and all three values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sourceInfo != null) {
                    // read sourceInfo.pictureUrl
                    sourceInfoPictureUrl = sourceInfo.getPictureUrl();
                    // read sourceInfo.title
                    sourceInfoTitle = sourceInfo.getTitle();
                    // read sourceInfo.subtitle
                    sourceInfoSubtitle = sourceInfo.getSubtitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All three writes share one mask, so no single field of the VO can be rebound alone.
            net.midetia.android.view.fragment.SourceBarFragment.initializeAvatar(this.mboundView1, sourceInfoPictureUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sourceInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, sourceInfoSubtitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
