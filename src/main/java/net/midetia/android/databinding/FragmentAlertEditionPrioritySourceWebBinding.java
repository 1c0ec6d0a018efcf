/*
 * Declares the binding type for the web priority-source screen, with references to an edit field
 * and a description text view, and two bindable inputs: a web VO and a description string. The
 * static inflate and bind helpers tie these to the web source layout resource. The setters are
 * abstract, so a concrete subclass decides how a new value reaches the views; the getters return
 * the stored value, which may be null.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO;

public abstract class FragmentAlertEditionPrioritySourceWebBinding extends ViewDataBinding {
  /**
   * The edit field and description view are final and passed in by the subclass constructor.
   */
  @NonNull
  public final EditText etPrioritySourceWeb;

  @NonNull
  public final TextView textviewFragmentEditPrioritySourceWebsiteDesc;

  /**
   * Last VO handed to setVo; it may be null.
   */
  @Bindable
  protected AlertEditionPrioritySourceWebVO mVo;

  /**
   * Last description handed to setDesc; it may be null.
   */
  @Bindable
  protected String mDesc;

  /**
   * Receives views that have already been located and passes the local field count to the base
   * class.
   */
  protected FragmentAlertEditionPrioritySourceWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPrioritySourceWeb,
      TextView textviewFragmentEditPrioritySourceWebsiteDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPrioritySourceWeb = etPrioritySourceWeb;
    this.textviewFragmentEditPrioritySourceWebsiteDesc = textviewFragmentEditPrioritySourceWebsiteDesc;
  }

  /**
   * Implementations store the VO and request a rebind.
   */
  public abstract void setVo(@Nullable AlertEditionPrioritySourceWebVO vo);

  @Nullable
  public AlertEditionPrioritySourceWebVO getVo() {
    return mVo;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the web source layout into root when attachToRoot is true.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourceWebBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_source_web, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceWebBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceWebBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches the root view.
    return ViewDataBinding.<FragmentAlertEditionPrioritySourceWebBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_priority_source_web, null, false, component);
  }

  @NonNull
  public static FragmentAlertEditionPrioritySourceWebBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionPrioritySourceWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result; a view from another layout would not give this type.
    return (FragmentAlertEditionPrioritySourceWebBinding)bind(component, view, R.layout.fragment_alert_edition_priority_source_web);
  }
}
