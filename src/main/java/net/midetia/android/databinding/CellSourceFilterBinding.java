/*
 * Declares the bindable state of a source-filter cell (a SourceVO, a selected flag and a
 * SourceFilterPresenter) and the static factories that inflate the cell_source_filter layout or
 * bind an existing view. Subclasses implement the three setters, and the getters return the stored
 * fields directly. The overloads without a component argument delegate to the ones that take one,
 * passing DataBindingUtil.getDefaultComponent().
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
import net.midetia.android.view.presenter.SourceFilterPresenter;
import net.midetia.android.view.vo.SourceVO;

public abstract class CellSourceFilterBinding extends ViewDataBinding {
    @Bindable
    protected SourceVO mSource;
    /**
     * Boxed, so it can be null; CellSourceFilterBindingImpl reads null as false through safeUnbox.
     */
    @Bindable
    protected Boolean mSelected;
    @Bindable
    protected SourceFilterPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable fields the subclass listens to; it is handed
     * straight to ViewDataBinding.
     */
    protected CellSourceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSource(@Nullable SourceVO Source);

    public SourceVO getSource() {
        return mSource;
    }

    public abstract void setSelected(@Nullable Boolean Selected);

    public Boolean getSelected() {
        return mSelected;
    }

    public abstract void setPresenter(@Nullable SourceFilterPresenter Presenter);

    public SourceFilterPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellSourceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_source_filter, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static CellSourceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns its binding as this type;
        // attachToRoot decides whether the inflated view is added to root.
        return ViewDataBinding.<CellSourceFilterBinding>inflateInternal(inflater, R.layout.cell_source_filter, root, attachToRoot, component);
    }

    @NonNull
    public static CellSourceFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.cell_source_filter, null, false, component)
     */
    @NonNull
    @Deprecated
    public static CellSourceFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached and the caller must
        // add it.
        return ViewDataBinding.<CellSourceFilterBinding>inflateInternal(inflater, R.layout.cell_source_filter, null, false, component);
    }

    @NonNull
    public static CellSourceFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static CellSourceFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding found for this layout, so the view must be the root of
        // cell_source_filter for the cast to hold.
        return (CellSourceFilterBinding)bind(component, view, R.layout.cell_source_filter);
    }
}
