/*
 * Declares the binding for the cell_respond_assignement layout, exposing avatar and tick images,
 * name and number texts, and one RespondMemberAssignementVO variable. The subclass implements
 * setVo to store the value and schedule a rebind, while getVo only returns the field. The static
 * inflate and bind overloads all resolve R.layout.cell_respond_assignement, and those without a
 * binding component use DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondMemberAssignementVO;

public abstract class CellRespondAssignementBinding extends ViewDataBinding {
  public final ImageView ivRespondAssignementAvatar;

  public final ImageView ivRespondAssignementTick;

  public final TextView tvRespondAssignementName;

  public final TextView tvRespondNumberAssignement;

  @Bindable
  protected RespondMemberAssignementVO mVo;

  /**
   * The four views are passed already resolved and stored unchanged. _localFieldCount tells the
   * base class how many observables the subclass watches.
   */
  protected CellRespondAssignementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRespondAssignementAvatar,
      ImageView ivRespondAssignementTick, TextView tvRespondAssignementName,
      TextView tvRespondNumberAssignement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRespondAssignementAvatar = ivRespondAssignementAvatar;
    this.ivRespondAssignementTick = ivRespondAssignementTick;
    this.tvRespondAssignementName = tvRespondAssignementName;
    this.tvRespondNumberAssignement = tvRespondNumberAssignement;
  }

  public abstract void setVo(RespondMemberAssignementVO vo);

  public RespondMemberAssignementVO getVo() {
    return mVo;
  }

  /**
   * With attachToRoot false, root still supplies layout params for the inflated row.
   */
  public static CellRespondAssignementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondAssignementBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<CellRespondAssignementBinding>inflateInternal(inflater, R.layout.cell_respond_assignement, root, attachToRoot, bindingComponent);
  }

  public static CellRespondAssignementBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondAssignementBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<CellRespondAssignementBinding>inflateInternal(inflater, R.layout.cell_respond_assignement, null, false, bindingComponent);
  }

  public static CellRespondAssignementBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns a typed binding for a view already inflated from this layout.
   */
  @Deprecated
  public static CellRespondAssignementBinding bind(View view,
      Object bindingComponent) {
    return (CellRespondAssignementBinding)bind(bindingComponent, view, R.layout.cell_respond_assignement);
  }
}
