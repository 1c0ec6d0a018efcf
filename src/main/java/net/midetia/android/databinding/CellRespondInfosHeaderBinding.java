/*
 * Declares the typed binding for the cell_respond_infos_header layout. Every static inflate and
 * bind variant ends in ViewDataBinding.inflateInternal or bind with that layout id. The concrete
 * binding returned supplies setHeader. The header value lives in the protected mHeader field,
 * which the subclass writes and getHeader reads, so getHeader returns null until a header has been
 * set.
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
import net.midetia.android.view.vo.RespondConversationInfosHeaderVO;

/**
 * Base for a section header of the conversation informations. It exposes no views, only the header
 * variable.
 */
public abstract class CellRespondInfosHeaderBinding extends ViewDataBinding {

    @Bindable
    protected RespondConversationInfosHeaderVO mHeader;

    protected CellRespondInfosHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract so the concrete binding can store the value, mark itself dirty and schedule a
     * rebind in one call.
     */
    public abstract void setHeader(@Nullable RespondConversationInfosHeaderVO header);

    @Nullable
    public RespondConversationInfosHeaderVO getHeader() {
        return mHeader;
    }

    @NonNull
    public static CellRespondInfosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was installed through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root at once; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<CellRespondInfosHeaderBinding>inflateInternal(inflater, R.layout.cell_respond_infos_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellRespondInfosHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellRespondInfosHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root has no layout parameters from a container until
        // one adds it.
        return ViewDataBinding.<CellRespondInfosHeaderBinding>inflateInternal(inflater, R.layout.cell_respond_infos_header, null, false, component);
    }

    @NonNull
    public static CellRespondInfosHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellRespondInfosHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding mapper which binding class to build for view, so view is
        // expected to come from cell_respond_infos_header.
        return (CellRespondInfosHeaderBinding)bind(component, view, R.layout.cell_respond_infos_header);
    }
}
