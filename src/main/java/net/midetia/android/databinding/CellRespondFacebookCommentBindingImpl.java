/*
 * Binds a comment value object to the comment cell. setVo stores it and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings later reads the object and applies the avatar,
 * texts, text colours, bubble colour and message state. The isSocialAccountComment flag picks the
 * whole colour scheme, so the bubble and both text colours switch together. The six views come
 * from one mapBindings pass; three are superclass fields, while the root and two text views are
 * held privately here. mDirtyFlags is shared between the setters and executeBindings and is only
 * accessed under the object's lock.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;

public class CellRespondFacebookCommentBindingImpl extends CellRespondFacebookCommentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Title text view; it has a binding but no public field, so only this class holds a reference to
   * it.
   */
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * Body text view, held privately for the same reason as the title.
   */
  @NonNull
  private final android.widget.TextView mboundView3;

  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // No id-only views, so every slot that mapBindings fills holds a bound view.
    sViewsWithIds = null;
  }

  public CellRespondFacebookCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: 0 is the root and 1 to 5 are the bound children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private CellRespondFacebookCommentBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The casts must match the superclass constructor order: avatar, bubble layout, then state
    // text.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.ivRespondFbCommentAvatar.setTag(null);
    this.linearLayout4.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.textView22.setTag(null);
    setRootTag(root);
    // The first bind starts texts and colours from the null-vo defaults.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 63 is the variable id for vo; any other id is refused by returning false.
    if (63 == variableId) {
      setVo((net.midetia.android.view.vo.RespondFacebookCommentVO) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVo(@Nullable net.midetia.android.view.vo.RespondFacebookCommentVO Vo) {
    this.mVo = Vo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
      // Snapshot and clear in one locked step, so a setVo made during binding schedules another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vostateText = null;
    java.lang.String voavatar = null;
    int voIsSocialAccountCommentAndroidColorColorPrimaryAndroidColorGray_respond_bubble_receivedVoBubbleColor = 0;
    int voIsSocialAccountCommentMboundView3AndroidColorWhiteMboundView3AndroidColorNew_caption_2 = 0;
    java.lang.String votitle = null;
    java.lang.String vobody = null;
    int voIsSocialAccountCommentMboundView2AndroidColorWhiteMboundView2AndroidColorRespond_fb_comment_gray_title = 0;
    int vostate = 0;
    boolean voIsSocialAccountComment = false;

    net.midetia.android.view.vo.RespondFacebookCommentVO Vo = mVo;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null vo leaves isSocialAccountComment false and state 0, so the cell falls back to the
      // gray scheme with empty texts.
      if (Vo != null) {
        // read vo.stateText
        vostateText = Vo.getStateText();
        // read vo.avatar
        voavatar = Vo.getAvatar();
        // read vo.isSocialAccountComment
        voIsSocialAccountComment = Vo.isSocialAccountComment();
        // read vo.title
        votitle = Vo.getTitle();
        // read vo.body
        vobody = Vo.getBody();
        // read vo.state
        vostate = Vo.getState();
      }

      if((dirtyFlags & 0x3L) != 0) {
        if(voIsSocialAccountComment) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      if((dirtyFlags & 0x3L) != 0) {
        if(voIsSocialAccountComment) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

      // Example: when isSocialAccountComment is true, the bubble gets colorPrimary and both the
      // title and body are white. Otherwise the bubble gets gray_respond_bubble_received, the
      // title gets respond_fb_comment_gray_title and the body gets new_caption_2.
      // getColorFromResource resolves each id through the view it is given.
      voIsSocialAccountCommentAndroidColorColorPrimaryAndroidColorGray_respond_bubble_receivedVoBubbleColor = getColorFromResource(linearLayout4, voIsSocialAccountComment ? R.color.colorPrimary : R.color.gray_respond_bubble_received);
      voIsSocialAccountCommentMboundView3AndroidColorWhiteMboundView3AndroidColorNew_caption_2 = voIsSocialAccountComment ? getColorFromResource(mboundView3, R.color.white) : getColorFromResource(mboundView3, R.color.new_caption_2);
      voIsSocialAccountCommentMboundView2AndroidColorWhiteMboundView2AndroidColorRespond_fb_comment_gray_title = voIsSocialAccountComment ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.respond_fb_comment_gray_title);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      net.midetia.android.view.adapter.RespondFacebookPostAdapter.initializeRespondFBCommentAvatar(this.ivRespondFbCommentAvatar, voavatar);
      net.midetia.android.view.adapter.RespondFacebookPostAdapter.initializeBackgroundColorComment(this.linearLayout4, voIsSocialAccountCommentAndroidColorColorPrimaryAndroidColorGray_respond_bubble_receivedVoBubbleColor);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, votitle);
      this.mboundView2.setTextColor(voIsSocialAccountCommentMboundView2AndroidColorWhiteMboundView2AndroidColorRespond_fb_comment_gray_title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vobody);
      this.mboundView3.setTextColor(voIsSocialAccountCommentMboundView3AndroidColorWhiteMboundView3AndroidColorNew_caption_2);
      // The state view receives the readable stateText first, then the numeric state is passed to
      // initializeMessageState for the same view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, vostateText);
      net.midetia.android.view.adapter.RespondFacebookPostAdapter.initializeMessageState(this.textView22, vostate);
    }
  }
}
