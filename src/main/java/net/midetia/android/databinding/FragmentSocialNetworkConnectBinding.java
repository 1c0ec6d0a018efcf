/*
 * Declares the views and bindable values of the social-network connect screen for a concrete
 * subclass to fill. The subclass constructor passes in two text fields with their TextInputLayout
 * wrappers, a progress bar and a web view. The abstract setters for email, name, form visibility
 * and presenter are left to that subclass, while the getters here return the protected fields it
 * writes. Static inflate and bind methods create an instance from fragment_social_network_connect,
 * either by inflating the layout or by binding an existing view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionWebView;
import net.midetia.android.view.presenter.SocialNetworkConnectPresenter;

public abstract class FragmentSocialNetworkConnectBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText etSocialNetworkEmail;

  @NonNull
  public final TextInputEditText etSocialNetworkFullname;

  @NonNull
  public final ProgressBar pbSocialNetworkLoad;

  @NonNull
  public final TextInputLayout tilSocialNetworkEmail;

  @NonNull
  public final TextInputLayout tilSocialNetworkFullname;

  @NonNull
  public final MentionWebView wvSocialNetwork;

  /**
   * These four fields are written by the subclass setters and returned by the getters below. Each
   * may be null until it is set.
   */
  @Bindable
  protected String mEmail;

  @Bindable
  protected String mName;

  @Bindable
  protected Boolean mDisplayForm;

  @Bindable
  protected SocialNetworkConnectPresenter mPresenter;

  protected FragmentSocialNetworkConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etSocialNetworkEmail,
      TextInputEditText etSocialNetworkFullname, ProgressBar pbSocialNetworkLoad,
      TextInputLayout tilSocialNetworkEmail, TextInputLayout tilSocialNetworkFullname,
      MentionWebView wvSocialNetwork) {
    // The view fields are final and assigned only here, so they are fixed for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSocialNetworkEmail = etSocialNetworkEmail;
    this.etSocialNetworkFullname = etSocialNetworkFullname;
    this.pbSocialNetworkLoad = pbSocialNetworkLoad;
    this.tilSocialNetworkEmail = tilSocialNetworkEmail;
    this.tilSocialNetworkFullname = tilSocialNetworkFullname;
    this.wvSocialNetwork = wvSocialNetwork;
  }

  public abstract void setEmail(@Nullable String Email);

  @Nullable
  public String getEmail() {
    return mEmail;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDisplayForm(@Nullable Boolean DisplayForm);

  @Nullable
  public Boolean getDisplayForm() {
    return mDisplayForm;
  }

  public abstract void setPresenter(@Nullable SocialNetworkConnectPresenter Presenter);

  @Nullable
  public SocialNetworkConnectPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSocialNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads delegate with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_social_network_connect into root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentSocialNetworkConnectBinding>inflateInternal(inflater, R.layout.fragment_social_network_connect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSocialNetworkConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialNetworkConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned binding's root is left for the caller to add
    // to a view tree.
    return ViewDataBinding.<FragmentSocialNetworkConnectBinding>inflateInternal(inflater, R.layout.fragment_social_network_connect, null, false, component);
  }

  public static FragmentSocialNetworkConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialNetworkConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from fragment_social_network_connect, because the result is cast to this
    // binding type.
    return (FragmentSocialNetworkConnectBinding)bind(component, view, R.layout.fragment_social_network_connect);
  }
}
