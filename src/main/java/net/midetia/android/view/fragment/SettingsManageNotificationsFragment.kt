package net.midetia.android.view.fragment

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_settings_manage_notifications.view.*

import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.CellNotificationAlertBinding
import net.midetia.android.databinding.FragmentSettingsManageNotificationsBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsManageNotificationsPresenter
import net.midetia.android.view.presenter.callback.SettingsManageNotificationsCallback
import net.midetia.android.view.vo.SettingsNotificationAlertVO
import net.midetia.android.view.vo.SettingsNotificationEmailVO
import net.midetia.android.view.vo.SettingsNotificationMobileVO

@PresenterProcessor(presenterClass = SettingsManageNotificationsPresenter::class)
class SettingsManageNotificationsFragment : AbstractFragment<SettingsManageNotificationsCallback, SettingsManageNotificationsPresenter>(),
        SettingsManageNotificationsCallback {


    /**
     * Method used to Initialize the view callback
     *
     * @return The view Callback
     */
    override fun getViewCallback(): SettingsManageNotificationsCallback = this

    /**
     * Method used to initialize the controls
     *
     * @param view Top root view
     * @param savedInstanceState A mapping from String keys to various Parcelable values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbar.setTitle(getString(R.string.settings_notifications_title))
        if (activity?.isPortrait()==true){
            requireView().toolbar.setNavigation(R.drawable.ic_back_blue){
                activity?.onBackPressed()
            }
        }
        (mBinding as FragmentSettingsManageNotificationsBinding?)?.presenter=mPresenter
        // Applies the presenter binding immediately instead of waiting for the next frame.
        mBinding?.executePendingBindings()

    }

    /**
     * Initialize the vo of the mobile notification setting
     * @param vo The vo of the notification.
     */
    override fun initializeMobileNotification(vo: SettingsNotificationMobileVO) {
        (mBinding as FragmentSettingsManageNotificationsBinding?)?.mobileVO=vo
        // Binding is applied now so the mobile settings show the new values at once.
        mBinding?.executePendingBindings()
    }

    /**
     * Initialize the vo of the email notification setting
     * @param vo The vo of the email.
     */
    override fun initializeEmailNotification(vo: SettingsNotificationEmailVO) {
        (mBinding as FragmentSettingsManageNotificationsBinding?)?.emailVO=vo
        // Binding is applied now so the email settings show the new values at once.
        mBinding?.executePendingBindings()
    }

    /**
     * Initialize the layout depending on the list of the alerts.
     * @param vos The list of the alerts.
     */
    override fun initializeAlertsNotification(vos: List<SettingsNotificationAlertVO>) {
        // An empty list hides the whole alert section; a non-empty list leaves its visibility
        // unchanged.
        if (vos.isEmpty()){
            requireView().alertNotificationSettingsLayout.visibility=View.GONE
        }
        // Existing rows are cleared first so repeated calls do not stack duplicate cells.
        requireView().llNotificationAlerts.removeAllViews()
        for (vo in vos){
            // Inflating with attachToParent true appends each cell to llNotificationAlerts in list
            // order.
            CellNotificationAlertBinding.inflate(
                LayoutInflater.from(context
                ),requireView().llNotificationAlerts, true)
                    .apply { presenter = mPresenter
                    this.vo=vo
                    // Pending bindings run now so the cell shows its vo values before the loop
                    // moves on.
                    executePendingBindings()}

        }

    }




    /**
     * Method used to receive the result of an activity
     * @param requestCode The request code of the activity
     * @param resultCode The result of the activity
     * @param data The data from The activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Provide the id resource of the content view.
     * @return resource of the content view
     */
    override fun getContentView(): Int = R.layout.fragment_settings_manage_notifications

    companion object{
        /**
         * Method used to initialize the mobile notification cell depending on the preference.
         * @param view The cell
         * @param enable True if the notification could be customized
         */
        @BindingAdapter(value = ["app:enable"])
        @JvmStatic
        fun initializeVibrateCellEnable(view: LinearLayout, enable:Boolean) {
            // The app:enable value maps straight onto the cell's enabled state.
            view.isEnabled=enable
        }


        /**
         * Sets the background color of the alert indicator.
         * @param color The color of the alert
         */
        @BindingAdapter(value = ["app:color"])
        @JvmStatic
        fun initializeAlertColor(view: ImageView, color:String?) {
            // A null or empty color leaves the background unchanged. Otherwise the background must
            // be a GradientDrawable, and the text must be one that Color.parseColor accepts, such
            // as "#FF0000".
            if(!TextUtils.isEmpty(color)){
                (view.background as GradientDrawable).setColor(Color.parseColor(color))
            }
        }
    }


}
