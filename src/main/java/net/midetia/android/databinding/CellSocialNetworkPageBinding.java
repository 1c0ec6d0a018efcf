/*
 * Turns the cell_social_network_page layout into a typed binding. The static inflate and bind
 * factories produce an instance from the layout or from an existing root view. A single bindable
 * page field feeds the subclass that draws the row. setPage is abstract so the subclass can flag
 * the change and request a rebind, while getPage returns the page last set, or null before that.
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
import net.midetia.android.core.network.http.entity.SocialNetworkPagePickerVO;

/**
 * Base for one row of the Facebook or LinkedIn page picker. It exposes no views, only the page
 * variable.
 */
public abstract class CellSocialNetworkPageBinding extends ViewDataBinding {

    /**
     * Holds the row's page. The subclass reads its avatar URL and name each time it rebinds.
     */
    @Bindable
    protected SocialNetworkPagePickerVO mPage;

    /**
     * The page row watches no observables, so its subclass passes 0 for _localFieldCount.
     */
    protected CellSocialNetworkPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPage(@Nullable SocialNetworkPagePickerVO page);

    @Nullable
    public SocialNetworkPagePickerVO getPage() {
        return mPage;
    }

    @NonNull
    public static CellSocialNetworkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialNetworkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every overload loads R.layout.cell_social_network_page, and the component argument is
        // passed through unchanged.
        return ViewDataBinding.<CellSocialNetworkPageBinding>inflateInternal(inflater, R.layout.cell_social_network_page, root, attachToRoot, component);
    }

    @NonNull
    public static CellSocialNetworkPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialNetworkPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root gets no layout params until
        // the caller adds it to a container.
        return ViewDataBinding.<CellSocialNetworkPageBinding>inflateInternal(inflater, R.layout.cell_social_network_page, null, false, component);
    }

    @NonNull
    public static CellSocialNetworkPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSocialNetworkPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_social_network_page layout for the cast to
        // hold.
        return (CellSocialNetworkPageBinding)bind(component, view, R.layout.cell_social_network_page);
    }
}
