/*
 * Defines the base binding for the basic source bar layout: it holds three bindable values (source
 * info, block text and presenter), exposes getters for them, and leaves the setters to a subclass.
 * The static factories either inflate the layout or bind an existing view. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads pass the layout id to the data binding runtime, which chooses the concrete binding
 * class to return.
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
import net.midetia.android.view.presenter.SourceBarPresenter;
import net.midetia.android.view.vo.SourceBarInfoVO;

public abstract class FragmentBasicSourceBarBinding extends ViewDataBinding {
  /**
   * These fields are written only through the subclass setters; each getter returns the last value
   * set, or null before any setter runs.
   */
  @Bindable
  protected SourceBarInfoVO mSourceInfo;

  @Bindable
  protected String mBlock;

  @Bindable
  protected SourceBarPresenter mPresenter;

  /**
   * The local field count tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentBasicSourceBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSourceInfo(@Nullable SourceBarInfoVO sourceInfo);

  @Nullable
  public SourceBarInfoVO getSourceInfo() {
    return mSourceInfo;
  }

  public abstract void setBlock(@Nullable String block);

  @Nullable
  public String getBlock() {
    return mBlock;
  }

  public abstract void setPresenter(@Nullable SourceBarPresenter presenter);

  @Nullable
  public SourceBarPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentBasicSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false the parent is used only for layout parameters and the caller adds
    // the view itself.
    return ViewDataBinding.<FragmentBasicSourceBarBinding>inflateInternal(inflater, R.layout.fragment_basic_source_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentBasicSourceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root has no parent layout parameters and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentBasicSourceBarBinding>inflateInternal(inflater, R.layout.fragment_basic_source_bar, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBasicSourceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasicSourceBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the runtime mapping this layout id to a subclass of this type.
    return (FragmentBasicSourceBarBinding)bind(bindingComponent, view, R.layout.fragment_basic_source_bar);
  }
}
