/*
 * Declares the typed binding for the cell_report_edit_scheduling_email row, exposing its email
 * container and text view plus the bindable vo and presenter. The static inflate and bind methods
 * create or attach instances, and the concrete subclass implements the setters.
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
import androidx.databinding.ViewDataBinding;

import net.midetia.android.view.presenter.ReportEditSchedulingPresenter;
import net.midetia.android.view.vo.ReportEditSchedulingEmailVO;

/**
 * Subclasses must implement setVo and setPresenter so that storing a value also marks the binding
 * dirty. The getters simply return the stored field.
 */
public abstract class CellReportEditSchedulingEmailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llSchedulingEmail;
    @NonNull
    public final TextView tvReportEditSchedulingEmail;
    /**
     * mVo and mPresenter are written only through the abstract setters, so changes reach the
     * rebinding logic.
     */
    @Bindable
    protected ReportEditSchedulingEmailVO mVo;
    @Bindable
    protected ReportEditSchedulingPresenter mPresenter;
    /**
     * The local field count passed here sizes the observable registration slots in
     * ViewDataBinding.
     */
    protected CellReportEditSchedulingEmailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llSchedulingEmail, TextView tvReportEditSchedulingEmail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llSchedulingEmail = llSchedulingEmail;
        this.tvReportEditSchedulingEmail = tvReportEditSchedulingEmail;
    }
    public abstract void setVo(@Nullable ReportEditSchedulingEmailVO Vo);
    @Nullable
    public ReportEditSchedulingEmailVO getVo() {
        return mVo;
    }
    public abstract void setPresenter(@Nullable ReportEditSchedulingPresenter Presenter);
    @Nullable
    public ReportEditSchedulingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * This overload and the one without a parent delegate to the deprecated forms with
     * DataBindingUtil's default component.
     */
    @NonNull
    public static CellReportEditSchedulingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with the given parent and attach flag and returns
        // the binding typed to this class.
        return ViewDataBinding.<CellReportEditSchedulingEmailBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_email, root, attachToRoot, component);
    }
    @NonNull
    public static CellReportEditSchedulingEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is inflated unattached (null root, attachToRoot false).
        return ViewDataBinding.<CellReportEditSchedulingEmailBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_email, null, false, component);
    }
    public static CellReportEditSchedulingEmailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellReportEditSchedulingEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast, so the view passed in must have been inflated from
        // cell_report_edit_scheduling_email.
        return (CellReportEditSchedulingEmailBinding)bind(component, view, net.midetia.android.R.layout.cell_report_edit_scheduling_email);
    }
}
