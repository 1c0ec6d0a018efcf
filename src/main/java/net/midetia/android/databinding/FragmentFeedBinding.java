/*
 * Declares the abstract binding for the fragment_feed layout. It holds the layout's view
 * references and four bindable variables, and its static inflate and bind methods build an
 * instance through ViewDataBinding, using the default binding component unless one is passed in.
 * Subclasses implement the setters, and the getters return the protected fields those setters
 * fill.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFeedBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The bindable variables return null from their getters until the matching setter runs.
     */
    @Bindable
    protected String mAlertName;
    @Bindable
    protected java.lang.Boolean mIsBuilkEdit;
    @Bindable
    protected java.lang.String mBuilkCount;
    @Bindable
    protected net.midetia.android.view.presenter.FeedPresenter mPresenter;
    @NonNull
    public final net.midetia.android.view.component.EmptyStatePlaceholder feedEmptyState;
    @NonNull
    public final android.widget.FrameLayout frameLayout2;
    @NonNull
    public final net.midetia.android.databinding.ToolbarFeedBinding incToolbarFeed;
    @NonNull
    public final android.widget.RelativeLayout llFeedAlertName;
    @NonNull
    public final net.midetia.android.view.component.EndlessRecyclerView rvFeed;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlFeed;
    @NonNull
    public final android.widget.TextView tvAlertName;
    @NonNull
    public final android.widget.TextView tvEmptyView;

    /**
     * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields. The
     * toolbar include is registered as a contained binding of this one.
     */
    protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount, net.midetia.android.view.component.EmptyStatePlaceholder feedEmptyState, android.widget.FrameLayout frameLayout2, net.midetia.android.databinding.ToolbarFeedBinding incToolbarFeed, android.widget.RelativeLayout llFeedAlertName, net.midetia.android.view.component.EndlessRecyclerView rvFeed, androidx.swiperefreshlayout.widget.SwipeRefreshLayout srlFeed, android.widget.TextView tvAlertName, android.widget.TextView tvEmptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedEmptyState = feedEmptyState;
        this.frameLayout2 = frameLayout2;
        this.incToolbarFeed = incToolbarFeed;
        setContainedBinding(this.incToolbarFeed);
        this.llFeedAlertName = llFeedAlertName;
        this.rvFeed = rvFeed;
        this.srlFeed = srlFeed;
        this.tvAlertName = tvAlertName;
        this.tvEmptyView = tvEmptyView;
    }
    public abstract void setAlertName(@Nullable String AlertName);
    @Nullable
    public String getAlertName() {
        return mAlertName;
    }
    public abstract void setIsBuilkEdit(@Nullable java.lang.Boolean IsBuilkEdit);
    @Nullable
    public java.lang.Boolean getIsBuilkEdit() {
        return mIsBuilkEdit;
    }
    public abstract void setBuilkCount(@Nullable java.lang.String BuilkCount);
    @Nullable
    public java.lang.String getBuilkCount() {
        return mBuilkCount;
    }
    public abstract void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter);
    @Nullable
    public net.midetia.android.view.presenter.FeedPresenter getPresenter() {
        return mPresenter;
    }
    /**
     * Uses the component installed as default in DataBindingUtil; the deprecated overload takes
     * the component explicitly.
     */
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_feed and attaches it to root only when attachToRoot is true.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is detached and the caller has to add it
        // to a container.
        return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, net.midetia.android.R.layout.fragment_feed, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_feed instead of inflating a new one.
     */
    @NonNull
    public static FragmentFeedBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFeedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFeedBinding)bind(component, view, net.midetia.android.R.layout.fragment_feed);
    }
}
