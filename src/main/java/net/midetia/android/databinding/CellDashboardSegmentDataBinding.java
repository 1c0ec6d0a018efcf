/*
 * Declares the typed binding for the segment data cell. It holds a DashboardSegmentDataVO and a
 * DashboardDataPresenterV2 for a subclass to update, leaves their setters abstract and exposes no
 * views of its own. Every static inflate and bind overload resolves to the
 * cell_dashboard_segment_data layout, and those without a component use DataBindingUtil's default.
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
import net.midetia.android.view.presenter.DashboardDataPresenterV2;
import net.midetia.android.view.vo.DashboardSegmentDataVO;

public abstract class CellDashboardSegmentDataBinding extends ViewDataBinding {

    /**
     * Protected and bindable so the subclass setters can assign them, and the getters return the
     * last value set, or null.
     */
    @Bindable
    protected DashboardSegmentDataVO mVo;
    @Bindable
    protected DashboardDataPresenterV2 mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass registers.
     */
    protected CellDashboardSegmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVo(@Nullable DashboardSegmentDataVO Vo);
    @Nullable
    public DashboardSegmentDataVO getVo() {
        return mVo;
    }
    public abstract void setPresenter(@Nullable DashboardDataPresenterV2 Presenter);
    @Nullable
    public DashboardDataPresenterV2 getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static CellDashboardSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellDashboardSegmentDataBinding)inflateInternal(inflater, R.layout.cell_dashboard_segment_data, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellDashboardSegmentDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardSegmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the root
        // view.
        return (CellDashboardSegmentDataBinding)inflateInternal(inflater, R.layout.cell_dashboard_segment_data, null, false, bindingComponent);
    }
    @NonNull
    public static CellDashboardSegmentDataBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardSegmentDataBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellDashboardSegmentDataBinding)bind(bindingComponent, view, R.layout.cell_dashboard_segment_data);
    }
}
