/*
 * Holds typed references to the views of the activity_dashboard_analysisv2 layout, plus four
 * bindable variables that the layout's binding expressions can read: a segment filter, a segment
 * header, a number string and a presenter. The static inflate and bind methods produce an instance
 * either by inflating that layout resource or by attaching to a view already inflated from it.
 * Setters are abstract and left to a concrete subclass. Getters only return the value last stored
 * in the matching protected field. View references arrive once through the constructor and are
 * final, so they stay fixed for the binding's lifetime.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.shuhart.bubblepagerindicator.BubblePageIndicator;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.DashboardAnalysisPresenterV2;
import net.midetia.android.view.vo.DashboardSegmentFilterVO;
import net.midetia.android.view.vo.DashboardSegmentHeaderVO;

public abstract class ActivityDashboardAnalysisv2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ablDashboard;

  @NonNull
  public final BubblePageIndicator bubblePageIndicator;

  @NonNull
  public final FrameLayout flCompetitiveToolbar;

  @NonNull
  public final FrameLayout flDashboardSegmentData;

  @NonNull
  public final LinearLayout flSegmentsToolbars;

  @NonNull
  public final FrameLayout flSeparatorToolbar;

  @NonNull
  public final FrameLayout flToolbarName;

  @NonNull
  public final LinearLayout llDashboardHeader;

  @NonNull
  public final MentionToolbar tbSegmentDetails;

  @NonNull
  public final TabLayout tblDashboardFilter;

  @NonNull
  public final MentionToolbar toolbar;

  @NonNull
  public final TextView tvDashboardChartSubtitle;

  @NonNull
  public final TextView tvDashboardChartTitle;

  @NonNull
  public final TextView tvDashboardChartTotalMention;

  @NonNull
  public final TextView tvDashboardChartTotalMentionTitle;

  @NonNull
  public final ViewPager vpDasboardAnalysisChart;

  /**
   * The protected backing fields for the bindable variables are written by the subclass's setter
   * implementations and returned unchanged by the getters below; each may be null.
   */
  @Bindable
  protected DashboardSegmentFilterVO mSegmentFilterVO;

  @Bindable
  protected DashboardSegmentHeaderVO mSegmentHeaderVO;

  @Bindable
  protected String mNumber;

  @Bindable
  protected DashboardAnalysisPresenterV2 mPresenter;

  /**
   * The first three arguments go straight to ViewDataBinding, and every view argument is kept in a
   * final field, so the references cannot be replaced after construction.
   */
  protected ActivityDashboardAnalysisv2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout ablDashboard, BubblePageIndicator bubblePageIndicator,
      FrameLayout flCompetitiveToolbar, FrameLayout flDashboardSegmentData,
      LinearLayout flSegmentsToolbars, FrameLayout flSeparatorToolbar, FrameLayout flToolbarName,
      LinearLayout llDashboardHeader, MentionToolbar tbSegmentDetails, TabLayout tblDashboardFilter,
      MentionToolbar toolbar, TextView tvDashboardChartSubtitle, TextView tvDashboardChartTitle,
      TextView tvDashboardChartTotalMention, TextView tvDashboardChartTotalMentionTitle,
      ViewPager vpDasboardAnalysisChart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ablDashboard = ablDashboard;
    this.bubblePageIndicator = bubblePageIndicator;
    this.flCompetitiveToolbar = flCompetitiveToolbar;
    this.flDashboardSegmentData = flDashboardSegmentData;
    this.flSegmentsToolbars = flSegmentsToolbars;
    this.flSeparatorToolbar = flSeparatorToolbar;
    this.flToolbarName = flToolbarName;
    this.llDashboardHeader = llDashboardHeader;
    this.tbSegmentDetails = tbSegmentDetails;
    this.tblDashboardFilter = tblDashboardFilter;
    this.toolbar = toolbar;
    this.tvDashboardChartSubtitle = tvDashboardChartSubtitle;
    this.tvDashboardChartTitle = tvDashboardChartTitle;
    this.tvDashboardChartTotalMention = tvDashboardChartTotalMention;
    this.tvDashboardChartTotalMentionTitle = tvDashboardChartTotalMentionTitle;
    this.vpDasboardAnalysisChart = vpDasboardAnalysisChart;
  }

  /**
   * The abstract setter's subclass implementation is what stores into mSegmentFilterVO; the getter
   * below reflects only that stored value. The other three variables follow the same pattern.
   */
  public abstract void setSegmentFilterVO(@Nullable DashboardSegmentFilterVO segmentFilterVO);

  @Nullable
  public DashboardSegmentFilterVO getSegmentFilterVO() {
    return mSegmentFilterVO;
  }

  public abstract void setSegmentHeaderVO(@Nullable DashboardSegmentHeaderVO segmentHeaderVO);

  @Nullable
  public DashboardSegmentHeaderVO getSegmentHeaderVO() {
    return mSegmentHeaderVO;
  }

  public abstract void setNumber(@Nullable String number);

  @Nullable
  public String getNumber() {
    return mNumber;
  }

  public abstract void setPresenter(@Nullable DashboardAnalysisPresenterV2 presenter);

  @Nullable
  public DashboardAnalysisPresenterV2 getPresenter() {
    return mPresenter;
  }

  /**
   * Uses the default binding component. root supplies the parent, and attachToRoot decides whether
   * the inflated view is added to that parent or left for the caller.
   */
  @NonNull
  public static ActivityDashboardAnalysisv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardAnalysisv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload does the actual work, inflating the fixed layout resource and
    // casting the result to this binding type.
    return (ActivityDashboardAnalysisv2Binding)inflateInternal(inflater, R.layout.activity_dashboard_analysisv2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardAnalysisv2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the overload below inflates with no parent and
    // attachToRoot false, so the returned root view is detached and the caller must add it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDashboardAnalysisv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityDashboardAnalysisv2Binding)inflateInternal(inflater, R.layout.activity_dashboard_analysisv2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, using the default
   * binding component.
   */
  public static ActivityDashboardAnalysisv2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDashboardAnalysisv2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view using this layout's resource id and casts it; the
    // view must come from activity_dashboard_analysisv2 for the cast to hold.
    return (ActivityDashboardAnalysisv2Binding)bind(component, view, R.layout.activity_dashboard_analysisv2);
  }
}
