/*
 * Gives the user profile screen one binding type whose public final fields let the fragment reach
 * the located input, toolbar and button views directly. The static inflate and bind methods create
 * it from R.layout.fragment_settings_user_profile through the data binding library, and the
 * constructor stores the views once. A subclass implements setPresenter and setVo, and the getters
 * return what was last stored, or null before any set.
 */
package net.midetia.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.presenter.SettingsUserProfilePresenter;
import net.midetia.android.view.vo.SettingsUserProfileVO;

/**
 * Base for the user profile screen. It exposes the input fields, the country spinner, the
 * collapsing toolbar, the toolbar and the picture button, and holds the presenter and the vo.
 */
public abstract class FragmentSettingsUserProfileBinding extends ViewDataBinding {

    /**
     * View fields are final and assigned only in the constructor, so each keeps referring to the
     * same view for the life of the binding.
     */
    @NonNull
    public final AppCompatSpinner acpUserProfileCountries;
    @NonNull
    public final CollapsingToolbarLayout ctlSettingsProfile;
    @NonNull
    public final TextInputEditText etUserProfileEmail;
    @NonNull
    public final TextInputEditText etUserProfileName;
    @NonNull
    public final TextInputEditText etUserProfilePhone;
    @NonNull
    public final FloatingActionButton fabUserProfilePicture;
    /**
     * Protected so the subclass can read it while binding; other code goes through getPresenter
     * and setPresenter.
     */
    @Bindable
    protected SettingsUserProfilePresenter mPresenter;
    /**
     * Holds the vo last passed to setVo, or null before any set.
     */
    @Bindable
    protected SettingsUserProfileVO mVo;
    @NonNull
    public final TextInputLayout tilUserProfileEmail;
    @NonNull
    public final TextInputLayout tilUserProfileName;
    @NonNull
    public final MentionToolbar toolbar;

    /**
     * Views are matched by position with the subclass's super call. Several arguments share the
     * type TextInputEditText or TextInputLayout, so swapping two of them would still compile yet
     * wire the wrong fields.
     */
    protected FragmentSettingsUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatSpinner acpUserProfileCountries
        , CollapsingToolbarLayout ctlSettingsProfile
        , TextInputEditText etUserProfileEmail
        , TextInputEditText etUserProfileName
        , TextInputEditText etUserProfilePhone
        , FloatingActionButton fabUserProfilePicture
        , TextInputLayout tilUserProfileEmail
        , TextInputLayout tilUserProfileName
        , MentionToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acpUserProfileCountries = acpUserProfileCountries;
        this.ctlSettingsProfile = ctlSettingsProfile;
        this.etUserProfileEmail = etUserProfileEmail;
        this.etUserProfileName = etUserProfileName;
        this.etUserProfilePhone = etUserProfilePhone;
        this.fabUserProfilePicture = fabUserProfilePicture;
        this.tilUserProfileEmail = tilUserProfileEmail;
        this.tilUserProfileName = tilUserProfileName;
        this.toolbar = toolbar;
    }

    /**
     * Implemented by the subclass, which decides how the value is stored and when views update;
     * the annotation allows null.
     */
    public abstract void setPresenter(@Nullable SettingsUserProfilePresenter presenter);

    @Nullable
    public SettingsUserProfilePresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setVo(@Nullable SettingsUserProfileVO vo);

    @Nullable
    public SettingsUserProfileVO getVo() {
        return mVo;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static FragmentSettingsUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsUserProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_user_profile, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no container layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static FragmentSettingsUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsUserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsUserProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_user_profile, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, such as one a fragment inflated without a
     * binding.
     */
    @NonNull
    public static FragmentSettingsUserProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component argument is handed to the library unchanged; the overload without it passes
     * DataBindingUtil.getDefaultComponent().
     */
    @Deprecated
    public static FragmentSettingsUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsUserProfileBinding)bind(component, view, R.layout.fragment_settings_user_profile);
    }
}
