/*
 * Declares the binding for the cell_keyword layout: it holds the KeywordVO, defers setKeyword to
 * the concrete class, and sends every inflate and bind overload to ViewDataBinding with
 * R.layout.cell_keyword.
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
import net.midetia.android.view.vo.KeywordVO;

/**
 * Base for one keyword cell of the alert keywords editor. It exposes no views, only the keyword
 * variable, which the long-press handler reads back.
 */
public abstract class CellKeywordBinding extends ViewDataBinding {

    /**
     * Set by the concrete setKeyword; getKeyword returns it as is, null until a keyword is set.
     */
    @Bindable
    protected KeywordVO mKeyword;

    protected CellKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setKeyword(@Nullable KeywordVO keyword);

    @Nullable
    public KeywordVO getKeyword() {
        return mKeyword;
    }

    @NonNull
    public static CellKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root; with false root only supplies layout
        // parameters.
        return ViewDataBinding.<CellKeywordBinding>inflateInternal(inflater, R.layout.cell_keyword, root, attachToRoot, component);
    }

    @NonNull
    public static CellKeywordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller adds the returned root to a hierarchy itself.
        return ViewDataBinding.<CellKeywordBinding>inflateInternal(inflater, R.layout.cell_keyword, null, false, component);
    }

    @NonNull
    public static CellKeywordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellKeywordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_keyword.
        return (CellKeywordBinding)bind(component, view, R.layout.cell_keyword);
    }
}
