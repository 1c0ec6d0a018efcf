/*
 * Declares the abstract binding for a header cell in the account selection list that shows a
 * PublishSocialAccountTypeVO. It provides the inflate and bind entry points for
 * R.layout.cell_publish_create_post_sa_selection_type. It leaves setVo to the subclass, which
 * stores the vo and schedules the name to be written. Callers inflate or bind the view, then hand
 * over the vo.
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
import net.midetia.android.view.vo.PublishSocialAccountTypeVO;

/**
 * Base for a social-network header of the post target selection. It exposes no views, only the vo
 * variable.
 */
public abstract class CellPublishCreatePostSaSelectionTypeBinding extends ViewDataBinding {

    /**
     * Holds the last value passed to setVo; reading it through getVo has no effect on the views.
     */
    @Bindable
    protected PublishSocialAccountTypeVO mVo;

    /**
     * The subclass reserves no observer slots, so changes inside the vo are not tracked; only a
     * new setVo call redraws.
     */
    protected CellPublishCreatePostSaSelectionTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The shown implementation also marks the binding dirty and requests a rebind; storing mVo
     * alone would leave the header's old text.
     */
    public abstract void setVo(@Nullable PublishSocialAccountTypeVO vo);

    @Nullable
    public PublishSocialAccountTypeVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellPublishCreatePostSaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishCreatePostSaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The deprecated overloads take an explicit component; the others pass
        // DataBindingUtil.getDefaultComponent().
        return ViewDataBinding.<CellPublishCreatePostSaSelectionTypeBinding>inflateInternal(inflater, R.layout.cell_publish_create_post_sa_selection_type, root, attachToRoot, component);
    }

    @NonNull
    public static CellPublishCreatePostSaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellPublishCreatePostSaSelectionTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and attachToRoot false, so the inflated root stands alone.
        return ViewDataBinding.<CellPublishCreatePostSaSelectionTypeBinding>inflateInternal(inflater, R.layout.cell_publish_create_post_sa_selection_type, null, false, component);
    }

    @NonNull
    public static CellPublishCreatePostSaSelectionTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellPublishCreatePostSaSelectionTypeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout rather than inflating a new one.
        return (CellPublishCreatePostSaSelectionTypeBinding)bind(component, view, R.layout.cell_publish_create_post_sa_selection_type);
    }
}
