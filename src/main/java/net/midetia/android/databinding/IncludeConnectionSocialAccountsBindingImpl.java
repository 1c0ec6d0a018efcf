/*
 * Concrete binding for the social connect row. Three clickable views each get a listener tagged
 * with an id, and clicks come back through _internalCallbackOnClick, which reads the current
 * presenter and calls the matching connect method. Listeners are attached only on passes where
 * invalidateAll's bit 0x2 is set, such as the first pass after construction. setPresenter merely
 * stores the presenter and sets bit 0x1, because clicks read mPresenter at the moment they happen.
 * A click made while no presenter is set does nothing.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.generated.callback.OnClickListener;

public class IncludeConnectionSocialAccountsBindingImpl extends IncludeConnectionSocialAccountsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id-only views; every view used lives in the four binding slots.
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.widget.ImageView mboundView1;
  private final android.view.View.OnClickListener mCallback72;

  private final android.view.View.OnClickListener mCallback73;

  private final android.view.View.OnClickListener mCallback71;

  public IncludeConnectionSocialAccountsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The four slots are: 0 the ConstraintLayout root, 1 the view wired to the facebook handler, 2
    // ivTwitterConnect, and 3 llGoogleConnect.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, IncludeConnectionSocialAccountsBindingImpl.sIncludes, IncludeConnectionSocialAccountsBindingImpl.sViewsWithIds));
  }

  private IncludeConnectionSocialAccountsBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[3]
        );
    this.ivTwitterConnect.setTag(null);
    this.llGoogleConnect.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The numbers passed here are the sourceIds switched on in _internalCallbackOnClick: 1 goes to
    // mboundView1, 2 to ivTwitterConnect and 3 to llGoogleConnect.
    mCallback72 = new OnClickListener(this, 2);
    mCallback73 = new OnClickListener(this, 3);
    mCallback71 = new OnClickListener(this, 1);
    // Called after the listeners exist, so the first pass has them ready to attach.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only bit executeBindings tests, so setting it is what gets the listeners
        // attached.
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
    // Only id 44, the presenter, is accepted; any other id returns false.
    if (44 == variableId) {
      setPresenter((net.midetia.android.view.presenter.SignInSignUpPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPresenter(
      @Nullable net.midetia.android.view.presenter.SignInSignUpPresenter presenter) {
    this.mPresenter = presenter;
    synchronized(this) {
      // Bit 0x1 does not reattach listeners, and none is needed because callbacks read mPresenter
      // at click time.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields exist, so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are taken and cleared under the lock, so bits set during the pass are kept for
      // the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
    // Example: after construction the flags hold 0x2, so all three listeners are set. A later
    // setPresenter leaves only 0x1, and this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivTwitterConnect.setOnClickListener(mCallback72);
      this.llGoogleConnect.setOnClickListener(mCallback73);
      this.mboundView1.setOnClickListener(mCallback71);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // The field is read at click time, so the presenter current at that moment is used; when
        // it is null the click is dropped.
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClickFacebookConnect();
        }
        break;
      }
      case 2: {
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClickTwitterConnect();
        }
        break;
      }
      case 3: {
        net.midetia.android.view.presenter.SignInSignUpPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
          presenter.onClickGoogleConnect();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
  flag mapping end*/
}
