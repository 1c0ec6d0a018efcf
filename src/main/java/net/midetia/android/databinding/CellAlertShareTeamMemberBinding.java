package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.AlertSharedTeamMemberVO;

/**
 * The abstract represent CellAlertShareTeamMemberBinding
 */
public abstract class CellAlertShareTeamMemberBinding extends ViewDataBinding {
  /**
   * Supplies the color swatch, the name and the enable state for the switch; may be null.
   */
  @Bindable
  protected AlertSharedTeamMemberVO mVo;

  protected CellAlertShareTeamMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * public getter of binding object
   * @return {@link AlertSharedTeamMemberVO}
   */
  public AlertSharedTeamMemberVO getVo() {
    return this.mVo;
  }

  /**
   * Replacing vo moves the observer to the new vo's enable field on the next rebind.
   */
  public abstract void setVo(AlertSharedTeamMemberVO vo);

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @return {@link CellAlertShareTeamMemberBinding}
   */
  public static CellAlertShareTeamMemberBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent) {
    // Uses the default binding component; the deprecated overload takes an explicit one.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflate
   * @param inflater
   * @param container
   * @param attachToParent
   * @param component
   * @return {@link CellAlertShareTeamMemberBinding}
   */
  @Deprecated
  public static CellAlertShareTeamMemberBinding inflate(LayoutInflater inflater,
      ViewGroup container, boolean attachToParent, Object component) {
    // With attachToParent false, container only supplies layout params and the root is not added.
    return ViewDataBinding.<CellAlertShareTeamMemberBinding>inflateInternal(inflater, R.layout.cell_alert_share_team_member, container, attachToParent, component);
  }

  /**
   * public inflate
   * @param inflater
   * @return {@link CellAlertShareTeamMemberBinding}
   */
  public static CellAlertShareTeamMemberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate method
   * @param inflater
   * @param component
   * @return {@link CellAlertShareTeamMemberBinding}
   */
  @Deprecated
  public static CellAlertShareTeamMemberBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the root's layout_ attributes are not resolved against a container.
    return ViewDataBinding.<CellAlertShareTeamMemberBinding>inflateInternal(inflater, R.layout.cell_alert_share_team_member, null, false, component);
  }

  /**
   * The bind method
   * @param view
   * @return DataBinding instance
   */
  public static CellAlertShareTeamMemberBinding bind(View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The bind method
   * @param view
   * @param component
   * @return {@link CellAlertShareTeamMemberBinding}
   */
  @Deprecated
  public static CellAlertShareTeamMemberBinding bind(View view, Object component) {
    // The cast holds only for a view inflated from cell_alert_share_team_member.
    return (CellAlertShareTeamMemberBinding)bind(component, view, R.layout.cell_alert_share_team_member);
  }
}
