/*
 * Turns the cell_social_account_picker layout into a typed binding. The static inflate and bind
 * factories build an instance from the layout or from a view that is already inflated. The two
 * bindable fields hold the account vo and the presenter that the concrete subclass draws from. The
 * setters are abstract so the subclass can mark its dirty bits and request a rebind, while the
 * getters return whatever was last set, or null before that.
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
import net.midetia.android.view.presenter.SocialAccountPickerPresenter;
import net.midetia.android.view.vo.SocialAccountPickerVO;

/**
 * Base for one row of the social-account picker. It exposes no views, and holds the account and the
 * presenter.
 */
public abstract class CellSocialAccountPickerBinding extends ViewDataBinding {

    /**
     * The subclass reads this at click time, so it may be set after the row is shown. While it is
     * null, clicks do nothing.
     */
    @Bindable
    protected SocialAccountPickerPresenter mPresenter;
    @Bindable
    protected SocialAccountPickerVO mVo;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The account row
     * passes 1, for the selection flag.
     */
    protected CellSocialAccountPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVo(@Nullable SocialAccountPickerVO vo);

    @Nullable
    public SocialAccountPickerVO getVo() {
        return mVo;
    }

    public abstract void setPresenter(@Nullable SocialAccountPickerPresenter presenter);

    @Nullable
    public SocialAccountPickerPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static CellSocialAccountPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialAccountPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CellSocialAccountPickerBinding>inflateInternal(inflater, R.layout.cell_social_account_picker, root, attachToRoot, component);
    }

    @NonNull
    public static CellSocialAccountPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CellSocialAccountPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the root gets no layout params until
        // the caller adds it to a container.
        return ViewDataBinding.<CellSocialAccountPickerBinding>inflateInternal(inflater, R.layout.cell_social_account_picker, null, false, component);
    }

    @NonNull
    public static CellSocialAccountPickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CellSocialAccountPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated cell_social_account_picker layout for the cast
        // to hold.
        return (CellSocialAccountPickerBinding)bind(component, view, R.layout.cell_social_account_picker);
    }
}
