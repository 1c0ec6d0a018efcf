/*
 * Declares the typed view references and the bindable presenter and vo fields for the scheduling
 * options cell, plus static entry points that inflate the cell_report_edit_scheduling_options
 * layout or bind an already inflated view. The concrete work is left to the generated
 * implementation class, which supplies setPresenter, setVo and the view updates. The getters here
 * return the last values those setters stored.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class CellReportEditSchedulingOptionsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSchedulingFormat;
    @NonNull
    public final LinearLayout llSchedulingFreq;
    @NonNull
    public final LinearLayout llSchedulingRecipient;
    @NonNull
    public final TextView tvReportEditSchedulingOptions;
    @Bindable
    protected net.midetia.android.view.presenter.ReportEditSchedulingPresenter mPresenter;
    @Bindable
    protected net.midetia.android.view.vo.ReportEditSchedulingOptionsVO mVo;

    /**
     * Receives the views already located by the subclass and keeps them in final fields; the local
     * field count tells the base class how many observable listener slots the subclass will use.
     */
    protected CellReportEditSchedulingOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSchedulingFormat
        , LinearLayout llSchedulingFreq
        , LinearLayout llSchedulingRecipient
        , TextView tvReportEditSchedulingOptions
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSchedulingFormat = llSchedulingFormat;
        this.llSchedulingFreq = llSchedulingFreq;
        this.llSchedulingRecipient = llSchedulingRecipient;
        this.tvReportEditSchedulingOptions = tvReportEditSchedulingOptions;
    }
    /**
     * Implemented by the generated subclass, which stores the presenter, flags it dirty and
     * requests a rebind.
     */
    public abstract void setPresenter(@Nullable net.midetia.android.view.presenter.ReportEditSchedulingPresenter Presenter);
    @Nullable
    public net.midetia.android.view.presenter.ReportEditSchedulingPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setVo(@Nullable net.midetia.android.view.vo.ReportEditSchedulingOptionsVO Vo);
    @Nullable
    public net.midetia.android.view.vo.ReportEditSchedulingOptionsVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellReportEditSchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the deprecated overloads below let
        // callers pass their own component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellReportEditSchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the returned root stands alone and
        // gets no layout params from a container.
        return (CellReportEditSchedulingOptionsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_options, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CellReportEditSchedulingOptionsBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_options, root, attachToRoot, bindingComponent);
    }
    public static CellReportEditSchedulingOptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellReportEditSchedulingOptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds the view as the cell_report_edit_scheduling_options layout and casts the result to
        // this type, so the view is expected to come from that layout.
        return (CellReportEditSchedulingOptionsBinding)bind(bindingComponent, view, net.midetia.android.R.layout.cell_report_edit_scheduling_options);
    }
}
