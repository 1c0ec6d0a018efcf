/*
 * Declares the abstract binding for the all-participants row of
 * R.layout.cell_respond_infos_all_participant. It carries no variables and exposes no views. It
 * serves only to inflate the layout, or to wrap an existing view of it, through the static inflate
 * and bind methods.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

/**
 * Base for the "all participants" row of the conversation informations. It has no views and no
 * variables.
 */
public abstract class CellRespondInfosAllParticipantBinding extends ViewDataBinding {


    /**
     * The subclass passes 0, since there is nothing to observe.
     */
    protected CellRespondInfosAllParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CellRespondInfosAllParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false only uses root for the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosAllParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component argument is forwarded to inflateInternal unchanged; null is allowed.
        return ViewDataBinding.<CellRespondInfosAllParticipantBinding>inflateInternal(inflater, R.layout.cell_respond_infos_all_participant, root, attachToRoot, component);
    }

    @NonNull
    public static CellRespondInfosAllParticipantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosAllParticipantBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached.
        return ViewDataBinding.<CellRespondInfosAllParticipantBinding>inflateInternal(inflater, R.layout.cell_respond_infos_all_participant, null, false, component);
    }

    @NonNull
    public static CellRespondInfosAllParticipantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRespondInfosAllParticipantBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from this layout; the cast gives the abstract type.
        return (CellRespondInfosAllParticipantBinding)bind(component, view, R.layout.cell_respond_infos_all_participant);
    }
}
