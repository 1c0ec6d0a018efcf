/*
 * Defines the typed binding for the feed app bar layout. It exposes the app bar, the alert-name
 * row, that row's text view and the included toolbar binding as fields, and it holds four bindable
 * values that the getters read back. The setters are abstract; AppbarlayoutFeedBindingImpl
 * implements them by storing the value and scheduling a rebind. Callers get an instance either by
 * inflating R.layout.appbarlayout_feed through the static inflate methods or by attaching to an
 * already inflated view through bind.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import net.midetia.android.R;
import net.midetia.android.view.presenter.FeedPresenter;

public abstract class AppbarlayoutFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablFeed;

  @NonNull
  public final ToolbarFeedBinding incToolbarFeed;

  @NonNull
  public final RelativeLayout llFeedAlertName;

  @NonNull
  public final TextView tvAlertName;

  @Bindable
  protected Boolean mIsBuilkEdit;

  @Bindable
  protected String mBuilkCount;

  @Bindable
  protected FeedPresenter mPresenter;

  @Bindable
  protected String mAlertName;

  protected AppbarlayoutFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablFeed, ToolbarFeedBinding incToolbarFeed, RelativeLayout llFeedAlertName,
      TextView tvAlertName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablFeed = ablFeed;
    this.incToolbarFeed = incToolbarFeed;
    // Links the included toolbar binding to this binding as its container, so the toolbar's rebind
    // requests go through this binding. This line uses the stored field, so it must come after the
    // assignment above.
    setContainedBinding(this.incToolbarFeed);
    this.llFeedAlertName = llFeedAlertName;
    this.tvAlertName = tvAlertName;
  }

  public abstract void setIsBuilkEdit(@Nullable Boolean isBuilkEdit);

  /**
   * Returns the last value passed to setIsBuilkEdit, or null if the setter has never run. The
   * other getters below work the same way for their own values.
   */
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

  public abstract void setAlertName(@Nullable String alertName);

  @Nullable
  public String getAlertName() {
    return mAlertName;
  }

  @NonNull
  public static AppbarlayoutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil and leaves the actual inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarlayoutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppbarlayoutFeedBinding>inflateInternal(inflater, R.layout.appbarlayout_feed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static AppbarlayoutFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppbarlayoutFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppbarlayoutFeedBinding>inflateInternal(inflater, R.layout.appbarlayout_feed, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, again using the default
   * component.
   */
  public static AppbarlayoutFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppbarlayoutFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id so that the binding created for the view is the one for
    // R.layout.appbarlayout_feed, then casts the result to this type.
    return (AppbarlayoutFeedBinding)bind(component, view, R.layout.appbarlayout_feed);
  }
}
