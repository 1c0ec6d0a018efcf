/*
 * Declares the typed view fields and the bindable counts and presenter for the keyword editing
 * layout, and leaves the setters abstract for the implementing class. All inflate overloads lead
 * to inflateInternal with R.layout.fragment_alert_edition_keywords, while the bind overloads wrap
 * a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.AlertEditionKeywordsPresenter;

public abstract class FragmentAlertEditionKeywordsBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands in each public view from its mapped slots, and none is
   * reassigned.
   */
  @NonNull
  public final EditText etExcludedKeyword;

  @NonNull
  public final EditText etOptionalKeyword;

  @NonNull
  public final EditText etRequiredKeyword;

  @NonNull
  public final ImageView ivAddExcludedKeyword;

  @NonNull
  public final ImageView ivAddOptionalKeyword;

  @NonNull
  public final ImageView ivAddRequiredKeyword;

  @NonNull
  public final LinearLayout llKeywordsExcluded;

  @NonNull
  public final LinearLayout llKeywordsOptional;

  @NonNull
  public final LinearLayout llKeywordsRequired;

  @NonNull
  public final LinearLayout llKeywordsRequiredEdit;

  /**
   * The three counts decide whether each keyword section's add row is shown; the implementing
   * class unboxes null as 0.
   */
  @Bindable
  protected Integer mExcludedCount;

  @Bindable
  protected Integer mOptionalCount;

  @Bindable
  protected Integer mRequiredCount;

  /**
   * Receives the add-keyword clicks; while it is null, the implementing class ignores those
   * clicks.
   */
  @Bindable
  protected AlertEditionKeywordsPresenter mPresenter;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, which is 0 in the
   * implementing class.
   */
  protected FragmentAlertEditionKeywordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etExcludedKeyword, EditText etOptionalKeyword,
      EditText etRequiredKeyword, ImageView ivAddExcludedKeyword, ImageView ivAddOptionalKeyword,
      ImageView ivAddRequiredKeyword, LinearLayout llKeywordsExcluded,
      LinearLayout llKeywordsOptional, LinearLayout llKeywordsRequired,
      LinearLayout llKeywordsRequiredEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etExcludedKeyword = etExcludedKeyword;
    this.etOptionalKeyword = etOptionalKeyword;
    this.etRequiredKeyword = etRequiredKeyword;
    this.ivAddExcludedKeyword = ivAddExcludedKeyword;
    this.ivAddOptionalKeyword = ivAddOptionalKeyword;
    this.ivAddRequiredKeyword = ivAddRequiredKeyword;
    this.llKeywordsExcluded = llKeywordsExcluded;
    this.llKeywordsOptional = llKeywordsOptional;
    this.llKeywordsRequired = llKeywordsRequired;
    this.llKeywordsRequiredEdit = llKeywordsRequiredEdit;
  }

  /**
   * The setters are abstract so the implementing class can mark the matching dirty bit and request
   * a rebind; the getters only return the last stored value.
   */
  public abstract void setExcludedCount(@Nullable Integer excludedCount);

  @Nullable
  public Integer getExcludedCount() {
    return mExcludedCount;
  }

  public abstract void setOptionalCount(@Nullable Integer optionalCount);

  @Nullable
  public Integer getOptionalCount() {
    return mOptionalCount;
  }

  public abstract void setRequiredCount(@Nullable Integer requiredCount);

  @Nullable
  public Integer getRequiredCount() {
    return mRequiredCount;
  }

  public abstract void setPresenter(@Nullable AlertEditionKeywordsPresenter presenter);

  @Nullable
  public AlertEditionKeywordsPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true, with the default component.
   */
  @NonNull
  public static FragmentAlertEditionKeywordsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionKeywordsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlertEditionKeywordsBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_keywords, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAlertEditionKeywordsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlertEditionKeywordsBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means no parent layout parameters are applied and the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentAlertEditionKeywordsBinding>inflateInternal(inflater, R.layout.fragment_alert_edition_keywords, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentAlertEditionKeywordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlertEditionKeywordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlertEditionKeywordsBinding)bind(component, view, R.layout.fragment_alert_edition_keywords);
  }
}
