/*
 * Declares the views and bound variables of the toolbar_feed layout, and the factories that create
 * a binding for it. A subclass supplies the setters and the rebinding logic. inflate and bind both
 * end in ViewDataBinding, which either builds the view tree or maps an existing one, and they
 * return the concrete subclass as this type. The variable values live in the protected fields
 * here, so each getter returns whatever the latest setter stored, even before a rebind has run.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.FeedPresenter;

/**
 * Base for the feed toolbar: the main toolbar with the folder spinner, the search toolbar and the
 * bulk-edit bar. It holds the bulk-edit flag and count, and the presenter.
 */
public abstract class ToolbarFeedBinding extends ViewDataBinding {

    /**
     * The five view fields are final and are set once in the constructor, from the views the
     * subclass found in the layout.
     */
    @NonNull
    public final EditText etFeedSearch;
    @NonNull
    public final ImageView ivFeedSearchCross;
    /**
     * Kept as a String because the subclass puts it into the label unchanged, so any formatting of
     * the count must happen before the setter is called.
     */
    @Bindable
    protected String mBuilkCount;
    /**
     * A boxed Boolean, so null is allowed; when the subclass computes the bulk-edit visibility,
     * null counts as false.
     */
    @Bindable
    protected Boolean mIsBuilkEdit;
    @Bindable
    protected FeedPresenter mPresenter;
    @NonNull
    public final AppCompatSpinner spFeedFolders;
    @NonNull
    public final MentionToolbar toolbar;
    @NonNull
    public final MentionToolbar toolbarSearch;

    /**
     * _localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    protected ToolbarFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etFeedSearch
        , ImageView ivFeedSearchCross
        , AppCompatSpinner spFeedFolders
        , MentionToolbar toolbar
        , MentionToolbar toolbarSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFeedSearch = etFeedSearch;
        this.ivFeedSearchCross = ivFeedSearchCross;
        this.spFeedFolders = spFeedFolders;
        this.toolbar = toolbar;
        this.toolbarSearch = toolbarSearch;
    }

    /**
     * The subclass implements this and also marks the value dirty and schedules a rebind. Writing
     * mBuilkCount directly would bypass both steps.
     */
    public abstract void setBuilkCount(@Nullable String builkCount);

    @Nullable
    public String getBuilkCount() {
        return mBuilkCount;
    }

    public abstract void setIsBuilkEdit(@Nullable Boolean isBuilkEdit);

    @Nullable
    public Boolean getIsBuilkEdit() {
        return mIsBuilkEdit;
    }

    public abstract void setPresenter(@Nullable FeedPresenter presenter);

    @Nullable
    public FeedPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * params, and the caller must add the view itself.
     */
    @NonNull
    public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarFeedBinding>inflateInternal(inflater, R.layout.toolbar_feed, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ToolbarFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarFeedBinding>inflateInternal(inflater, R.layout.toolbar_feed, null, false, component);
    }

    /**
     * Expects the root view of a layout already inflated from toolbar_feed, because the binding is
     * looked up through that layout id.
     */
    @NonNull
    public static ToolbarFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarFeedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ToolbarFeedBinding)bind(component, view, R.layout.toolbar_feed);
    }
}
