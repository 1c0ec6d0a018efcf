/*
 * Declares the views and bindable variables of the TV/radio mention details layout, with static
 * factories that inflate or bind that layout. The card, the container and the text view are handed
 * in by a subclass constructor and kept as final fields. The setters are abstract, so a subclass
 * decides how a new vo or presenter marks views dirty; the getters just return the stored fields.
 * The factories without a component argument delegate to the overloads that take DataBindingUtil's
 * default component.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.TVRadioMentionDetailsPresenter;
import net.midetia.android.view.vo.TVRadioVO;

public abstract class FragmentTvRadioMentionDetailsBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvTvRadio;
  @NonNull
  public final LinearLayout llTvRadioContainer;
  @NonNull
  public final TextView tvTvRadioText;
  /**
   * Written by the subclass's setVo and read back by getVo and by the subclass when binding.
   */
  @Bindable
  protected TVRadioVO mVo;

  @Bindable
  protected TVRadioMentionDetailsPresenter mPresenter;

  protected FragmentTvRadioMentionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.cardview.widget.CardView cvTvRadio,
      LinearLayout llTvRadioContainer, TextView tvTvRadioText) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTvRadio = cvTvRadio;
    this.llTvRadioContainer = llTvRadioContainer;
    this.tvTvRadioText = tvTvRadioText;
  }

  public abstract void setVo(@Nullable TVRadioVO vo);

  @Nullable
  public TVRadioVO getVo() {
    return mVo;
  }

  public abstract void setPresenter(@Nullable TVRadioMentionDetailsPresenter presenter);

  @Nullable
  public TVRadioMentionDetailsPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentTvRadioMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; root may be null when nothing
    // is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvRadioMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTvRadioMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_tv_radio_mention_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTvRadioMentionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTvRadioMentionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentTvRadioMentionDetailsBinding>inflateInternal(inflater, R.layout.fragment_tv_radio_mention_details, null, false, component);
  }

  public static FragmentTvRadioMentionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTvRadioMentionDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_tv_radio_mention_details, because the result is cast
    // to this binding type.
    return (FragmentTvRadioMentionDetailsBinding)bind(component, view, R.layout.fragment_tv_radio_mention_details);
  }
}
