/*
 * Abstract binding for the activity-info cell layout. It exposes one image view and holds a
 * RespondActivityVO named activity. Its static inflate and bind methods create the concrete
 * binding through ViewDataBinding with this layout's id. setActivity is left to the subclass and
 * is the path that updates mActivity; getActivity only returns it.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondActivityVO;

public abstract class CellRespondInfosActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @Bindable
  protected RespondActivityVO mActivity;

  protected CellRespondInfosActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
  }

  public abstract void setActivity(@Nullable RespondActivityVO activity);

  @Nullable
  public RespondActivityVO getActivity() {
    return mActivity;
  }

  @NonNull
  public static CellRespondInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CellRespondInfosActivityBinding>inflateInternal(inflater, R.layout.cell_respond_infos_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CellRespondInfosActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondInfosActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so attaching the root is left to the caller.
    return ViewDataBinding.<CellRespondInfosActivityBinding>inflateInternal(inflater, R.layout.cell_respond_infos_activity, null, false, bindingComponent);
  }

  /**
   * Binds to a view that is already inflated; it has to be the root of the activity-info layout.
   */
  public static CellRespondInfosActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondInfosActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CellRespondInfosActivityBinding)bind(bindingComponent, view, R.layout.cell_respond_infos_activity);
  }
}
