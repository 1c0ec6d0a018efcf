/*
 * Turns the cell_socialaccount_share_team_member layout into a typed binding. The static inflate
 * and bind factories create an instance from the layout or from an already inflated root view. The
 * one bindable vo field is the only input a concrete subclass draws from. setVo is abstract so the
 * subclass decides how a new vo is flagged and redrawn, while getVo returns whatever was last set,
 * or null before that.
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
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO;

/**
 * Base for one social-account row of the team-member sharing lists. It exposes no views, only the
 * vo variable.
 */
public abstract class CellSocialaccountShareTeamMemberBinding extends ViewDataBinding {

    /**
     * Set through setVo, and read by a subclass when it rebinds the row.
     */
    @Bindable
    protected SocialAccountSharedTeamMemberVO mVo;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected CellSocialaccountShareTeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable SocialAccountSharedTeamMemberVO vo);

    @Nullable
    public SocialAccountSharedTeamMemberVO getVo() {
        return mVo;
    }

    @NonNull
    public static CellSocialaccountShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialaccountShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The four-argument form passes the given component through, while the three-argument form
        // above supplies the default component.
        return ViewDataBinding.<CellSocialaccountShareTeamMemberBinding>inflateInternal(inflater, R.layout.cell_socialaccount_share_team_member, root, attachToRoot, component);
    }

    @NonNull
    public static CellSocialaccountShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialaccountShareTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller must add the returned root
        // where it is needed.
        return ViewDataBinding.<CellSocialaccountShareTeamMemberBinding>inflateInternal(inflater, R.layout.cell_socialaccount_share_team_member, null, false, component);
    }

    @NonNull
    public static CellSocialaccountShareTeamMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSocialaccountShareTeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_socialaccount_share_team_member layout for
        // the cast to hold.
        return (CellSocialaccountShareTeamMemberBinding)bind(component, view, R.layout.cell_socialaccount_share_team_member);
    }
}
