/*
 * Declares the three view fields and the mention, presenter and position variables of the
 * cell_feed layout, along with factories that inflate or bind it. Variables are set through
 * abstract setters that a subclass implements, and the getters return whatever was last stored,
 * which may be null. Factories without a component use DataBindingUtil.getDefaultComponent().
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

import net.midetia.android.R;
import net.midetia.android.view.presenter.FeedPresenter;
import net.midetia.android.view.vo.MentionVO;

public abstract class CellFeedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFeedBadges;

  @NonNull
  public final LinearLayout llFeedContents;

  @NonNull
  public final TextView tvCellFeedSubtitle;

  @Bindable
  protected MentionVO mMention;

  @Bindable
  protected FeedPresenter mPresenter;

  /**
   * A boxed Integer, so a row can have no position; a caller that unboxes getPosition() must
   * handle null.
   */
  @Bindable
  protected Integer mPosition;

  /**
   * The views are captured once at construction; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected CellFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flFeedBadges, LinearLayout llFeedContents, TextView tvCellFeedSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFeedBadges = flFeedBadges;
    this.llFeedContents = llFeedContents;
    this.tvCellFeedSubtitle = tvCellFeedSubtitle;
  }

  public abstract void setMention(@Nullable MentionVO mention);

  @Nullable
  public MentionVO getMention() {
    return mMention;
  }

  public abstract void setPresenter(@Nullable FeedPresenter presenter);

  @Nullable
  public FeedPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static CellFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<CellFeedBinding>inflateInternal(inflater, R.layout.cell_feed, root, attachToRoot, component);
  }

  @NonNull
  public static CellFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied.
    return ViewDataBinding.<CellFeedBinding>inflateInternal(inflater, R.layout.cell_feed, null, false, component);
  }

  @NonNull
  public static CellFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from cell_feed; ViewDataBinding.bind picks the
    // binding class from that layout id.
    return (CellFeedBinding)bind(component, view, R.layout.cell_feed);
  }
}
