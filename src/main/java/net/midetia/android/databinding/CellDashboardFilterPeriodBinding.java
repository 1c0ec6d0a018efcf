/*
 * Declares the typed binding for the period filter cell. It exposes the custom-range row, holds
 * the vo and presenter for a subclass to update, and leaves both setters abstract. Every static
 * inflate and bind overload ends in a call with the cell_dashboard_filter_period layout, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.DashboardFilterPeriodPresenter;
import net.midetia.android.view.vo.PeriodFilterVO;

public abstract class CellDashboardFilterPeriodBinding extends ViewDataBinding {
    /**
     * Public and final so callers can reach the custom-range row directly; it is set once in the
     * constructor.
     */
    @NonNull
    public final LinearLayout llDashboardFilterPeriodCustom;

    /**
     * Protected so the subclass setters can assign them, and the getters return whatever was last
     * set, possibly null.
     */
    @Bindable
    protected PeriodFilterVO mVo;
    @Bindable
    protected DashboardFilterPeriodPresenter mPresenter;

    /**
     * _localFieldCount goes straight to ViewDataBinding and tells it how many observable fields
     * the subclass registers.
     */
    protected CellDashboardFilterPeriodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llDashboardFilterPeriodCustom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llDashboardFilterPeriodCustom = llDashboardFilterPeriodCustom;
    }
    public abstract void setVo(@Nullable PeriodFilterVO Vo);
    @Nullable
    public PeriodFilterVO getVo() {
        return mVo;
    }
    public abstract void setPresenter(@Nullable DashboardFilterPeriodPresenter Presenter);
    @Nullable
    public DashboardFilterPeriodPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static CellDashboardFilterPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; otherwise root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardFilterPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellDashboardFilterPeriodBinding)inflateInternal(inflater, R.layout.cell_dashboard_filter_period, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellDashboardFilterPeriodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardFilterPeriodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The parent-less form inflates with a null parent and attachToRoot false, so the caller
        // must attach the view itself.
        return (CellDashboardFilterPeriodBinding)inflateInternal(inflater, R.layout.cell_dashboard_filter_period, null, false, bindingComponent);
    }
    @NonNull
    public static CellDashboardFilterPeriodBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellDashboardFilterPeriodBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CellDashboardFilterPeriodBinding)bind(bindingComponent, view, R.layout.cell_dashboard_filter_period);
    }
}
