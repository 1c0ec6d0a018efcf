/*
 * Exposes the tvRCPRMessageTime view of the cell_respond_conversation_post_time_sent layout and
 * the RespondConversationPostVO it shows. It supplies static factories that inflate the layout or
 * attach to an existing view inflated from it. The component-free overloads use DataBindingUtil's
 * default component and forward to the deprecated ones, which pass the layout id to
 * ViewDataBinding's inflateInternal or bind. Subclasses implement setVo to update the view.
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

public abstract class CellRespondConversationPostTimeSentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRCPRMessageTime;

  /**
   * Holds the post last given to setVo, and null until one is set.
   */
  @Bindable
  protected RespondConversationPostVO mVo;

  /**
   * Stores the text view located by the subclass.
   */
  protected CellRespondConversationPostTimeSentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRCPRMessageTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRCPRMessageTime = tvRCPRMessageTime;
  }

  /**
   * Implementations store the post and schedule the rebind.
   */
  public abstract void setVo(@Nullable RespondConversationPostVO vo);

  @Nullable
  public RespondConversationPostVO getVo() {
    return mVo;
  }

  @NonNull
  public static CellRespondConversationPostTimeSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConversationPostTimeSentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for its layout parameters.
    return ViewDataBinding.<CellRespondConversationPostTimeSentBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_post_time_sent, root, attachToRoot, component);
  }

  @NonNull
  public static CellRespondConversationPostTimeSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CellRespondConversationPostTimeSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned view.
    return ViewDataBinding.<CellRespondConversationPostTimeSentBinding>inflateInternal(inflater, R.layout.cell_respond_conversation_post_time_sent, null, false, component);
  }

  public static CellRespondConversationPostTimeSentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellRespondConversationPostTimeSentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from cell_respond_conversation_post_time_sent.
    return (CellRespondConversationPostTimeSentBinding)bind(component, view, R.layout.cell_respond_conversation_post_time_sent);
  }
}
