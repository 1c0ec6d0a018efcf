/*
 * Declares the binding type for the cell_publish_post_nothing_scheduled layout: it holds the
 * layout's single TextView and a bindable PublishPostNothingTodayVO, and offers static factories
 * that inflate the layout or wrap an existing view. Each short factory forwards to its deprecated
 * sibling with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with the layout id. setVo is left abstract for a
 * subclass to implement.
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

import net.midetia.android.R;
import net.midetia.android.view.vo.PublishPostNothingTodayVO;

public abstract class CellPublishPostNothingScheduledBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPublishNothingScheduled;

  /**
   * Read by getVo and by the subclass's executeBindings; setVo assigns it and also marks the
   * binding dirty.
   */
  @Bindable
  protected PublishPostNothingTodayVO mVo;

  protected CellPublishPostNothingScheduledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPublishNothingScheduled) {
    // _localFieldCount sizes the library's table of observed fields; the concrete subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPublishNothingScheduled = tvPublishNothingScheduled;
  }

  public abstract void setVo(@Nullable PublishPostNothingTodayVO Vo);

  @Nullable
  public PublishPostNothingTodayVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellPublishPostNothingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the new view is added to
    // root; with a null root it has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostNothingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellPublishPostNothingScheduledBinding>inflateInternal(inflater, R.layout.cell_publish_post_nothing_scheduled, root, attachToRoot, component);
  }

  @NonNull
  public static CellPublishPostNothingScheduledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellPublishPostNothingScheduledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<CellPublishPostNothingScheduledBinding>inflateInternal(inflater, R.layout.cell_publish_post_nothing_scheduled, null, false, component);
  }

  public static CellPublishPostNothingScheduledBinding bind(@NonNull View view) {
    // The view is expected to be the root of a cell_publish_post_nothing_scheduled layout, since
    // that layout id is what bind is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellPublishPostNothingScheduledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CellPublishPostNothingScheduledBinding)bind(component, view, R.layout.cell_publish_post_nothing_scheduled);
  }
}
