/*
 * Binds a social page row to a presenter and a value object. Bits: 0x1 presenter, 0x2 value
 * object, 0x4 full invalidation. executeBindings copies and clears those bits, then pushes the
 * picture, title and subtitle to their views when the value object changed or on a full refresh.
 * The click listener is attached once, on the full refresh. A click passes the current value
 * object to the presenter when one is set.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CellPrioritySourceSocialBindingImpl extends CellPrioritySourceSocialBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, the tagged views alone fill all four slots of the bindings array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public CellPrioritySourceSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 covers slot 0 for the root layout and slots 1 to 3 for the image and the two
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CellPrioritySourceSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched here, which leaves the onFieldChange switch empty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrioritySourceSocialSubtitle.setTag(null);
        this.tvPrioritySourceSocialTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // The first pass then binds every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks, 0x6 and 0x4, so it alone refreshes every view.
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
        // Id 44 is the presenter and 63 is the value object. Other ids return false without any
        // change.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SearchSocialPageVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in neither mask used by executeBindings, so a new presenter changes no
            // view. It takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setVo(@Nullable net.midetia.android.view.vo.SearchSocialPageVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and zeroed under the lock so setters called meanwhile are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SearchSocialPageVO vo = mVo;
        java.lang.String voSubtitle = null;
        java.lang.String voTitle = null;
        java.lang.String voPicture = null;

        // 0x6 matches a value object change (0x2) or a full refresh (0x4). With a null value
        // object all three strings stay null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vo != null) {
                    // read vo.subtitle
                    voSubtitle = vo.getSubtitle();
                    // read vo.title
                    voTitle = vo.getTitle();
                    // read vo.picture
                    voPicture = vo.getPicture();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar helper receives the picture string as is, null when no value object is
            // set.
            net.midetia.android.view.fragment.SourceBarFragment.initializeAvatar(this.imageView4, voPicture);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrioritySourceSocialSubtitle, voSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrioritySourceSocialTitle, voTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on full invalidation because the callback object never changes.
            this.mboundView0.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        net.midetia.android.view.presenter.AlertEditionPrioritySourceSocialPresenter presenter = mPresenter;
        // vo
        net.midetia.android.view.vo.SearchSocialPageVO vo = mVo;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter and value object are read at click time, and sourceId and the view are
        // ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            // The value object is not null-checked and may reach the presenter as null.
            presenter.onClickSocialPage(vo);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
