/*
 * Keeps one language row in step with its AlertLanguageVO. The text view shows the vo's name, the
 * SwitchMention's checked state follows the ObservableBoolean returned by vo.getSelected(), and a
 * click on the row calls the presenter's onClickLanguages with the current vo. Setters record a
 * dirty bit under a lock and request a rebind; executeBindings then takes and clears the bits and
 * updates only what they mark. The selected observable is registered as local field 0, so a change
 * to it comes back through onFieldChange and refreshes only the switch. The presenter is read only
 * when a click happens, so setting it changes no view.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

public class CellAlertEditionLanguageBindingImpl extends CellAlertEditionLanguageBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final net.midetia.android.view.component.SwitchMention mboundView2;

  // OnClickListener
  private final android.view.View.OnClickListener mCallback67;
  /**
   * The bits are 0x1 for a selected change, 0x2 for the presenter, 0x4 for the vo and 0x8 for a
   * full refresh. The field starts with all bits set and becomes 0x8 in the constructor.
   */
  private long mDirtyFlags = -1L;

  public CellAlertEditionLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CellAlertEditionLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (net.midetia.android.view.component.SwitchMention) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // listeners
    mCallback67 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, so earlier partial bits are replaced by the full-refresh bit
        // alone.
        mDirtyFlags = 0x8L;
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
    // Each id equals the number that the matching setter passes to notifyPropertyChanged. An
    // unknown id returns false and changes nothing.
    if (44 == variableId) {
      setPresenter((net.midetia.android.view.presenter.AlertEditionLanguagesPresenter) variable);
    }
    else if (63 == variableId) {
      setVo((net.midetia.android.view.vo.AlertLanguageVO) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionLanguagesPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setVo(@Nullable net.midetia.android.view.vo.AlertLanguageVO Vo) {
    this.mVo = Vo;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(63);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVoSelected(androidx.databinding.ObservableBoolean VoSelected, int fieldId) {
    switch (fieldId) {
      // ObservableBoolean reports its changes with BR._all. That sets bit 0x1, and returning true
      // schedules a rebind.
      case BR._all: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The bits are read and cleared under the lock, so a setter that runs during this pass marks a
    // new pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.midetia.android.view.presenter.AlertEditionLanguagesPresenter presenter = mPresenter;
    androidx.databinding.ObservableBoolean voSelected = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxVoSelected = false;
    net.midetia.android.view.vo.AlertLanguageVO vo = mVo;
    java.lang.String voName = null;

    // The mask 0xd covers a selected change, a new vo or a full refresh; the switch state depends
    // on all three.
    if ((dirtyFlags & 0xdL) != 0) {



            if (vo != null) {
                // read vo.selected
                voSelected = vo.getSelected();
            }
            // Moves the change listener onto the current observable and drops the one from any
            // earlier vo. When vo or its selected value is null, nothing stays registered.
            updateRegistration(0, voSelected);


            // This stays false when vo or its selected value is null, so the switch then shows
            // unchecked.
            if (voSelected != null) {
                // read vo.selected.get()
                androidxDatabindingViewDataBindingSafeUnboxVoSelected = voSelected.get();
            }
        // For example, toggling selected gives 0x1, which misses 0xc, so the name is not read
        // again. setVo gives 0x4, which matches both 0xd and 0xc.
        if((dirtyFlags & 0xcL) != 0) {
            if (vo != null) {
                // read vo.name
                voName = vo.getName();
            }
        }
    }
    // The listener is attached only on a full refresh, because the listener object never changes.
    if ((dirtyFlags & 0x8L) != 0) {
        this.mboundView0.setOnClickListener(mCallback67);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, voName);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxVoSelected);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // presenter
    net.midetia.android.view.presenter.AlertEditionLanguagesPresenter presenter = mPresenter;
    // presenter != null
    boolean presenterJavaLangObjectNull = false;
    // vo
    net.midetia.android.view.vo.AlertLanguageVO vo = mVo;



    // Reads presenter and vo when the click happens. With no presenter the click does nothing, and
    // a null vo is passed on as it is. sourceId is not checked because this binding has only one
    // callback.
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {


        presenter.onClickLanguages(vo);
    }
  }
}
