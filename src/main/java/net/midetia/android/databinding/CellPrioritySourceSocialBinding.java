/*
 * Declares the typed binding for the cell_priority_source_social layout. It exposes the avatar
 * image and the title and subtitle text views, plus the bindable presenter and value object. The
 * static factories either inflate that layout or attach to an existing root view, and return the
 * subclass that fits the layout. The subclass implements the setters and decides when the views
 * refresh.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter;
import net.midetia.android.view.vo.SearchSocialPageVO;

public abstract class CellPrioritySourceSocialBinding extends ViewDataBinding {

    /**
     * Filled once in the constructor from the mapped layout views and never reassigned.
     */
    public final ImageView imageView4;
    public final TextView tvPrioritySourceSocialSubtitle;
    public final TextView tvPrioritySourceSocialTitle;
    @Bindable
    protected AlertEditionPrioritySourceSocialPresenter mPresenter;
    @Bindable
    protected SearchSocialPageVO mVo;

    protected CellPrioritySourceSocialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView4
        , TextView tvPrioritySourceSocialSubtitle
        , TextView tvPrioritySourceSocialTitle
    ) {
        // The base class receives the count of observable fields the subclass watches, which lets
        // it keep one listener slot for each.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView4 = imageView4;
        this.tvPrioritySourceSocialSubtitle = tvPrioritySourceSocialSubtitle;
        this.tvPrioritySourceSocialTitle = tvPrioritySourceSocialTitle;
    }

    /**
     * Implementations store the presenter that receives clicks on the cell.
     */
    public abstract void setPresenter(@Nullable AlertEditionPrioritySourceSocialPresenter presenter);
    @Nullable
    public SearchSocialPageVO getVo() {
        return mVo;
    }
    /**
     * Implementations store the value object whose title, subtitle and picture fill the views on
     * the next rebind.
     */
    public abstract void setVo(@Nullable SearchSocialPageVO vo);

    @Nullable
    public AlertEditionPrioritySourceSocialPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellPrioritySourceSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component for the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPrioritySourceSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates under root and attaches only when attachToRoot is true.
        return ViewDataBinding.<CellPrioritySourceSocialBinding>inflateInternal(inflater, R.layout.cell_priority_source_social, root, attachToRoot, component);
    }
    @NonNull
    public static CellPrioritySourceSocialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CellPrioritySourceSocialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<CellPrioritySourceSocialBinding>inflateInternal(inflater, R.layout.cell_priority_source_social, null, false, component);
    }
    public static CellPrioritySourceSocialBinding bind(@NonNull View view) {
        // The view must be the root of an inflated cell_priority_source_social layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CellPrioritySourceSocialBinding bind(@NonNull View view, @Nullable Object component) {
        // The lookup uses this layout id, so the result can be cast to this type.
        return (CellPrioritySourceSocialBinding)bind(component, view, R.layout.cell_priority_source_social);
    }
}
