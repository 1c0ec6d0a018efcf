/*
 * Declares the typed binding for the cell_report_edit_scheduling_general row: a container layout,
 * a SwitchMention bound to the scheduling state, and a text view, together with the bindable vo
 * and presenter. Callers create it through the static inflate overloads or attach it to an
 * existing view with bind. A concrete subclass supplies the setters that mark it dirty.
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

import net.midetia.android.view.component.SwitchMention;
import net.midetia.android.view.presenter.ReportEditSchedulingPresenter;
import net.midetia.android.view.vo.ReportEditSchedulingGeneralVO;

/**
 * The three public fields are final and assigned once from the constructor arguments. They are
 * annotated NonNull, so the layout must provide each view.
 */
public abstract class CellReportEditSchedulingGeneralBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final SwitchMention swIsScheduled;
    @NonNull
    public final TextView textView10;
    /**
     * mVo and mPresenter are changed only through the abstract setters, which let the subclass
     * request a rebind.
     */
    @Bindable
    protected ReportEditSchedulingGeneralVO mVo;
    @Bindable
    protected ReportEditSchedulingPresenter mPresenter;
    /**
     * _localFieldCount comes from the subclass and sets how many observables it may register.
     */
    protected CellReportEditSchedulingGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearLayout, SwitchMention swIsScheduled, TextView textView10) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout = linearLayout;
        this.swIsScheduled = swIsScheduled;
        this.textView10 = textView10;
    }
    public abstract void setVo(@Nullable ReportEditSchedulingGeneralVO Vo);
    @Nullable
    public ReportEditSchedulingGeneralVO getVo() {
        return mVo;
    }
    public abstract void setPresenter(@Nullable ReportEditSchedulingPresenter Presenter);
    @Nullable
    public ReportEditSchedulingPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
     * forms that take an explicit component.
     */
    @NonNull
    public static CellReportEditSchedulingGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates cell_report_edit_scheduling_general into the optional parent
        // and returns the binding typed to this class.
        return ViewDataBinding.<CellReportEditSchedulingGeneralBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_general, root, attachToRoot, component);
    }
    @NonNull
    public static CellReportEditSchedulingGeneralBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellReportEditSchedulingGeneralBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates the row detached, for the caller to add later.
        return ViewDataBinding.<CellReportEditSchedulingGeneralBinding>inflateInternal(inflater, net.midetia.android.R.layout.cell_report_edit_scheduling_general, null, false, component);
    }
    public static CellReportEditSchedulingGeneralBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellReportEditSchedulingGeneralBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is cell_report_edit_scheduling_general. A view from
        // another layout yields a different binding type.
        return (CellReportEditSchedulingGeneralBinding)bind(component, view, net.midetia.android.R.layout.cell_report_edit_scheduling_general);
    }
}
