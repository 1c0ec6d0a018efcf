/*
 * Declares the binding for the cell_folder_drop layout, with a FolderVO and an Integer position as
 * bindable variables and four views exposed as public final fields. The constructor receives the
 * views already located by the subclass and keeps them. Each inflate and bind overload resolves to
 * the cell_folder_drop layout id and falls back to DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.FolderVO;

public abstract class CellFolderDropBinding extends ViewDataBinding {
    /**
     * Both variables stay null until their setters run.
     */
    @Bindable
    protected FolderVO mFolder;
    @Bindable
    protected Integer mPosition;
    /**
     * These four views are assigned once in the constructor from the subclass's mapped slots and
     * never change afterwards.
     */
    @NonNull
    public final ImageView ivTick;
    @NonNull
    public final LinearLayout llFolder;
    @NonNull
    public final TextView tvFolder;
    @NonNull
    public final TextView tvUnread;

    /**
     * Subclasses must pass the views in this parameter order, since each one is assigned by
     * position.
     */
    protected CellFolderDropBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivTick, LinearLayout llFolder, TextView tvFolder, TextView tvUnread) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTick = ivTick;
        this.llFolder = llFolder;
        this.tvFolder = tvFolder;
        this.tvUnread = tvUnread;
    }
    /**
     * Implemented in CellFolderDropBindingImpl, which only stores the value.
     */
    public abstract void setFolder(@Nullable FolderVO folder);

    @Nullable
    public FolderVO getFolder() {
        return mFolder;
    }
    /**
     * The same holds for position: it is stored, and getPosition returns it.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static CellFolderDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFolderDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root right
        // away.
        return ViewDataBinding.<CellFolderDropBinding>inflateInternal(inflater, R.layout.cell_folder_drop, root, attachToRoot, component);
    }
    @NonNull
    public static CellFolderDropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellFolderDropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller adds the returned root view to a hierarchy.
        return ViewDataBinding.<CellFolderDropBinding>inflateInternal(inflater, R.layout.cell_folder_drop, null, false, component);
    }
    public static CellFolderDropBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellFolderDropBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_folder_drop.
        return (CellFolderDropBinding)bind(component, view, R.layout.cell_folder_drop);
    }
}
