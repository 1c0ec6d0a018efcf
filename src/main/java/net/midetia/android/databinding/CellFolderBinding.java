/*
 * Declares the binding for the cell_folder layout, with one String variable, folder, whose setter
 * a subclass supplies. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the cell_folder layout id. DataBindingUtil's default component is used when the caller
 * gives none.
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

public abstract class CellFolderBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setFolder. It is null until set.
     */
    @Bindable
    protected String mFolder;

    protected CellFolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * CellFolderBindingImpl stores the value, marks it dirty and schedules a rebind.
     */
    public abstract void setFolder(@Nullable String folder);

    @Nullable
    public String getFolder() {
        return mFolder;
    }

    @NonNull
    public static CellFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true and a
        // non-null root, the inflated view is added to root.
        return ViewDataBinding.<CellFolderBinding>inflateInternal(inflater, R.layout.cell_folder, root, attachToRoot, component);
    }
    @NonNull
    public static CellFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<CellFolderBinding>inflateInternal(inflater, R.layout.cell_folder, null, false, component);
    }
    public static CellFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellFolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_folder.
        return (CellFolderBinding)bind(component, view, R.layout.cell_folder);
    }
}
