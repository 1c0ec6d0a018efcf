/*
 * Declares the binding type for the cell_respond_post_information layout, holding one bindable
 * RespondPostInformationVO whose setter the concrete class implements. Static inflate and bind
 * methods create a binding or attach one to an existing view. The overloads without a component
 * fill in DataBindingUtil's default component and forward to the component-taking versions.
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
import net.midetia.android.view.vo.RespondPostInformationVO;

public abstract class CellRespondPostInformationBinding extends ViewDataBinding {
  /**
   * Read by getVo. CellRespondPostInformationBindingImpl.setVo assigns it and schedules a rebind.
   */
  @Bindable
  protected RespondPostInformationVO mVo;

  protected CellRespondPostInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVo(@Nullable RespondPostInformationVO vo);

  @Nullable
  public RespondPostInformationVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellRespondPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument form does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CellRespondPostInformationBinding>inflateInternal(inflater, R.layout.cell_respond_post_information, root, attachToRoot, component);
  }

  @NonNull
  public static CellRespondPostInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondPostInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<CellRespondPostInformationBinding>inflateInternal(inflater, R.layout.cell_respond_post_information, null, false, component);
  }

  @NonNull
  public static CellRespondPostInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondPostInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from cell_respond_post_information. The layout id lets
    // ViewDataBinding pick the matching binding.
    return (CellRespondPostInformationBinding)bind(component, view, R.layout.cell_respond_post_information);
  }
}
