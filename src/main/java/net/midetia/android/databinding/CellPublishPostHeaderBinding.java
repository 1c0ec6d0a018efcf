/*
 * Declares the abstract binding for the post header cell, holding a PublishPostHeaderVO and
 * exposing its two TextViews as public fields. The subclass constructor hands both views in, and
 * the static inflate and bind methods create the binding from R.layout.cell_publish_post_header.
 * setVo is left to the subclass, which decides how the vo reaches the two texts.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.PublishPostHeaderVO;

/**
 * Base for the day header of the scheduled-posts list: the week and time texts, bound from a
 * PublishPostHeaderVO.
 */
public abstract class CellPublishPostHeaderBinding extends ViewDataBinding {

    /**
     * Holds the vo last passed to the subclass's setVo; getVo returns it unchanged, including
     * null.
     */
    @Bindable
    protected PublishPostHeaderVO mVo;
    /**
     * Final and non-null: set once in the constructor from the views the subclass found, so
     * callers can read or adjust them directly.
     */
    @NonNull
    public final TextView tvPublishHeaderTime;
    @NonNull
    public final TextView tvPublishHeaderWeek;

    /**
     * The TextViews arrive in time-then-week order; swapping the arguments would swap the fields.
     */
    protected CellPublishPostHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPublishHeaderTime
        , TextView tvPublishHeaderWeek
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPublishHeaderTime = tvPublishHeaderTime;
        this.tvPublishHeaderWeek = tvPublishHeaderWeek;
    }

    public abstract void setVo(@Nullable PublishPostHeaderVO vo);

    @Nullable
    public PublishPostHeaderVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellPublishPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; with attachToRoot false, root only supplies the
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellPublishPostHeaderBinding>inflateInternal(inflater, R.layout.cell_publish_post_header, root, attachToRoot, component);
    }

    @NonNull
    public static CellPublishPostHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishPostHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the root has no container-derived layout params.
        return ViewDataBinding.<CellPublishPostHeaderBinding>inflateInternal(inflater, R.layout.cell_publish_post_header, null, false, component);
    }

    @NonNull
    public static CellPublishPostHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPublishPostHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the result is cast to this base type.
        return (CellPublishPostHeaderBinding)bind(component, view, R.layout.cell_publish_post_header);
    }
}
