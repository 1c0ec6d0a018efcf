/*
 * Binds the feed app bar's four values to its views. The alert name is written into the text view,
 * while the edit flag, the count and the presenter are forwarded to the included toolbar binding.
 * Each setter stores its value, sets one bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits, updates only the targets whose bits are set,
 * and then runs the toolbar binding's own pending work. Bit 0x20 marks a full refresh and appears
 * in every mask test, so invalidateAll pushes every value again.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

public class AppbarlayoutFeedBindingImpl extends AppbarlayoutFeedBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // There are four view slots in total. The root view, slot 0, contains the include of
    // toolbar_feed, and that include's binding lands in slot 2.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_feed"},
        new int[] {2},
        new int[] {net.midetia.android.R.layout.toolbar_feed});
    sViewsWithIds = new android.util.SparseIntArray();
    // The alert-name row is found by its id and placed in slot 3, which leaves slot 1 for the
    // alert-name text view.
    sViewsWithIds.put(net.midetia.android.R.id.llFeedAlertName, 3);
  }
  /**
   * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
   * 0x20.
   */
  private long mDirtyFlags = -1L;

  public AppbarlayoutFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AppbarlayoutFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is tracked. Field 0 is the included toolbar binding, and onFieldChange
    // handles its changes.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[0]
        , (net.midetia.android.databinding.ToolbarFeedBinding) bindings[2]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the tags that were used to find these two views while the bindings were mapped.
    this.ablFeed.setTag(null);
    this.tvAlertName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment rather than an OR, so any partial bits already set are replaced by
        // the single full-refresh bit. The toolbar binding is invalidated as well, so that it also
        // redraws all of its own values.
        mDirtyFlags = 0x20L;
    }
    incToolbarFeed.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work exists if this binding still has dirty bits or the included toolbar binding has
    // its own.
    if (incToolbarFeed.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id equals the number that the matching setter passes to notifyPropertyChanged. An
    // unknown id changes nothing and returns false. A value of the wrong type fails with
    // ClassCastException at the cast.
    if (28 == variableId) {
      setIsBuilkEdit((Boolean) variable);
    }
    else if (5 == variableId) {
      setBuilkCount((String) variable);
    }
    else if (44 == variableId) {
      setPresenter((net.midetia.android.view.presenter.FeedPresenter) variable);
    }
    else if (3 == variableId) {
      setAlertName((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsBuilkEdit(@Nullable Boolean IsBuilkEdit) {
    this.mIsBuilkEdit = IsBuilkEdit;
    synchronized(this) {
        // The bits are 0x1 for a toolbar change, 0x2 for the edit flag, 0x4 for the count, 0x8 for
        // the presenter, 0x10 for the alert name and 0x20 for a full refresh.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  @Override
  public void setBuilkCount(@Nullable String BuilkCount) {
    this.mBuilkCount = BuilkCount;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable net.midetia.android.view.presenter.FeedPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  @Override
  public void setAlertName(@Nullable String AlertName) {
    this.mAlertName = AlertName;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    incToolbarFeed.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncToolbarFeed((net.midetia.android.databinding.ToolbarFeedBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncToolbarFeed(net.midetia.android.databinding.ToolbarFeedBinding IncToolbarFeed, int fieldId) {
    switch (fieldId) {
      // Any change reported by the toolbar binding sets bit 0x1 and returns true, so a rebind is
      // scheduled.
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
    synchronized(this) {
      // The bits are read and cleared together under the lock. A setter that runs during this pass
      // therefore sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isBuilkEdit = mIsBuilkEdit;
    java.lang.String builkCount = mBuilkCount;
    net.midetia.android.view.presenter.FeedPresenter presenter = mPresenter;
    java.lang.String alertName = mAlertName;

    // For example, after only setAlertName, dirtyFlags is 0x10. Tests against 0x22, 0x24 and 0x28
    // give zero, and only the text test at 0x30 matches. After invalidateAll, 0x20 matches all
    // four tests.
    if ((dirtyFlags & 0x22L) != 0) {
      this.incToolbarFeed.setIsBuilkEdit(isBuilkEdit);
    }
    if ((dirtyFlags & 0x24L) != 0) {
      this.incToolbarFeed.setBuilkCount(builkCount);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.incToolbarFeed.setPresenter(presenter);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlertName, alertName);
    }
    // Runs the toolbar's pending bindings after it has received the values forwarded above.
    executeBindingsOn(incToolbarFeed);
  }
}
