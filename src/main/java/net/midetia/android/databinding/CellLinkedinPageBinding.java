/*
 * Abstract base for the cell_linkedin_page layout. It holds the LinkedinPagePickerVO page, leaves
 * setPage to the concrete subclass, and offers static inflate and bind factories. Every factory
 * ends in ViewDataBinding with that layout id and returns the subclass as this type.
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
import net.midetia.android.core.network.http.entity.LinkedinPagePickerVO;

/**
 * Base for one LinkedIn page row. It exposes no views, only the page variable.
 */
public abstract class CellLinkedinPageBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter. getPage returns it unchanged, and it is null until a page is
     * set.
     */
    @Bindable
    protected LinkedinPagePickerVO mPage;

    protected CellLinkedinPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable LinkedinPagePickerVO page);

    @Nullable
    public LinkedinPagePickerVO getPage() {
        return mPage;
    }

    @NonNull
    public static CellLinkedinPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellLinkedinPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_linkedin_page and returns its binding. attachToRoot
        // decides whether the new view is added to root.
        return ViewDataBinding.<CellLinkedinPageBinding>inflateInternal(inflater, R.layout.cell_linkedin_page, root, attachToRoot, component);
    }

    @NonNull
    public static CellLinkedinPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellLinkedinPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the view is returned detached and gets no
        // parent layout params.
        return ViewDataBinding.<CellLinkedinPageBinding>inflateInternal(inflater, R.layout.cell_linkedin_page, null, false, component);
    }

    @NonNull
    public static CellLinkedinPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellLinkedinPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_linkedin_page.
        return (CellLinkedinPageBinding)bind(component, view, R.layout.cell_linkedin_page);
    }
}
