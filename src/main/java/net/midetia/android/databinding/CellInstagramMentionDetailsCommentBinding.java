/*
 * Declares the binding for the cell_instagram_mention_details_comment layout, holding the
 * InstagramCommentVO field and funnelling every inflate and bind overload into ViewDataBinding
 * with that one layout id; setComment is left to the concrete class.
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
import net.midetia.android.view.vo.InstagramCommentVO;

/**
 * Base for one comment row under an Instagram mention. It exposes no views, only the comment
 * variable.
 */
public abstract class CellInstagramMentionDetailsCommentBinding extends ViewDataBinding {

    @Bindable
    protected InstagramCommentVO mComment;

    /**
     * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields to
     * track.
     */
    protected CellInstagramMentionDetailsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComment(@Nullable InstagramCommentVO comment);

    @Nullable
    public InstagramCommentVO getComment() {
        return mComment;
    }

    @NonNull
    public static CellInstagramMentionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil; the deprecated overloads take the
        // component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellInstagramMentionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated row to root; false only uses root for layout
        // parameters.
        return ViewDataBinding.<CellInstagramMentionDetailsCommentBinding>inflateInternal(inflater, R.layout.cell_instagram_mention_details_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CellInstagramMentionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellInstagramMentionDetailsCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller attaches the returned root itself.
        return ViewDataBinding.<CellInstagramMentionDetailsCommentBinding>inflateInternal(inflater, R.layout.cell_instagram_mention_details_comment, null, false, component);
    }

    @NonNull
    public static CellInstagramMentionDetailsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellInstagramMentionDetailsCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_instagram_mention_details_comment.
        return (CellInstagramMentionDetailsCommentBinding)bind(component, view, R.layout.cell_instagram_mention_details_comment);
    }
}
