/*
 * Gives the forgot-password screen one binding type that callers can hold whichever layout variant
 * was inflated, since both subclasses extend it. The static inflate and bind methods build the
 * binding from R.layout.fragment_settings_forget_password through the data binding library. The
 * constructor stores the views the subclass located. The subclass implements setPresenter and
 * setVo so a new value reaches the views on a later binding pass, and the getters return whatever
 * was last stored, or null before any set.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.SettingsForgetPasswordPresenter;
import net.midetia.android.view.vo.ForgetPasswordVO;

/**
 * Base for the forgot-password screen of the settings (plain and large variants). It exposes the
 * e-mail field, its layout and the toolbar, and holds the presenter and the vo.
 */
public abstract class FragmentSettingsForgetPasswordBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned only in the constructor, so they refer to the same views
     * for the whole life of the binding.
     */
    @NonNull
    public final TextInputEditText etForgetPasswordEmail;
    @Bindable
    protected SettingsForgetPasswordPresenter mPresenter;
    @Bindable
    protected ForgetPasswordVO mVo;
    @NonNull
    public final TextInputLayout tilForgetPasswordEmail;
    @NonNull
    public final MentionToolbar toolbar;

    /**
     * The view arguments are matched by position against the subclass's super call, so their order
     * here and there must agree.
     */
    protected FragmentSettingsForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etForgetPasswordEmail
        , TextInputLayout tilForgetPasswordEmail
        , MentionToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etForgetPasswordEmail = etForgetPasswordEmail;
        this.tilForgetPasswordEmail = tilForgetPasswordEmail;
        this.toolbar = toolbar;
    }

    /**
     * In both subclasses shown, the value is stored, a dirty bit is raised and a rebind is
     * requested; with a null presenter, clicks do nothing.
     */
    public abstract void setPresenter(@Nullable SettingsForgetPasswordPresenter presenter);

    @Nullable
    public SettingsForgetPasswordPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVo(@Nullable ForgetPasswordVO vo);

    @Nullable
    public ForgetPasswordVO getVo() {
        return mVo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static FragmentSettingsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_forget_password, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentSettingsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_settings_forget_password, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one a fragment inflated without a
     * binding.
     */
    @NonNull
    public static FragmentSettingsForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsForgetPasswordBinding)bind(component, view, R.layout.fragment_settings_forget_password);
    }
}
