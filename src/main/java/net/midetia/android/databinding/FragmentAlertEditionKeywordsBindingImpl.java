/*
 * Wires the keyword editing layout to three keyword counts and a presenter. Each count hides its
 * section's add row once it equals 3, and each of the three add icons sends the text of its
 * EditText to the presenter. Setters mark one dirty bit each and request a rebind; executeBindings
 * takes and clears the bits under the lock and updates only the rows whose bits, or the
 * full-refresh bit 0x10, are set. Click listeners are built once in the constructor, attached on a
 * full refresh, and dispatched by source id in _internalCallbackOnClick, which reads the presenter
 * at click time.
 */
package net.midetia.android.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.generated.callback.OnClickListener;
import net.midetia.android.view.presenter.AlertEditionKeywordsPresenter;

public class FragmentAlertEditionKeywordsBindingImpl extends FragmentAlertEditionKeywordsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions get fixed slots 7 to 12 so mapBindings can
        // place them; slots 0 to 6 hold the root and the bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llKeywordsRequired, 7);
        sViewsWithIds.put(R.id.etRequiredKeyword, 8);
        sViewsWithIds.put(R.id.llKeywordsOptional, 9);
        sViewsWithIds.put(R.id.etOptionalKeyword, 10);
        sViewsWithIds.put(R.id.llKeywordsExcluded, 11);
        sViewsWithIds.put(R.id.etExcludedKeyword, 12);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Slots 3 and 5 are rows without ids that are kept privately so their visibility can be
     * toggled: 3 belongs to the optional section and 5 to the excluded one.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView5;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback45;
    /**
     * Source ids are 1 for mCallback43 (required), 2 for mCallback44 (optional) and 3 for
     * mCallback45 (excluded).
     */
    @NonNull
    private final View.OnClickListener mCallback43;
    @NonNull
    private final View.OnClickListener mCallback44;

    public FragmentAlertEditionKeywordsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed, for indices 0 to 12 as used in sViewsWithIds and the super
        // call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAlertEditionKeywordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order maps views to fields; for example, slot 2 is the required add icon and slot 1
        // the required edit row. Changing an index would wire the wrong view or fail a cast.
        super(bindingComponent, root, 0
            , (EditText) bindings[12]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            );
        this.ivAddExcludedKeyword.setTag(null);
        this.ivAddOptionalKeyword.setTag(null);
        this.ivAddRequiredKeyword.setTag(null);
        this.llKeywordsRequiredEdit.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 3);
        mCallback43 = new OnClickListener(this, 1);
        mCallback44 = new OnClickListener(this, 2);
        // Overwrites the all-ones starting value with the full-refresh bit, so the first bind sets
        // every row and all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because every update test in executeBindings includes it.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false and change nothing, and the casts assume the value has the
        // matching type.
        if (38 == variableId) {
            setOptionalCount((Integer) variable);
        }
        else if (44 == variableId) {
            setPresenter((AlertEditionKeywordsPresenter) variable);
        }
        else if (18 == variableId) {
            setExcludedCount((Integer) variable);
        }
        else if (47 == variableId) {
            setRequiredCount((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bits are 0x1 for optional, 0x2 for presenter, 0x4 for excluded and 0x8 for required.
     */
    public void setOptionalCount(@Nullable Integer OptionalCount) {
        this.mOptionalCount = OptionalCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * The 0x2 bit matches no update test, so this setter changes no view; the presenter is only
     * read when an add icon is clicked.
     */
    public void setPresenter(@Nullable AlertEditionKeywordsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setExcludedCount(@Nullable Integer ExcludedCount) {
        this.mExcludedCount = ExcludedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setRequiredCount(@Nullable Integer RequiredCount) {
        this.mRequiredCount = RequiredCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // bind marks bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer optionalCount = mOptionalCount;
        Integer excludedCount = mExcludedCount;
        Integer requiredCount = mRequiredCount;
        boolean unboxOptionalCount3 = false;
        boolean unboxExcludedCount3 = false;
        boolean unboxRequiredCount3 = false;
        int optionalCountVisibility = 0;
        int excludedCountVisibility = 0;
        int requiredCountVisibility = 0;

        // For example, setOptionalCount(3) sets 0x1, the 0x11 test passes, safeUnbox(3) == 3 and
        // the optional row mboundView3 becomes GONE. A count of 2 or null (unboxed to 0) keeps it
        // VISIBLE, and since only exactly 3 hides it, 4 would show it again.
        if ((dirtyFlags & 0x11L) != 0) {

                    // read safeUnbox(optionalCount) == 3
                    unboxOptionalCount3 = (ViewDataBinding.safeUnbox(optionalCount)) == (3);
                if((dirtyFlags & 0x11L) != 0) {
                    if(unboxOptionalCount3) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read safeUnbox(optionalCount) == 3 ? View.GONE : View.VISIBLE
                    optionalCountVisibility = ((unboxOptionalCount3) ? (View.GONE) : (View.VISIBLE));
        }
        // The excluded count follows the same rule, applied to mboundView5.
        if ((dirtyFlags & 0x14L) != 0) {

                    // read safeUnbox(excludedCount) == 3
                    unboxExcludedCount3 = (ViewDataBinding.safeUnbox(excludedCount)) == (3);
                if((dirtyFlags & 0x14L) != 0) {
                    if(unboxExcludedCount3) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read safeUnbox(excludedCount) == 3 ? View.GONE : View.VISIBLE
                    excludedCountVisibility = ((unboxExcludedCount3) ? (View.GONE) : (View.VISIBLE));
        }
        // The required count follows the same rule, applied to llKeywordsRequiredEdit.
        if ((dirtyFlags & 0x18L) != 0) {

                    // read safeUnbox(requiredCount) == 3
                    unboxRequiredCount3 = (ViewDataBinding.safeUnbox(requiredCount)) == (3);
                if((dirtyFlags & 0x18L) != 0) {
                    if(unboxRequiredCount3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read safeUnbox(requiredCount) == 3 ? View.GONE : View.VISIBLE
                    requiredCountVisibility = ((unboxRequiredCount3) ? (View.GONE) : (View.VISIBLE));
        }
        // The listeners never change, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivAddExcludedKeyword.setOnClickListener(mCallback45);
            this.ivAddOptionalKeyword.setOnClickListener(mCallback44);
            this.ivAddRequiredKeyword.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.llKeywordsRequiredEdit.setVisibility(requiredCountVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView3.setVisibility(optionalCountVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView5.setVisibility(excludedCountVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AlertEditionKeywordsPresenter presenter;
        Editable keywordText;

        switch(sourceId) {
            case 1: {
                presenter = mPresenter;
                // Nothing happens without a presenter; otherwise the current text of the matching
                // EditText is passed on as a String exactly as typed, possibly empty and without
                // trimming.
                if (presenter != null && etRequiredKeyword != null) {
                    // presenter.onClickAddRequiredKeyword(etRequiredKeyword.getText().toString())
                    keywordText = etRequiredKeyword.getText();
                    if (keywordText != null) {
                        presenter.onClickAddRequiredKeyword(keywordText.toString());
                    }
                }
                break;
            }
            case 2: {
                presenter = mPresenter;
                if (presenter != null && etOptionalKeyword != null) {
                    // presenter.onClickAddOptionalKeyword(etOptionalKeyword.getText().toString())
                    keywordText = etOptionalKeyword.getText();
                    if (keywordText != null) {
                        presenter.onClickAddOptionalKeyword(keywordText.toString());
                    }
                }
                break;
            }
            case 3: {
                presenter = mPresenter;
                if (presenter != null && etExcludedKeyword != null) {
                    // presenter.onClickAddExcludedKeyword(etExcludedKeyword.getText().toString())
                    keywordText = etExcludedKeyword.getText();
                    if (keywordText != null) {
                        presenter.onClickAddExcludedKeyword(keywordText.toString());
                    }
                }
                break;
            }
        }
    }

    /**
     * No observable fields are tracked (the local field count passed up is 0), so no field change
     * is ever handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
