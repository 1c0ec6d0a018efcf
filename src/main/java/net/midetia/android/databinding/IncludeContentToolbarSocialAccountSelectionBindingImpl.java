/*
 * Concrete binding for the social-account toolbar: it shows the chosen account's avatar and name,
 * and turns taps on the send icon and the account row into presenter calls. Setters record bit 0x1
 * (presenter) or 0x2 (social account) and request a rebind. executeBindings rereads avatar and
 * name whenever 0x2 or the invalidate bit 0x4 is set, and attaches the two click listeners only
 * when 0x4 is set. Clicks arrive at _internalCallbackOnClick carrying the id given to each
 * listener, and they are dropped while no presenter is set.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.generated.callback.OnClickListener;

public class IncludeContentToolbarSocialAccountSelectionBindingImpl extends IncludeContentToolbarSocialAccountSelectionBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nothing is included and there are no id-only views; all five views come from binding slots.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final RelativeLayout mboundView0;

  @NonNull
  private final ImageView mboundView3;

  @NonNull
  private final TextView mboundView4;
  private final android.view.View.OnClickListener mCallback38;

  private final android.view.View.OnClickListener mCallback37;

  public IncludeContentToolbarSocialAccountSelectionBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots are: 0 the RelativeLayout root, 1 the send icon, 2 the account row, 3 the
    // avatar ImageView and 4 the name TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, IncludeContentToolbarSocialAccountSelectionBindingImpl.sIncludes, IncludeContentToolbarSocialAccountSelectionBindingImpl.sViewsWithIds));
  }

  private IncludeContentToolbarSocialAccountSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Captured views drop their tags once they are held in fields; setRootTag below marks the root
    // as this binding's.
    this.ivSend.setTag(null);
    this.llSocialAccountComment.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the sourceIds matched in _internalCallbackOnClick: 1 is for ivSend and 2 for
    // llSocialAccountComment.
    mCallback38 = new OnClickListener(this, 2);
    mCallback37 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both tested masks (0x4 and 0x6), so the next pass attaches the
        // listeners and sets avatar and name.
        mDirtyFlags = 0x4L;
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
    // Accepts id 44 (presenter) and id 52 (social account); any other id returns false.
    if (44 == variableId) {
      setPresenter((net.midetia.android.view.presenter.WriteCommentPresenter) variable);
    }
    else if (52 == variableId) {
      setSocialAccount((net.midetia.android.view.vo.WriteCommentSocialAccountVO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(
      @Nullable net.midetia.android.view.presenter.WriteCommentPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Presenter bit 0x1 is not in any tested mask, because clicks read mPresenter directly and
      // no view needs rebinding.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  public void setSocialAccount(
      @Nullable net.midetia.android.view.vo.WriteCommentSocialAccountVO socialAccount) {
    this.mSocialAccount = socialAccount;
    synchronized(this) {
      // 0x2 falls in mask 0x6, so a new account refreshes avatar and name on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so changes made during the pass wait
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
    java.lang.String socialAccountName = null;
    net.midetia.android.view.vo.WriteCommentSocialAccountVO socialAccount = mSocialAccount;
    java.lang.String socialAccountAvatar = null;

    // With a null socialAccount both strings stay null and are still passed to the views below.
    if ((dirtyFlags & 0x6L) != 0) {
      if (socialAccount != null) {
        // read socialAccount.avatar
        socialAccountAvatar = socialAccount.getAvatar();
        // read socialAccount.name
        socialAccountName = socialAccount.getName();
      }
    }
    // Within this class only invalidateAll sets 0x4, so listeners are attached on the first pass
    // and not redone when a variable changes.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivSend.setOnClickListener(mCallback37);
      this.llSocialAccountComment.setOnClickListener(mCallback38);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Avatar loading is delegated to a static helper on InstagramMentionDetailsFragment, while
      // the name goes through the standard TextView adapter.
      net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeAvatar(this.mboundView3, socialAccountAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, socialAccountName);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // Read at click time, so with no presenter set the tap does nothing.
        net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClickSendComment();
        }
        break;
      }
      case 2: {
        net.midetia.android.view.presenter.WriteCommentPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClickSocialAccountToolbar();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): socialAccount
      flag 2 (0x4L): null
  flag mapping end*/
}
