/*
 * Declares the author header binding: clMentionDetailsHeader is the only view it holds, and five
 * @Bindable fields back the header's variables, each with an abstract setter and a getter. Static
 * inflate and bind helpers create or attach a binding for R.layout.include_mention_details_header,
 * and the versions without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
 */
package net.midetia.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

/**
 * Base for the author header shared by the mention details screens. The root is a field because it
 * carries the clMentionDetailsHeader id; the parents set the five variables.
 */
public abstract class IncludeMentionDetailsHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clMentionDetailsHeader;
    /**
     * All five values start null, and each getter returns the field directly, without copying.
     */
    @Bindable
    protected String mCreatedTime;
    @Bindable
    protected String mFullname;
    /**
     * Held as a Drawable rather than a resource id; IncludeMentionDetailsHeaderBindingImpl passes
     * it straight to initializeSource.
     */
    @Bindable
    protected Drawable mIcSource;
    @Bindable
    protected String mProfilePicture;
    @Bindable
    protected String mUsername;

    /**
     * The root arrives typed as ConstraintLayout, and _localFieldCount is passed to
     * ViewDataBinding unchanged.
     */
    protected IncludeMentionDetailsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clMentionDetailsHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMentionDetailsHeader = clMentionDetailsHeader;
    }

    /**
     * IncludeMentionDetailsHeaderBindingImpl implements each setter by storing into the matching
     * field, marking a dirty bit and requesting a rebind.
     */
    public abstract void setCreatedTime(@Nullable String createdTime);

    @Nullable
    public String getCreatedTime() {
        return mCreatedTime;
    }

    public abstract void setFullname(@Nullable String fullname);

    @Nullable
    public String getFullname() {
        return mFullname;
    }

    public abstract void setIcSource(@Nullable Drawable icSource);

    @Nullable
    public Drawable getIcSource() {
        return mIcSource;
    }

    public abstract void setProfilePicture(@Nullable String profilePicture);

    @Nullable
    public String getProfilePicture() {
        return mProfilePicture;
    }

    public abstract void setUsername(@Nullable String username);

    @Nullable
    public String getUsername() {
        return mUsername;
    }

    @NonNull
    public static IncludeMentionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMentionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated header is added to root; otherwise root only lends
        // layout parameters.
        return ViewDataBinding.<IncludeMentionDetailsHeaderBinding>inflateInternal(inflater, R.layout.include_mention_details_header, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeMentionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeMentionDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent leaves the header root without parent layout parameters.
        return ViewDataBinding.<IncludeMentionDetailsHeaderBinding>inflateInternal(inflater, R.layout.include_mention_details_header, null, false, component);
    }

    @NonNull
    public static IncludeMentionDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeMentionDetailsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an include_mention_details_header layout.
        return (IncludeMentionDetailsHeaderBinding)bind(component, view, R.layout.include_mention_details_header);
    }
}
