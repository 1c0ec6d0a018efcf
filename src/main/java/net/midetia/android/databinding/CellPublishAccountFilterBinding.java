/*
 * Abstract base for the cell_publish_account_filter layout. It holds a single
 * PublishSocialAccountVO vo, leaves its setter to the concrete subclass, and offers static inflate
 * and bind factories. Every factory goes through ViewDataBinding with that layout id and returns
 * the subclass as this type.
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
import net.midetia.android.view.vo.PublishSocialAccountVO;

/**
 * Base for one account row of the publish account filter. It exposes no views, only the vo
 * variable.
 */
public abstract class CellPublishAccountFilterBinding extends ViewDataBinding {

    /**
     * Null until setVo is called. Its selected flag is observed by the subclass, not by this
     * class.
     */
    @Bindable
    protected PublishSocialAccountVO mVo;

    protected CellPublishAccountFilterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable PublishSocialAccountVO vo);

    @Nullable
    public PublishSocialAccountVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellPublishAccountFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishAccountFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new row is added to root.
        return ViewDataBinding.<CellPublishAccountFilterBinding>inflateInternal(inflater, R.layout.cell_publish_account_filter, root, attachToRoot, component);
    }

    @NonNull
    public static CellPublishAccountFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishAccountFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means the row comes back detached.
        return ViewDataBinding.<CellPublishAccountFilterBinding>inflateInternal(inflater, R.layout.cell_publish_account_filter, null, false, component);
    }

    @NonNull
    public static CellPublishAccountFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPublishAccountFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_publish_account_filter.
        return (CellPublishAccountFilterBinding)bind(component, view, R.layout.cell_publish_account_filter);
    }
}
