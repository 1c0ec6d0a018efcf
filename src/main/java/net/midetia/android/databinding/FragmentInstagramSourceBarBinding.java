/*
 * Declares the typed binding for the source bar layout. It has three bindable variables (a
 * presenter, a block string and source info), held in protected fields with getters, while the
 * setters are left to the concrete binding. Static inflate and bind helpers cast the library's
 * result to this type, using the default binding component unless one is passed.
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

import net.midetia.android.view.presenter.InstagramSourceBarPresenter;
import net.midetia.android.view.vo.SourceBarInfoVO;

public abstract class FragmentInstagramSourceBarBinding extends ViewDataBinding {
  @Bindable
  protected InstagramSourceBarPresenter mPresenter;

  @Bindable
  protected String mBlock;

  @Bindable
  protected SourceBarInfoVO mSourceInfo;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks.
   */
  protected FragmentInstagramSourceBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable InstagramSourceBarPresenter Presenter);

  @Nullable
  public InstagramSourceBarPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBlock(@Nullable String Block);

  @Nullable
  public String getBlock() {
    return mBlock;
  }

  public abstract void setSourceInfo(@Nullable SourceBarInfoVO SourceInfo);

  @Nullable
  public SourceBarInfoVO getSourceInfo() {
    return mSourceInfo;
  }

  @NonNull
  public static FragmentInstagramSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; attachToRoot decides whether
    // the new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstagramSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentInstagramSourceBarBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.fragment_instagram_source_bar, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentInstagramSourceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInstagramSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return (FragmentInstagramSourceBarBinding)ViewDataBinding.inflateInternal(inflater, net.midetia.android.R.layout.fragment_instagram_source_bar, null, false, bindingComponent);
  }

  public static FragmentInstagramSourceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInstagramSourceBarBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FragmentInstagramSourceBarBinding)bind(bindingComponent, view, net.midetia.android.R.layout.fragment_instagram_source_bar);
  }
}
