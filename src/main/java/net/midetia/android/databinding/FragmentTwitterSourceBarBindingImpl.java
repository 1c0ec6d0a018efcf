/*
 * Binds the Twitter source bar layout to its four values and routes its two clicks to the
 * presenter. Each setter stores its value, ORs one bit into mDirtyFlags (presenter 0x1, block 0x2,
 * Twitter info 0x4, source info 0x8), notifies the property and requests a rebind. executeBindings
 * later consumes the bits, updates only the views whose masks they hit, and then runs the included
 * mention-source binding. Bit 0x10 stands for a full refresh set by invalidateAll, and it is the
 * only bit that installs the click listeners. The presenter bit is in no view mask, because the
 * click callbacks read mPresenter only when a click happens.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

public class FragmentTwitterSourceBarBindingImpl extends FragmentTwitterSourceBarBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; the mention-source layout included inside the view at slot 1
        // has its binding stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"include_source_bar_mention_source"},
            new int[] {5},
            new int[] {R.layout.include_source_bar_mention_source});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentTwitterSourceBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the six slots: 0 and 1 the layouts, 2
        // and 4 the text views, 3 the progress bar, 5 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTwitterSourceBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (net.midetia.android.databinding.IncludeSourceBarMentionSourceBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pbSourceBarTwitterReach.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback35 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first rebind finds every view and listener already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone is enough, because every view mask
                // in executeBindings includes it, so the next pass rewrites all views.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding counts as pending while any of its own bits is set or the included
            // binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by the same ids each setter passes to notifyPropertyChanged. An unknown id
        // returns false and changes nothing, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SourceBarPresenter) variable);
        }
        else if (4 == variableId) {
            setBlock((java.lang.String) variable);
        }
        else if (57 == variableId) {
            setTwitterInfo((net.midetia.android.view.vo.TwitterSourceBarInfoVO) variable);
        }
        else if (54 == variableId) {
            setSourceInfo((net.midetia.android.view.vo.SourceBarInfoVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SourceBarPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The bit stays set until executeBindings takes it, so several setter calls before one
            // pass merge into a single update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable java.lang.String Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setTwitterInfo(@Nullable net.midetia.android.view.vo.TwitterSourceBarInfoVO TwitterInfo) {
        this.mTwitterInfo = TwitterInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setSourceInfo(@Nullable net.midetia.android.view.vo.SourceBarInfoVO SourceInfo) {
        this.mSourceInfo = SourceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so only the setters mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets its bit again and gets a later rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.SourceBarPresenter presenter = mPresenter;
        // block
        java.lang.String block = mBlock;
        // twitterInfo
        net.midetia.android.view.vo.TwitterSourceBarInfoVO twitterInfo = mTwitterInfo;
        // influencerScore
        android.text.SpannableStringBuilder influencerScore = null;
        // sourceInfo
        net.midetia.android.view.vo.SourceBarInfoVO sourceInfo = mSourceInfo;
        // twitterInfo.score
        int twitterInfoScore = 0;

        // 0x14 matches the Twitter-info bit or a full refresh. Example: after setTwitterInfo alone
        // the flags are 0x4, so 0x4 & 0x14 = 0x4 reads the score, while 0x4 & 0x10 = 0 leaves the
        // listeners alone. A null Twitter info keeps the defaults, so the text view receives null
        // and the progress bar receives 0.
        if ((dirtyFlags & 0x14L) != 0) {
                if (twitterInfo != null) {
                    // read twitterInfo.influencerScore
                    influencerScore = twitterInfo.getInfluencerScore();
                    // read twitterInfo.score
                    twitterInfoScore = twitterInfo.getScore();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback34);
            this.mboundView4.setOnClickListener(mCallback35);
        }
        // 0x18 matches a source-info change or a full refresh; the value is pushed into the
        // included binding, which renders it during its own pass.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView11.setSourceInfo(sourceInfo);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, influencerScore);
            this.pbSourceBarTwitterReach.setProgress(twitterInfoScore);
        }
        // 0x12 matches a block text change or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, block);
        }
        // Runs the included binding after it has received its new source info, so it shows this
        // pass's value.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.SourceBarPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read at click time, so while it is null the click does nothing instead
        // of throwing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickSourceBar();
        }
            break;
        }
        case 2: {
        // localize variables for thread safety
        // presenter
        net.midetia.android.view.presenter.SourceBarPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickBlockUser();
        }
        break;
        }
        }
    }
}
