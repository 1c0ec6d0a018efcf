/*
 * Binds no view of its own. It forwards the presenter and the two vos to the mobile and e-mail
 * card bindings included in the container at index 1, then makes those cards bind in the same
 * pass. Setters raise a dirty bit and request a rebind, and executeBindings takes the bits under a
 * lock and calls only the card setters they select. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all passed down, so this binding and its cards act as one unit.
 */
package net.midetia.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.midetia.android.R;

/**
 * Binds the notification settings screen: it hands the presenter and the mobile and e-mail vos to
 * the two included cards, which do the drawing. The alert rows are added by the fragment.
 */
public class FragmentSettingsManageNotificationsBindingImpl extends FragmentSettingsManageNotificationsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 7 covers indices 0 to 6; the container at index 1 receives the two included layouts
        // at indices 2 and 3, in the listed order, mobile first.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"cell_settings_manage_notifications_mobile", "cell_settings_manage_notifications_email"},
            new int[] {2, 3},
            new int[] {R.layout.cell_settings_manage_notifications_mobile, R.layout.cell_settings_manage_notifications_email});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression take slots 4 to 6, after the tagged and included
        // ones.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.alertNotificationSettingsLayout, 5);
        sViewsWithIds.put(R.id.llNotificationAlerts, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final net.midetia.android.databinding.CellSettingsManageNotificationsMobileBinding mboundView2;
    @NonNull
    private final net.midetia.android.databinding.CellSettingsManageNotificationsEmailBinding mboundView3;

    public FragmentSettingsManageNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsManageNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (net.midetia.android.view.component.MentionToolbar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (net.midetia.android.databinding.CellSettingsManageNotificationsMobileBinding) bindings[2];
        // Registering each card makes this binding its container, so a rebind the card asks for is
        // routed up here and run through executeBindingsOn.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (net.midetia.android.databinding.CellSettingsManageNotificationsEmailBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in all three masks, so the next pass hands every value to the cards;
                // each card is also invalidated so it redraws all its own views.
                mDirtyFlags = 0x8L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A card's pending work counts, since executeBindings always runs the cards after this
        // binding's own bits.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 44, 34 and 17 are accepted; any other id returns false and changes nothing.
        if (44 == variableId) {
            setPresenter((net.midetia.android.view.presenter.SettingsManageNotificationsPresenter) variable);
        }
        else if (34 == variableId) {
            setMobileVO((net.midetia.android.view.vo.SettingsNotificationMobileVO) variable);
        }
        else if (17 == variableId) {
            setEmailVO((net.midetia.android.view.vo.SettingsNotificationEmailVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable net.midetia.android.view.presenter.SettingsManageNotificationsPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setMobileVO(@Nullable net.midetia.android.view.vo.SettingsNotificationMobileVO MobileVO) {
        this.mMobileVO = MobileVO;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setEmailVO(@Nullable net.midetia.android.view.vo.SettingsNotificationEmailVO EmailVO) {
        this.mEmailVO = EmailVO;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed down so both cards use the same lifecycle owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked (local field count 0), so a field change never triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock the setters use, so a bit raised during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.midetia.android.view.presenter.SettingsManageNotificationsPresenter presenter = mPresenter;
        net.midetia.android.view.vo.SettingsNotificationMobileVO mobileVO = mMobileVO;
        net.midetia.android.view.vo.SettingsNotificationEmailVO emailVO = mEmailVO;

        // Example: setPresenter alone leaves 0x1, which matches 0x9 but neither 0xa nor 0xc, so
        // only the two presenter setters run and the vos are not handed over again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView2.setPresenter(presenter);
            this.mboundView3.setPresenter(presenter);
        }
        // A null mobileVO is passed to the card as null.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setMobileVO(mobileVO);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setEmailVO(emailVO);
        }
        // Runs after the values above were handed over, so both cards bind them in this pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): mobileVO
        flag 2 (0x4L): emailVO
        flag 3 (0x8L): null
    flag mapping end*/
}
