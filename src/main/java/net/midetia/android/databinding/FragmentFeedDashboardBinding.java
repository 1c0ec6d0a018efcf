/*
 * Declares the binding for the fragment_feed_dashboard layout: three view references set once in
 * the constructor, four bindable variables with getters that return the stored fields and abstract
 * setters, and static factories that inflate the layout or bind an existing view. Each factory
 * without a component argument passes DataBindingUtil.getDefaultComponent() to its deprecated
 * overload, which does the real work.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import net.midetia.android.R;
import net.midetia.android.view.component.EndlessRecyclerView;
import net.midetia.android.view.presenter.FeedPresenter;

public abstract class FragmentFeedDashboardBinding extends ViewDataBinding {
  @NonNull
  public final EndlessRecyclerView rvFeed;

  @NonNull
  public final SwipeRefreshLayout srlFeed;

  @NonNull
  public final TextView tvEmptyView;

  @Bindable
  protected String mAlertName;

  @Bindable
  protected Boolean mIsBuilkEdit;

  @Bindable
  protected String mBuilkCount;

  @Bindable
  protected FeedPresenter mPresenter;

  /**
   * The local field count tells ViewDataBinding how many observable fields a subclass watches;
   * FragmentFeedDashboardBindingImpl passes 0.
   */
  protected FragmentFeedDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EndlessRecyclerView rvFeed, SwipeRefreshLayout srlFeed, TextView tvEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFeed = rvFeed;
    this.srlFeed = srlFeed;
    this.tvEmptyView = tvEmptyView;
  }

  public abstract void setAlertName(@Nullable String alertName);

  @Nullable
  public String getAlertName() {
    return mAlertName;
  }

  public abstract void setIsBuilkEdit(@Nullable Boolean isBuilkEdit);

  @Nullable
  public Boolean getIsBuilkEdit() {
    return mIsBuilkEdit;
  }

  public abstract void setBuilkCount(@Nullable String builkCount);

  @Nullable
  public String getBuilkCount() {
    return mBuilkCount;
  }

  public abstract void setPresenter(@Nullable FeedPresenter presenter);

  @Nullable
  public FeedPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentFeedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.fragment_feed_dashboard into root, attaching only when
   * attachToRoot is true, and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFeedDashboardBinding>inflateInternal(inflater, R.layout.fragment_feed_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFeedDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentFeedDashboardBinding>inflateInternal(inflater, R.layout.fragment_feed_dashboard, null, false, bindingComponent);
  }

  public static FragmentFeedDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout's id to this type; the view must
   * already be inflated from this layout.
   */
  @Deprecated
  public static FragmentFeedDashboardBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (FragmentFeedDashboardBinding)bind(bindingComponent, view, R.layout.fragment_feed_dashboard);
  }
}
