/*
 * Declares the conversation-details binding: five layout views exposed as final fields, a bindable
 * view model slot, and static factories that inflate or bind the layout. Subclasses implement
 * setViewModel and must keep mViewModel in step with it, because getViewModel returns that field.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.component.RespondAssignementView;
import net.midetia.android.view.viewmodel.RespondConversationDetailsViewModel;

public abstract class ActivityRespondConversationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRespondConversationPostsContainer;

  @NonNull
  public final FrameLayout flRespondPostUser;

  @NonNull
  public final RespondAssignementView spRespondAssignement;

  @NonNull
  public final MentionToolbar toolbar;

  @NonNull
  public final TextView tvRespondPostUser;

  @Bindable
  protected RespondConversationDetailsViewModel mViewModel;

  /**
   * Receives the five views already resolved from the inflated tree, with the local observable
   * count set by the subclass.
   */
  protected ActivityRespondConversationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flRespondConversationPostsContainer,
      FrameLayout flRespondPostUser, RespondAssignementView spRespondAssignement,
      MentionToolbar toolbar, TextView tvRespondPostUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRespondConversationPostsContainer = flRespondConversationPostsContainer;
    this.flRespondPostUser = flRespondPostUser;
    this.spRespondAssignement = spRespondAssignement;
    this.toolbar = toolbar;
    this.tvRespondPostUser = tvRespondPostUser;
  }

  /**
   * Implementations store the view model and start observing it.
   */
  public abstract void setViewModel(@Nullable RespondConversationDetailsViewModel viewModel);

  @Nullable
  public RespondConversationDetailsViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityRespondConversationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRespondConversationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates activity_respond_conversation_details and returns the binding that the data binding
    // machinery makes for it. The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityRespondConversationDetailsBinding>inflateInternal(inflater, R.layout.activity_respond_conversation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRespondConversationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRespondConversationDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ActivityRespondConversationDetailsBinding>inflateInternal(inflater, R.layout.activity_respond_conversation_details, null, false, component);
  }

  public static ActivityRespondConversationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRespondConversationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from activity_respond_conversation_details.
    return (ActivityRespondConversationDetailsBinding)bind(component, view, R.layout.activity_respond_conversation_details);
  }
}
