/*
 * Binds a RespondFacebookPostVO to the visitor-post cell. setVo sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; each requests a rebind. executeBindings then copies the avatar,
 * title, body and post time into the four views found by a single mapBindings pass. The dirty
 * flags are the only state shared between those calls, and they are guarded by the object's lock.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CellRespondFacebookVisitorPostBindingImpl extends CellRespondFacebookVisitorPostBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * All bits set until the constructor's invalidateAll, so the binding reports pending work from
   * the start.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public CellRespondFacebookVisitorPostBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: 0 is the root and 1 to 4 are the bound views; there are no id-only views or
    // included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private CellRespondFacebookVisitorPostBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // The casts follow the superclass order: avatar, body, time, title, which is not the slot
    // order 1 to 4.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.ivFbPostAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFbPostBody.setTag(null);
    this.tvFbPostTime.setTag(null);
    this.tvFbPostTitle.setTag(null);
    setRootTag(root);
    // The first bind shows null texts and a null avatar until setVo supplies data.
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
    // 63 is the variable id for vo; any other id returns false.
    if (63 == variableId) {
      setVo((net.midetia.android.view.vo.RespondFacebookPostVO) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVo(@Nullable net.midetia.android.view.vo.RespondFacebookPostVO Vo) {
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
      // Snapshot and clear under the lock, so a concurrent setVo triggers another pass instead of
      // being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String voavatar = null;
    java.lang.String vopostTime = null;
    java.lang.String votitle = null;
    java.lang.String vobody = null;

    net.midetia.android.view.vo.RespondFacebookPostVO Vo = mVo;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null vo all four values stay null and are applied as such.
      if (Vo != null) {
        // read vo.avatar
        voavatar = Vo.getAvatar();
        // read vo.postTime
        vopostTime = Vo.getPostTime();
        // read vo.title
        votitle = Vo.getTitle();
        // read vo.body
        vobody = Vo.getBody();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The avatar goes through initializeRespondFBPostAvatar, while the three texts use the
      // standard TextViewBindingAdapter.
      net.midetia.android.view.adapter.RespondFacebookPostAdapter.initializeRespondFBPostAvatar(this.ivFbPostAvatar, voavatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbPostBody, vobody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbPostTime, vopostTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFbPostTitle, votitle);
    }
  }
}
