/*
 * Declares the typed binding for the fragment_reports layout, with layout variants served by
 * subclasses such as the large landscape one. It exposes the app bar, the collapsing toolbars, the
 * floating action button, the report list, the swipe-refresh container and the toolbar as public
 * final fields, plus a presenter variable that the subclass setter stores. The inflate overloads
 * create a new tree from the layout and the bind overloads wrap an existing one, using the default
 * binding component unless one is given.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import net.midetia.android.R;
import net.midetia.android.view.presenter.ReportsPresenter;

public abstract class FragmentReportsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout ablDashboards;
    @Nullable
    public final CollapsingToolbarLayout ctlDashboards;
    @NonNull
    public final CollapsingToolbarLayout ctlSettings;
    @NonNull
    public final FloatingActionButton fabUserProfilePicture;
    @NonNull
    public final RecyclerView rvReports;
    @NonNull
    public final SwipeRefreshLayout srlReports;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set by the subclass setter and read by its click callback at click time; null until
     * setPresenter runs.
     */
    @Bindable
    protected ReportsPresenter mPresenter;

    /**
     * Subclasses locate the views and pass them in; each is kept as given, including null for a
     * view the subclass does not supply.
     */
    protected FragmentReportsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout ablDashboards, CollapsingToolbarLayout ctlDashboards, CollapsingToolbarLayout ctlSettings, FloatingActionButton fabUserProfilePicture, RecyclerView rvReports, SwipeRefreshLayout srlReports, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablDashboards = ablDashboards;
        this.ctlDashboards = ctlDashboards;
        this.ctlSettings = ctlSettings;
        this.fabUserProfilePicture = fabUserProfilePicture;
        this.rvReports = rvReports;
        this.srlReports = srlReports;
        this.toolbar = toolbar;
    }

    public abstract void setPresenter(@Nullable ReportsPresenter presenter);

    @Nullable
    public ReportsPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_reports; the binding subclass returned matches the layout
        // variant inflated for the current configuration.
        return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<FragmentReportsBinding>inflateInternal(inflater, R.layout.fragment_reports, null, false, component);
    }

    public static FragmentReportsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReportsBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated fragment_reports tree instead of inflating one.
        return (FragmentReportsBinding)bind(component, view, R.layout.fragment_reports);
    }
}
