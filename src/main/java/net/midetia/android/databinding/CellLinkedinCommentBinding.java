/*
 * Declares the binding for the cell_linkedin_comment layout: it holds the LinkedinCommentVO,
 * leaves setComment to the concrete class, and resolves every inflate and bind overload through
 * ViewDataBinding with that layout id.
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
import net.midetia.android.view.vo.LinkedinCommentVO;

/**
 * Base for one LinkedIn comment row. It exposes no views, only the comment variable.
 */
public abstract class CellLinkedinCommentBinding extends ViewDataBinding {

    @Bindable
    protected LinkedinCommentVO mComment;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete class
     * watches.
     */
    protected CellLinkedinCommentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setComment(@Nullable LinkedinCommentVO comment);

    @Nullable
    public LinkedinCommentVO getComment() {
        return mComment;
    }

    @NonNull
    public static CellLinkedinCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component overloads are the non-deprecated way in; the ones taking a
        // component are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellLinkedinCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return ViewDataBinding.<CellLinkedinCommentBinding>inflateInternal(inflater, R.layout.cell_linkedin_comment, root, attachToRoot, component);
    }

    @NonNull
    public static CellLinkedinCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellLinkedinCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent, the returned root must be attached by the caller.
        return ViewDataBinding.<CellLinkedinCommentBinding>inflateInternal(inflater, R.layout.cell_linkedin_comment, null, false, component);
    }

    @NonNull
    public static CellLinkedinCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellLinkedinCommentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from cell_linkedin_comment.
        return (CellLinkedinCommentBinding)bind(component, view, R.layout.cell_linkedin_comment);
    }
}
