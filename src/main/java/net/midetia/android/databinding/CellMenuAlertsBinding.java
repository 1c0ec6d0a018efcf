/*
 * Abstract base for the cell_menu_alerts layout. It exposes three views as public final fields,
 * received from the subclass constructor. It also holds four bindable variables, alert, holder,
 * presenter and a boxed selected flag, each with an abstract setter and a getter. Callers get the
 * concrete subclass through the static inflate and bind factories, which all use that layout id.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.holder.MenuAlertsHolder;
import net.midetia.android.view.presenter.AlertsMenuDrawerPresenter;
import net.midetia.android.view.vo.AlertVO;

/**
 * Base for one alert row of the alerts menu. It exposes the selection marker, the colour swatch and
 * its frame, and holds the holder, alert, presenter and selected flag.
 */
public abstract class CellMenuAlertsBinding extends ViewDataBinding {

    /**
     * Set once in the constructor and never reassigned. It can be reached directly without a
     * findViewById call.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ImageView imageView2;
    @Bindable
    protected AlertVO mAlert;
    @Bindable
    protected MenuAlertsHolder mHolder;
    @Bindable
    protected AlertsMenuDrawerPresenter mPresenter;
    /**
     * A boxed Boolean, so it can be null before it is set. Unboxing the value of getSelected at
     * that point throws a NullPointerException.
     */
    @Bindable
    protected Boolean mSelected;
    /**
     * Despite its name, this is an ImageView, like imageView2.
     */
    @NonNull
    public final ImageView view;

    /**
     * The subclass passes the three views it found in the layout, in this order. Swapping two
     * ImageView arguments would compile but bind the wrong views.
     */
    protected CellMenuAlertsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout
        , ImageView imageView2
        , ImageView view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.imageView2 = imageView2;
        this.view = view;
    }

    public abstract void setAlert(@Nullable AlertVO alert);

    @Nullable
    public AlertVO getAlert() {
        // Null until setAlert is called.
        return mAlert;
    }

    public abstract void setHolder(@Nullable MenuAlertsHolder holder);

    @Nullable
    public MenuAlertsHolder getHolder() {
        return mHolder;
    }

    public abstract void setPresenter(@Nullable AlertsMenuDrawerPresenter presenter);

    @Nullable
    public AlertsMenuDrawerPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static CellMenuAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMenuAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root.
        return ViewDataBinding.<CellMenuAlertsBinding>inflateInternal(inflater, R.layout.cell_menu_alerts, root, attachToRoot, component);
    }

    @NonNull
    public static CellMenuAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellMenuAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row comes back detached with no parent layout params.
        return ViewDataBinding.<CellMenuAlertsBinding>inflateInternal(inflater, R.layout.cell_menu_alerts, null, false, component);
    }

    @NonNull
    public static CellMenuAlertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellMenuAlertsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_menu_alerts.
        return (CellMenuAlertsBinding)bind(component, view, R.layout.cell_menu_alerts);
    }
}
