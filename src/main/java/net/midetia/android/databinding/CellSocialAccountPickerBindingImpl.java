/*
 * Draws one account picker row from a vo and routes clicks to a presenter. The constructor maps
 * five views, builds one click listener and marks a full rebind. Setting vo or presenter ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the lock and redraws only the views whose inputs changed. The vo's selection flag is an
 * ObservableBoolean watched through observer slot 0, so toggling it sets its own bit through
 * onFieldChange without a new vo.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.BR;

/**
 * Binds one account of the social-account picker: avatar, name, handle, and a tick that follows the
 * observable isSelected flag. A click goes to the presenter with the account.
 */
public class CellSocialAccountPickerBindingImpl extends CellSocialAccountPickerBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback134;

    public CellSocialAccountPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 5 views by binding index. No view ids
        // or included layouts are needed, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellSocialAccountPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots, and slot 0 is used for the vo's selection flag.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so later lookups on the same view find it.
        setRootTag(root);
        // listeners
        mCallback134 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // This runs last, after every view field and the listener are set, because the first
        // executeBindings uses them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing is enough here: 0x8 alone makes every block in
                // executeBindings run, since the masks 0xb, 0xa and 0x8 all contain it.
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
        // These ids match the ones setVo and setPresenter pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing, and a value of the wrong type fails the
        // cast.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SocialAccountPickerVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SocialAccountPickerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.SocialAccountPickerVO Vo) {
        // The field is written before the flag, so the rebind that follows reads the new vo.
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 drives both the text and avatar block (mask 0xa) and the selection block
            // (mask 0xb), since a new vo may carry a different flag object.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SocialAccountPickerPresenter Presenter) {
        // Only bit 0x4 is set, and no mask in executeBindings contains it. A new presenter
        // therefore redraws nothing and takes effect at the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
        // Only the whole-object notification counts; any other field id returns false. Returning
        // true lets the base class schedule a rebind for bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so bits set while the views are being
            // drawn stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.SocialAccountPickerVO vo = mVo;
        net.midetia.android.view.presenter.SocialAccountPickerPresenter presenter = mPresenter;
        androidx.databinding.ObservableBoolean voSelected = null;
        boolean voSelectedGet = false;
        int voSelectedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String voAvatar = null;
        java.lang.String voName = null;
        java.lang.String voHandle = null;

        // Mask 0xb combines selection bit 0x1, vo bit 0x2 and full bit 0x8. For example, toggling
        // the flag sets only 0x1: this block runs, the inner 0xa block does not, and only the tick
        // is redrawn.
        if ((dirtyFlags & 0xbL) != 0) {


                if (vo != null) {
                    // read vo.isSelected
                    voSelected = vo.isSelected();
                }
                // Observer slot 0 follows the current vo's flag, so toggling it redraws the tick.
                updateRegistration(0, voSelected);


                // A null vo or a null flag leaves voSelectedGet false, so the tick becomes
                // INVISIBLE.
                if (voSelected != null) {
                    // read vo.isSelected.get()
                    voSelectedGet = voSelected.get();
                }


                // read vo.isSelected.get() ? View.VISIBLE : View.INVISIBLE
                voSelectedViewVISIBLEViewINVISIBLE = ((voSelectedGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // Mask 0xa is vo bit 0x2 plus full bit 0x8. It sits inside the 0xb block because 0xa
            // is a subset of 0xb.
            if ((dirtyFlags & 0xaL) != 0) {

                    // With a null vo the three strings stay null, and null is what the views
                    // receive.
                    if (vo != null) {
                        // read vo.avatar
                        voAvatar = vo.getAvatar();
                        // read vo.name
                        voName = vo.getName();
                        // read vo.handle
                        voHandle = vo.getHandle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener only needs attaching once, so it is tied to the full bit and not to vo
            // or presenter.
            this.mboundView0.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // INVISIBLE keeps the tick's space, so the row layout does not shift when the
            // selection changes.
            this.mboundView4.setVisibility(voSelectedViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The avatar string goes, with the image view, to a static method of
            // InstagramMentionDetailsFragment.
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeAvatar(this.mboundView1, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voHandle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        net.midetia.android.view.vo.SocialAccountPickerVO vo = mVo;
        // presenter
        net.midetia.android.view.presenter.SocialAccountPickerPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Both fields are read at click time, so a presenter set after binding still receives
        // clicks. With no presenter the click is dropped, and a null vo is passed on unchanged.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickSocialAccount(vo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voSelected
        flag 1 (0x2L): vo
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
