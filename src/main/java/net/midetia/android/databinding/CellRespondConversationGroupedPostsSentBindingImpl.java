/*
 * Binds a sent post's message into this cell, whose root is a LinearLayout at bindings[0] with the
 * text view at bindings[1]. setVo and invalidateAll only set dirty bits and request a rebind.
 * executeBindings takes and clears the bits under the lock, then writes the message, or null when
 * no post is set. There are no observed fields, so onFieldChange ignores every notification.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.view.vo.RespondConversationPostVO;

public class CellRespondConversationGroupedPostsSentBindingImpl extends CellRespondConversationGroupedPostsSentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public CellRespondConversationGroupedPostsSentBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root layout and the message view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellRespondConversationGroupedPostsSentBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags the layout left on the root and the text view once mapBindings has used
    // them.
    this.mboundView0.setTag(null);
    this.tvRCPRMessageLast.setTag(null);
    setRootTag(root);
    // Guarantees a first pass even when setVo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 1 alone passes the 0x3 test in executeBindings, so every view is rewritten.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 63: binding variable id of vo
    if (63 == variableId) {
      // Any other id returns false; a value of the wrong type for this id throws
      // ClassCastException.
      setVo((net.midetia.android.view.vo.RespondConversationPostVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVo(@Nullable RespondConversationPostVO Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells listeners on this binding that vo changed, then schedules executeBindings.
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock keeps a concurrent setVo from being
      // dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.midetia.android.view.vo.RespondConversationPostVO vo = mVo;
    java.lang.String voMessage = null;

    // For example, bits 0x2 from invalidateAll give 0x2 & 0x3 = 0x2, so the message is read even
    // though vo was never set; if vo is null it stays null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (vo != null) {
          // read vo.message
          voMessage = vo.getMessage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // A null message is written too, which clears text left from earlier content.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRCPRMessageLast, voMessage);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vo
      flag 1 (0x2L): null
    flag mapping end*/
}
