/*
 * Declares the typed binding for the fragment_report_edit_infos layout: it holds the layout's
 * views as public final fields and the presenter and VO variables that a concrete subclass writes
 * through its setters. The static inflate overloads build a fresh view tree from that layout and
 * return its binding, while the bind overloads attach a binding to a view tree that already
 * exists; they use the default binding component unless one is passed. Callers set the presenter
 * and VO after creating the binding, and the getters return whatever those setters last stored,
 * which is null before the first call.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.ReportEditInfosPresenter;
import net.midetia.android.view.vo.ReportEditInfosVO;

public abstract class FragmentReportEditInfosBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReportEditDescription;
    @NonNull
    public final EditText etReportEditName;
    @NonNull
    public final View include6;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView tvReportEditInfoChange;
    /**
     * Assigned by the subclass setter before it requests a rebind, and read again by the subclass
     * click callback at the moment of each click, so it may be null until setPresenter runs.
     */
    @Bindable
    protected ReportEditInfosPresenter mPresenter;
    @Bindable
    protected ReportEditInfosVO mVo;

    /**
     * Receives views the subclass has already located; _localFieldCount is the number of
     * observable slots the subclass tracks, which its own constructor gives as one.
     */
    protected FragmentReportEditInfosBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReportEditDescription, EditText etReportEditName, View include6, TextView textView14, TextView tvReportEditInfoChange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReportEditDescription = etReportEditDescription;
        this.etReportEditName = etReportEditName;
        this.include6 = include6;
        this.textView14 = textView14;
        this.tvReportEditInfoChange = tvReportEditInfoChange;
    }

    public abstract void setPresenter(@Nullable ReportEditInfosPresenter presenter);

    public abstract void setVo(@Nullable ReportEditInfosVO vo);

    @Nullable
    public ReportEditInfosVO getVo() {
        return mVo;
    }

    @Nullable
    public ReportEditInfosPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentReportEditInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportEditInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportEditInfosBinding>inflateInternal(inflater, R.layout.fragment_report_edit_infos, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportEditInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportEditInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentReportEditInfosBinding>inflateInternal(inflater, R.layout.fragment_report_edit_infos, null, false, component);
    }

    public static FragmentReportEditInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportEditInfosBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_report_edit_infos instead of inflating
        // a new one.
        return (FragmentReportEditInfosBinding)bind(component, view, R.layout.fragment_report_edit_infos);
    }
}
