/*
 * Abstract base for the cell_manage_team_member layout. It holds two variables, the TeamMembersVO
 * vo and the SettingsManageTeamPresenter, each with an abstract setter and a plain getter. Both
 * are null until set. Static factories inflate or bind the layout through ViewDataBinding and
 * return the concrete subclass as this type.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.midetia.android.R;
import net.midetia.android.view.presenter.SettingsManageTeamPresenter;
import net.midetia.android.view.vo.TeamMembersVO;

/**
 * Base for one team-member row of the team settings. It exposes no views, and holds the member and
 * the presenter.
 */
public abstract class CellManageTeamMemberBinding extends ViewDataBinding {

    /**
     * The subclass reads this field at click time, so the presenter may be set before or after vo.
     */
    @Bindable
    protected SettingsManageTeamPresenter mPresenter;
    /**
     * Source of the row's texts and avatar. It is also the argument passed on a click, and may be
     * null.
     */
    @Bindable
    protected TeamMembersVO mVo;

    protected CellManageTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable TeamMembersVO vo);

    @Nullable
    public TeamMembersVO getVo() {
        return mVo;
    }

    public abstract void setPresenter(@Nullable SettingsManageTeamPresenter presenter);

    @Nullable
    public SettingsManageTeamPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated row is added to root or only uses it for
        // layout params.
        return ViewDataBinding.<CellManageTeamMemberBinding>inflateInternal(inflater, R.layout.cell_manage_team_member, root, attachToRoot, component);
    }

    @NonNull
    public static CellManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellManageTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the row comes back detached.
        return ViewDataBinding.<CellManageTeamMemberBinding>inflateInternal(inflater, R.layout.cell_manage_team_member, null, false, component);
    }

    @NonNull
    public static CellManageTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellManageTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from cell_manage_team_member.
        return (CellManageTeamMemberBinding)bind(component, view, R.layout.cell_manage_team_member);
    }
}
