/*
 * Declares the source block binding: it holds no view fields, only the @Bindable mSourceInfo with
 * an abstract setter and a getter, plus static inflate and bind helpers for
 * R.layout.include_source_bar_mention_source. Parents push a SourceBarInfoVO in, and
 * IncludeSourceBarMentionSourceBindingImpl reads its picture URL, title and subtitle.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.SourceBarInfoVO;

/**
 * Base for the source block shared by the source bars. It exposes no views, only the sourceInfo
 * variable that the parents set.
 */
public abstract class IncludeSourceBarMentionSourceBinding extends ViewDataBinding {

    /**
     * Starts null, and getSourceInfo returns the object last set; changes made to that object
     * afterwards show only when it is set again or the binding is invalidated.
     */
    @Bindable
    protected SourceBarInfoVO mSourceInfo;

    /**
     * No views are passed up, because IncludeSourceBarMentionSourceBindingImpl keeps the block's
     * views in private fields.
     */
    protected IncludeSourceBarMentionSourceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSourceInfo(@Nullable SourceBarInfoVO sourceInfo);

    @Nullable
    public SourceBarInfoVO getSourceInfo() {
        return mSourceInfo;
    }

    @NonNull
    public static IncludeSourceBarMentionSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSourceBarMentionSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the block is not added
        // to it.
        return ViewDataBinding.<IncludeSourceBarMentionSourceBinding>inflateInternal(inflater, R.layout.include_source_bar_mention_source, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeSourceBarMentionSourceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeSourceBarMentionSourceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout parameters.
        return ViewDataBinding.<IncludeSourceBarMentionSourceBinding>inflateInternal(inflater, R.layout.include_source_bar_mention_source, null, false, component);
    }

    @NonNull
    public static IncludeSourceBarMentionSourceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeSourceBarMentionSourceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of an include_source_bar_mention_source layout.
        return (IncludeSourceBarMentionSourceBinding)bind(component, view, R.layout.include_source_bar_mention_source);
    }
}
