/*
 * Declares the binding for the cell_influencer layout, with one bindable InfluencerVO variable,
 * vo, and one exposed ProgressBar. The constructor keeps the bar that the subclass hands in. Each
 * inflate and bind overload resolves to the cell_influencer layout id and falls back to
 * DataBindingUtil's default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.InfluencerVO;

public abstract class CellInfluencerBinding extends ViewDataBinding {
    /**
     * Holds the last value given to setVo. It is null until then.
     */
    @Bindable
    protected InfluencerVO mVo;
    /**
     * Handed in by the subclass constructor and fixed for the lifetime of the binding.
     */
    @NonNull
    public final ProgressBar pbSourceBarTwitterReach;

    protected CellInfluencerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar pbSourceBarTwitterReach) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbSourceBarTwitterReach = pbSourceBarTwitterReach;
    }
    /**
     * Setting vo is left to the implementing subclass, and getVo returns whatever that setter last
     * stored.
     */
    public abstract void setVo(@Nullable InfluencerVO vo);

    @Nullable
    public InfluencerVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellInfluencerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellInfluencerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated view is added to root
        // immediately.
        return ViewDataBinding.<CellInfluencerBinding>inflateInternal(inflater, R.layout.cell_influencer, root, attachToRoot, component);
    }
    @NonNull
    public static CellInfluencerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellInfluencerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach: the caller must add the root view to a hierarchy.
        return ViewDataBinding.<CellInfluencerBinding>inflateInternal(inflater, R.layout.cell_influencer, null, false, component);
    }
    public static CellInfluencerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellInfluencerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from cell_influencer.
        return (CellInfluencerBinding)bind(component, view, R.layout.cell_influencer);
    }
}
