/*
 * Implements the social account cell binding. It finds the views of the layout once, then tracks
 * pending work in the bit set mDirtyFlags. setSocialAccount and invalidateAll only set bits and
 * call requestRebind. executeBindings later takes and clears the bits under the object's lock and
 * copies the account's avatar, username and type into the views. No fields are observed, so
 * onFieldChange reports no change.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.vo.RespondSocialAccountVO;

public class CellRespondConnectedSocialAccountBindingImpl extends CellRespondConnectedSocialAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Gives imageView9 slot 4 of the bindings array even though no expression writes it; slots 0
    // to 3 hold the root, avatar, name and type views, as the casts in the private constructor
    // show.
    sViewsWithIds.put(R.id.imageView9, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CellRespondConnectedSocialAccountBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the size of the bindings array: the root plus four views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellRespondConnectedSocialAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the tags the layout put on these views for mapBindings to find them, once they are no
    // longer needed.
    this.ivSCAvatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvSCName.setTag(null);
    this.tvSCType.setTag(null);
    // Stores this binding on the root so a later bind of the same view can find it.
    setRootTag(root);
    // Marks the views dirty so the first pass writes them even if setSocialAccount is never
    // called; a null account then leaves both texts null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with flag 1 alone; executeBindings tests the mask 0x3, so this
        // bit alone forces a full write.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from a setter or invalidateAll until the next executeBindings clears the bits.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 52: binding variable id of socialAccount
    if (52 == variableId) {
      // Throws ClassCastException if an object of another type is passed for this id; any other id
      // returns false, so the caller knows this layout has no such variable.
      setSocialAccount((net.midetia.android.view.vo.RespondSocialAccountVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSocialAccount(@Nullable RespondSocialAccountVO SocialAccount) {
    this.mSocialAccount = SocialAccount;
    synchronized(this) {
      // Sets flag 0 without clearing flag 1, so a pending invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding that socialAccount changed, then schedules
    // executeBindings.
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so every change notification is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the bits in one locked step, so a setter running during this pass sets a
      // new bit and asks for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.midetia.android.view.vo.RespondSocialAccountVO socialAccount = mSocialAccount;
    java.lang.String socialAccountGetSocialAccountType = null;
    java.lang.String socialAccountGetUsername = null;
    java.lang.String socialAccountGetAvatar = null;

    // After setSocialAccount alone the bits are 0x1, and 0x1 & 0x3 = 0x1, so the getters run;
    // after the constructor they are 0x2, and 0x2 & 0x3 = 0x2 also passes; with a null account all
    // three strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (socialAccount != null) {
          // read socialAccount.avatar
          socialAccountGetAvatar = socialAccount.getAvatar();
          // read socialAccount.socialAccountType
          socialAccountGetSocialAccountType = socialAccount.getSocialAccountType();
          // read socialAccount.username
          socialAccountGetUsername = socialAccount.getUsername();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Runs even when the avatar string is null, so the image view is reset along with the
        // texts.
        net.midetia.android.view.adapter.RespondConnectedSCAdapter.initializeAvatar(this.ivSCAvatar, socialAccountGetAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSCName, socialAccountGetUsername);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSCType, socialAccountGetSocialAccountType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): socialAccount
      flag 1 (0x2L): null
    flag mapping end*/
}
