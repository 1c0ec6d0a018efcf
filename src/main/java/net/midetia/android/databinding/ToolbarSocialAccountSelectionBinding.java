/*
 * Declares the toolbar view and the two bound variables of the toolbar_social_account_selection
 * layout, plus the factories that inflate or bind it. A subclass implements the setters, and this
 * class only keeps the values in the protected fields that the getters read. Every factory goes
 * through ViewDataBinding with this layout's id, using the default component unless the caller
 * passes one.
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
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.WriteCommentPresenter;
import net.midetia.android.view.vo.WriteCommentSocialAccountVO;

/**
 * Base for the write-comment toolbar. It exposes the toolbar, and holds the presenter and the
 * selected social account that it hands to the included content.
 */
public abstract class ToolbarSocialAccountSelectionBinding extends ViewDataBinding {

    /**
     * Both variables may be null, and the subclass passes them on to the included content exactly
     * as they are.
     */
    @Bindable
    protected WriteCommentPresenter mPresenter;
    @Bindable
    protected WriteCommentSocialAccountVO mSocialAccount;
    /**
     * The only view exposed, set once from the view mapping the subclass builds.
     */
    @NonNull
    public final MentionToolbar toolbar;

    protected ToolbarSocialAccountSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MentionToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * Setting values through the abstract setters rather than the fields is what marks them for
     * rebinding in the subclass.
     */
    public abstract void setPresenter(@Nullable WriteCommentPresenter presenter);

    @Nullable
    public WriteCommentPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setSocialAccount(@Nullable WriteCommentSocialAccountVO socialAccount);

    @Nullable
    public WriteCommentSocialAccountVO getSocialAccount() {
        return mSocialAccount;
    }

    /**
     * With attachToRoot false, root only supplies layout params; with true, the inflated view is
     * also added to root.
     */
    @NonNull
    public static ToolbarSocialAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSocialAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSocialAccountSelectionBinding>inflateInternal(inflater, R.layout.toolbar_social_account_selection, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static ToolbarSocialAccountSelectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarSocialAccountSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarSocialAccountSelectionBinding>inflateInternal(inflater, R.layout.toolbar_social_account_selection, null, false, component);
    }

    /**
     * For a view already inflated from this layout; the layout id passed along selects which
     * binding is returned.
     */
    @NonNull
    public static ToolbarSocialAccountSelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarSocialAccountSelectionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarSocialAccountSelectionBinding)bind(component, view, R.layout.toolbar_social_account_selection);
    }
}
