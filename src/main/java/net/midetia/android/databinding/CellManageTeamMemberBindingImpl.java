/*
 * Shows one team member and sends row clicks to the presenter. setVo sets bit 0x1 and setPresenter
 * sets bit 0x2, while invalidateAll sets 0x4 for a full refresh. executeBindings fills the avatar
 * and three texts on 0x1 or 0x4, and attaches the single click listener only on 0x4. On a click,
 * _internalCallbackOnClick reads the current vo and presenter, so later setter calls take effect
 * without re-attaching the listener.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one team member: avatar, name, e-mail and role key. A click on the row goes to the
 * presenter with the member.
 */
public class CellManageTeamMemberBindingImpl extends CellManageTeamMemberBinding implements net.midetia.android.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView4;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback129;

    public CellManageTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the image and three text views, in the order the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellManageTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback129 = new net.midetia.android.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback129 is built, because the first pass attaches that listener to the
        // root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 and 0x4 & 0x4 are both non-zero, so the first pass fills the views and
                // sets the click listener.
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
        // Each accepted id must match the id notified by its setter. Any other id returns false.
        if (63 == variableId) {
            setVo((net.midetia.android.view.vo.TeamMembersVO) variable);
        }
        else if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageTeamPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVo(@Nullable net.midetia.android.view.vo.TeamMembersVO Vo) {
        this.mVo = Vo;
        synchronized(this) {
            // OR leaves a pending refresh or presenter bit in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageTeamPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Example: setting only the presenter leaves 0x2. Both 0x2 & 0x5 and 0x2 & 0x4 are
            // zero, so the pass changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setter racing with this pass from losing its bit.
            mDirtyFlags = 0;
        }
        net.midetia.android.view.vo.TeamMembersVO vo = mVo;
        net.midetia.android.view.presenter.SettingsManageTeamPresenter presenter = mPresenter;
        java.lang.String voAvatar = null;
        java.lang.String voName = null;
        java.lang.String voEmail = null;
        java.lang.String voRoleKey = null;

        // The presenter bit has no block: the click reads it when it happens.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vo leaves every value null, which clears the avatar and texts.
                if (vo != null) {
                    // read vo.avatar
                    voAvatar = vo.getAvatar();
                    // read vo.name
                    voName = vo.getName();
                    // read vo.email
                    voEmail = vo.getEmail();
                    // read vo.roleKey
                    voRoleKey = vo.getRoleKey();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a refresh, since the listener reads vo and presenter at click time.
            this.mboundView0.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL may be null when no member is set.
            net.midetia.android.view.adapter.ManageTeamAdapter.initializeAvatar(this.mboundView1, voAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, voName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, voEmail);
            // The raw role key is shown as it is, without being turned into another string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, voRoleKey);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vo
        net.midetia.android.view.vo.TeamMembersVO vo = mVo;
        // presenter
        net.midetia.android.view.presenter.SettingsManageTeamPresenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A click while no presenter is set is ignored. The member is passed as is.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.onClickMember(vo);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
