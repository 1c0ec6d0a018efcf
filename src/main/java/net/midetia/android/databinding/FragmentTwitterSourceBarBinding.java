/*
 * Declares the typed handle to the Twitter source bar layout: the progress bar view, four bindable
 * values (source info, Twitter info, presenter, block text) with getters, and abstract setters
 * that a subclass implements to mark a value dirty and schedule a rebind. The static inflate and
 * bind overloads all end in ViewDataBinding, either inflating R.layout.fragment_twitter_source_bar
 * or attaching to a view already inflated from it. The overloads without a component argument fall
 * back to DataBindingUtil.getDefaultComponent().
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SourceBarPresenter;
import net.midetia.android.view.vo.SourceBarInfoVO;
import net.midetia.android.view.vo.TwitterSourceBarInfoVO;

public abstract class FragmentTwitterSourceBarBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbSourceBarTwitterReach;

  @Bindable
  protected SourceBarInfoVO mSourceInfo;

  @Bindable
  protected TwitterSourceBarInfoVO mTwitterInfo;

  @Bindable
  protected SourceBarPresenter mPresenter;

  @Bindable
  protected String mBlock;

  /**
   * Stores the progress bar the subclass located and passes _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected FragmentTwitterSourceBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbSourceBarTwitterReach) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSourceBarTwitterReach = pbSourceBarTwitterReach;
  }

  public abstract void setSourceInfo(@Nullable SourceBarInfoVO sourceInfo);

  /**
   * Returns the last value handed to setSourceInfo, or null before any call; the other getters
   * follow the same rule for their own setter.
   */
  @Nullable
  public SourceBarInfoVO getSourceInfo() {
    return mSourceInfo;
  }

  public abstract void setTwitterInfo(@Nullable TwitterSourceBarInfoVO twitterInfo);

  @Nullable
  public TwitterSourceBarInfoVO getTwitterInfo() {
    return mTwitterInfo;
  }

  public abstract void setPresenter(@Nullable SourceBarPresenter presenter);

  @Nullable
  public SourceBarPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setBlock(@Nullable String block);

  @Nullable
  public String getBlock() {
    return mBlock;
  }

  @NonNull
  public static FragmentTwitterSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwitterSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns the
    // binding for the new view hierarchy.
    return ViewDataBinding.<FragmentTwitterSourceBarBinding>inflateInternal(inflater, R.layout.fragment_twitter_source_bar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwitterSourceBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTwitterSourceBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<FragmentTwitterSourceBarBinding>inflateInternal(inflater, R.layout.fragment_twitter_source_bar, null, false, component);
  }

  public static FragmentTwitterSourceBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTwitterSourceBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this same layout, because bind picks the
    // binding by the layout id.
    return (FragmentTwitterSourceBarBinding)bind(component, view, R.layout.fragment_twitter_source_bar);
  }
}
