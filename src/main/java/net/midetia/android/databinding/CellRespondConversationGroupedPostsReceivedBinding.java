/*
 * Gives typed access to the single text view of the
 * cell_respond_conversation_grouped_posts_received layout and to the RespondConversationPostVO it
 * shows. It also provides static factories that inflate the layout or attach to a view already
 * inflated from it. The factories without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The post is supplied through setVo, which subclasses implement.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondConversationPostVO;

public abstract class CellRespondConversationGroupedPostsReceivedBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRCPRMessageLast;

  /**
   * Last post passed to setVo, and null until then; getVo returns it unchanged.
   */
  @Bindable
  protected RespondConversationPostVO mVo;

  /**
   * The text view is found by the subclass and only stored here.
   */
  protected CellRespondConversationGroupedPostsReceivedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRCPRMessageLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRCPRMessageLast = tvRCPRMessageLast;
  }

  /**
   * Implementations store the post and schedule a rebind.
   */
  public abstract void setVo(@Nullable RespondConversationPostVO vo);

  @Nullable
  public RespondConversationPostVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellRespondConversationGroupedPostsReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConversationGroupedPostsReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<CellRespondConversationGroupedPostsReceivedBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_grouped_posts_received, root, attachToRoot, component);
  }

  @NonNull
  public static CellRespondConversationGroupedPostsReceivedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConversationGroupedPostsReceivedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view with no parent, so the caller has to attach it.
    return ViewDataBinding.<CellRespondConversationGroupedPostsReceivedBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_grouped_posts_received, null, false, component);
  }

  public static CellRespondConversationGroupedPostsReceivedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondConversationGroupedPostsReceivedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from
    // cell_respond_conversation_grouped_posts_received.
    return (CellRespondConversationGroupedPostsReceivedBinding)bind(component, view, R.layout.cell_respond_conversation_grouped_posts_received);
  }
}
