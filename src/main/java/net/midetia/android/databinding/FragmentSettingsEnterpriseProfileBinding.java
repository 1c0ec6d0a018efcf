/*
 * Turns the fragment_settings_enterprise_profile layout into a typed binding. It keeps final
 * references to the name field, the size spinner and the toolbar, which the subclass passes in
 * after mapping the view tree. It also holds one bindable vo that the subclass draws from. The
 * static inflate and bind factories build an instance from the layout or from an existing root
 * view, and setVo is abstract so the subclass can flag and redraw.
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
import com.google.android.material.textfield.TextInputEditText;

import net.midetia.android.R;
import net.midetia.android.view.component.MentionToolbar;
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO;

/**
 * Base for the company profile screen. It exposes the name field, the size spinner and the toolbar,
 * and holds the vo.
 */
public abstract class FragmentSettingsEnterpriseProfileBinding extends ViewDataBinding {

    /**
     * The subclass only writes the vo's name into this field and adds no listener, so edits are
     * not copied back to the vo.
     */
    @NonNull
    public final TextInputEditText etEnterpriseName;
    @Bindable
    protected SettingsEnterpriseProfileVO mVo;
    /**
     * The subclass binds nothing to this spinner or to the toolbar. Both are exposed so outside
     * code can use them.
     */
    @NonNull
    public final AppCompatSpinner spEnterpriseSize;
    @NonNull
    public final MentionToolbar toolbar;

    /**
     * The three views come from the subclass's mapped binding array and stay fixed for the life of
     * the binding.
     */
    protected FragmentSettingsEnterpriseProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText etEnterpriseName
        , AppCompatSpinner spEnterpriseSize
        , MentionToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etEnterpriseName = etEnterpriseName;
        this.spEnterpriseSize = spEnterpriseSize;
        this.toolbar = toolbar;
    }

    public abstract void setVo(@Nullable SettingsEnterpriseProfileVO vo);

    @Nullable
    public SettingsEnterpriseProfileVO getVo() {
        return mVo;
    }

    @NonNull
    public static FragmentSettingsEnterpriseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsEnterpriseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both layout overloads load R.layout.fragment_settings_enterprise_profile, and the
        // component is handed through unchanged.
        return ViewDataBinding.<FragmentSettingsEnterpriseProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_enterprise_profile, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSettingsEnterpriseProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsEnterpriseProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and attachToRoot is false, so the caller attaches the returned root
        // itself.
        return ViewDataBinding.<FragmentSettingsEnterpriseProfileBinding>inflateInternal(inflater, R.layout.fragment_settings_enterprise_profile, null, false, component);
    }

    @NonNull
    public static FragmentSettingsEnterpriseProfileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsEnterpriseProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_settings_enterprise_profile layout for
        // the cast to hold.
        return (FragmentSettingsEnterpriseProfileBinding)bind(component, view, R.layout.fragment_settings_enterprise_profile);
    }
}
