/*
 * Fills the general settings card from a SettingsGeneralVO and routes taps on six of its views to
 * a SettingsPresenter. setPresenter sets dirty bit 0x1, setVo sets 0x2 and invalidateAll sets 0x4.
 * executeBindings copies and clears these bits under lock. It attaches the click listeners only on
 * a full refresh, and it rewrites the avatar, name and email when the vo or a full refresh is
 * pending. Each listener carries a number from 1 to 6, which _internalCallbackOnClick turns into a
 * call on whatever presenter is current at tap time.
 */
package net.midetia.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellSettingsGeneralBindingImpl extends CellSettingsGeneralBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All ten views carry binding tags, so none is looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback105;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback109;

    public CellSettingsGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the CardView root at 0 and views 1 to 9 inside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellSettingsGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback106 = new net.midetia.android.generated.callback.OnClickListener(this, 2);
        // The field suffixes do not match the source numbers: mCallback105 gets 1, mCallback106
        // gets 2, and so on up to mCallback110 with 6. Only the number decides which presenter
        // method runs.
        mCallback107 = new net.midetia.android.generated.callback.OnClickListener(this, 3);
        mCallback105 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        mCallback110 = new net.midetia.android.generated.callback.OnClickListener(this, 6);
        mCallback108 = new net.midetia.android.generated.callback.OnClickListener(this, 4);
        mCallback109 = new net.midetia.android.generated.callback.OnClickListener(this, 5);
        // Starts with a full refresh, because the 0x4 pass is the only place the listeners are
        // attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit that attaches listeners. Through the 0x6 mask it also
                // triggers the vo reads.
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
        // Id 44 selects the presenter and 63 the vo. Other ids return false and change nothing.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsPresenter) variable);
        }
        else if (63 == variableId) {
            setVo((net.midetia.android.view.vo.SettingsGeneralVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is outside both masks tested in executeBindings (0x4 and 0x6), so a
            // presenter change alone rewrites no view. Taps still reach the new presenter because
            // the callback reads mPresenter when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVo(@Nullable net.midetia.android.view.vo.SettingsGeneralVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the avatar and the two texts are rewritten on
            // the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is watched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock: a setter running during this pass sets its bit afresh and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SettingsGeneralVO vo = mVo;
        java.lang.String voAvatar = null;
        java.lang.String voEmail = null;
        java.lang.String voName = null;

        // Example: after setVo alone the flags are 0x2. Here 0x2 & 0x6 = 0x2 reads the getters,
        // while 0x2 & 0x4 = 0 skips the listener block. A null vo leaves all three strings null.
        if ((dirtyFlags & 0x6L) != 0) {
            // read vo
            if (vo != null) {
                // read vo.avatar
                voAvatar = vo.getAvatar();
                // read vo.email
                voEmail = vo.getEmail();
                // read vo.name
                voName = vo.getName();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // mboundView1 and mboundView5 to mboundView9 become clickable. mboundView0 and views 2
            // to 4 get no listener.
            this.mboundView1.setOnClickListener(mCallback105);
            this.mboundView5.setOnClickListener(mCallback106);
            this.mboundView6.setOnClickListener(mCallback107);
            this.mboundView7.setOnClickListener(mCallback108);
            this.mboundView8.setOnClickListener(mCallback109);
            this.mboundView9.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The image view and avatar string go to a static helper on
            // InstagramMentionDetailsFragment. A null vo passes a null avatar.
            net.midetia.android.view.fragment.InstagramMentionDetailsFragment.initializeAvatar(this.mboundView2, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voEmail);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize presenter for thread safety
        net.midetia.android.view.presenter.SettingsPresenter presenter = mPresenter;
        // A tap before any presenter is set, or after it is set to null, does nothing.
        if (presenter == null) {
            return;
        }
        // Number 1 comes from mboundView1 and calls onClickUserProfile. Numbers 2 to 6 come from
        // mboundView5 to mboundView9 in order: company profile, team management, manager alerts,
        // notifications and social accounts.
        switch (sourceId) {
            case 1:
                presenter.onClickUserProfile();
                break;
            case 2:
                presenter.onClickCompanyProfile();
                break;
            case 3:
                presenter.onClickTeamManagment();
                break;
            case 4:
                presenter.onClickManagerAlerts();
                break;
            case 5:
                presenter.onClickManageNotifications();
                break;
            case 6:
                presenter.onClickSocialAccounts();
                break;
            // Any other number is ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
