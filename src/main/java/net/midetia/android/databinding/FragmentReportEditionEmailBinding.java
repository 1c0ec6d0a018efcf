/*
 * Declares the typed binding for the fragment_report_edition_email layout, exposing its views as
 * public final fields and a single VO variable that the subclass setter stores in mVo. The inflate
 * overloads build a new view tree from the layout and the bind overloads wrap an existing one,
 * each using the default binding component unless a component is given. getVo returns what setVo
 * last stored, which is null before the first call.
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
import net.midetia.android.view.vo.ReportEditionEmailVO;

public abstract class FragmentReportEditionEmailBinding extends ViewDataBinding {
    @NonNull
    public final EditText etReportEditionEmailContent;
    @NonNull
    public final EditText etReportEditionEmailSubject;
    @NonNull
    public final View include5;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    /**
     * Protected so the concrete subclass can assign it in setVo before it requests a rebind.
     */
    @Bindable
    protected ReportEditionEmailVO mVo;

    /**
     * Views arrive already located by the subclass; the subclass passes zero for _localFieldCount
     * because it observes no fields.
     */
    protected FragmentReportEditionEmailBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etReportEditionEmailContent, EditText etReportEditionEmailSubject, View include5, TextView textView13, TextView textView14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etReportEditionEmailContent = etReportEditionEmailContent;
        this.etReportEditionEmailSubject = etReportEditionEmailSubject;
        this.include5 = include5;
        this.textView13 = textView13;
        this.textView14 = textView14;
    }

    public abstract void setVo(@Nullable ReportEditionEmailVO vo);

    @Nullable
    public ReportEditionEmailVO getVo() {
        return mVo;
    }

    @NonNull
    public static FragmentReportEditionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller attaches
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportEditionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentReportEditionEmailBinding>inflateInternal(inflater, R.layout.fragment_report_edition_email, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportEditionEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportEditionEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentReportEditionEmailBinding>inflateInternal(inflater, R.layout.fragment_report_edition_email, null, false, component);
    }

    public static FragmentReportEditionEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportEditionEmailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from fragment_report_edition_email instead of
        // inflating a new one.
        return (FragmentReportEditionEmailBinding)bind(component, view, R.layout.fragment_report_edition_email);
    }
}
