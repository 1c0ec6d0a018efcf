/*
 * Declares the typed view fields and two bindable values, a view object and a presenter, for the
 * alert name editing layout, and leaves their setters to an implementing class. The inflate
 * overloads load R.layout.fragment_alert_edition_name through inflateInternal, and the bind
 * overloads attach to a view that is already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AlertEditionNamePresenter;
import net.midetia.android.view.vo.AlertEditionNameVO;

public abstract class FragmentAlertEditionNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAlertName;

  @NonNull
  public final FrameLayout flShadow;

  /**
   * This field is typed as a plain View, so it gives callers no accessors specific to the included
   * layout.
   */
  @NonNull
  public final View includeAlertEditionName;

  @NonNull
  public final ImageView ivArrowAdvSettings;

  @NonNull
  public final ConstraintLayout llAlertEditionNameContainer;

  @NonNull
  public final RelativeLayout rlAlertNameFooter;

  /**
   * The bindable values start as null and change only through the abstract setters; the getters
   * return the last stored value.
   */
  @Bindable
  protected AlertEditionNameVO mVo;

  @Bindable
  protected AlertEditionNamePresenter mPresenter;

  /**
   * Each view argument is stored once in a final field, and the subclass supplies them from its
   * mapped slots.
   */
  protected FragmentAlertEditionNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAlertName, FrameLayout flShadow,
      View includeAlertEditionName, ImageView ivArrowAdvSettings,
      ConstraintLayout llAlertEditionNameContainer, RelativeLayout rlAlertNameFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAlertName = etAlertName;
    this.flShadow = flShadow;
    this.includeAlertEditionName = includeAlertEditionName;
    this.ivArrowAdvSettings = ivArrowAdvSettings;
    this.llAlertEditionNameContainer = llAlertEditionNameContainer;
    this.rlAlertNameFooter = rlAlertNameFooter;
  }

  public abstract void setVo(@Nullable AlertEditionNameVO vo);

  @Nullable
  public AlertEditionNameVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable AlertEditionNamePresenter presenter);

  @Nullable
  public AlertEditionNamePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentAlertEditionNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component, and inflates the same layout as the plain overload.
   */
  @NonNull
  @Deprecated
  public static FragmentAlertEditionNameBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertEditionNameBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionNameBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionNameBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the root view unattached, without parent layout parameters.
    return ViewDataBinding.<FragmentAlertEditionNameBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_name, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAlertEditionNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertEditionNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertEditionNameBinding)bind(component, view, R.layout.fragment_alert_edition_name);
  }
}
