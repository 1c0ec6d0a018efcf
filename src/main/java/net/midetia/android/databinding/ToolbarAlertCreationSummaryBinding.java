/*
 * Declares the summary header binding: it holds no view fields, only the @Bindable mImage with an
 * abstract setter and a getter, and static inflate and bind helpers for
 * R.layout.toolbar_alert_creation_summary. The image is kept as an Integer, so it can be null
 * until a value is set.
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

/**
 * Base for the header image of the alert creation summary. It exposes no views, only the image
 * variable (a drawable resource id).
 */
public abstract class ToolbarAlertCreationSummaryBinding extends ViewDataBinding {

    /**
     * Boxed so that null means not set; ToolbarAlertCreationSummaryBindingImpl turns null into 0
     * with safeUnbox before using it.
     */
    @Bindable
    protected Integer mImage;

    protected ToolbarAlertCreationSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setImage(@Nullable Integer image);

    @Nullable
    public Integer getImage() {
        return mImage;
    }

    @NonNull
    public static ToolbarAlertCreationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarAlertCreationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root or only takes its
        // layout parameters.
        return ViewDataBinding.<ToolbarAlertCreationSummaryBinding>inflateInternal(inflater, R.layout.toolbar_alert_creation_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarAlertCreationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarAlertCreationSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller has to attach the returned root itself.
        return ViewDataBinding.<ToolbarAlertCreationSummaryBinding>inflateInternal(inflater, R.layout.toolbar_alert_creation_summary, null, false, component);
    }

    @NonNull
    public static ToolbarAlertCreationSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarAlertCreationSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to be the root of a toolbar_alert_creation_summary layout.
        return (ToolbarAlertCreationSummaryBinding)bind(component, view, R.layout.toolbar_alert_creation_summary);
    }
}
