/*
 * Shows the user's profile settings and acts as both the fragment and the view callback of
 * SettingsUserProfilePresenter. onViewCreated wires the data binding, the click listeners, the
 * toolbar save item and RxBinding subscriptions, and every user action is forwarded to the
 * presenter. The presenter calls back through initializeView, displayPopupMenuPickPicture and the
 * error methods to fill fields, offer a picture source and flag invalid input. The four
 * subscriptions are created in onViewCreated and disposed in onDestroyView, so they live only as
 * long as the fragment's view.
 */
package net.midetia.android.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.content.Intent
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.BindingAdapter

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.jakewharton.rxbinding2.widget.RxAdapterView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

import net.midetia.android.R
import net.midetia.android.core.utils.isPortrait
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.databinding.FragmentSettingsUserProfileBinding
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsUserProfilePresenter
import net.midetia.android.view.presenter.callback.SettingsUserProfileCallback
import net.midetia.android.view.vo.SettingsUserProfileVO

/**
 * Implements SettingsUserProfileCallback itself, so the presenter built from the annotation talks
 * back to this same instance.
 */
@PresenterProcessor(presenterClass = SettingsUserProfilePresenter::class)
class SettingsUserProfileFragment :
    AbstractFragment<SettingsUserProfileCallback, SettingsUserProfilePresenter>(),
    SettingsUserProfileCallback {

    /**
     * Kotlin does not generate static methods for Java
     * Annotations make it possible through @JvmStatic though
     */
    companion object {

        /**
         * This adapter method is called when a change is made to "app:avatarUserProfile"
         * which is set on the [ImageView] through xml. In Kotlin we need to add @JvmStatic
         * because the annotation processor won't find the initializeAvatar method otherwise.
         * In java this is achieved by making the initializeAvatar method public static
         *
         * @param view The image view that is bound to the adapter
         * @param url The download URL
         */
        @BindingAdapter("app:avatarUserProfile")
        @JvmStatic
        fun initializeAvatar(view: ImageView, url: String?) {
            // A null URL is replaced with a fixed non-null string, so loadBasicImage always
            // receives a String.
            view.loadBasicImage(url ?: "http://")
        }
    }

    /**
     * Each handle stays null until onViewCreated subscribes and is disposed in onDestroyView; the
     * fields are never reset to null.
     */
    var mDisposableCountry: Disposable? = null
    var mDisposableName: Disposable? = null
    var mDisposableEmail: Disposable? = null
    var mDisposablePhone: Disposable? = null

    /**
     * Returning this hands the presenter the fragment itself as its callback.
     */
    override fun getViewCallback(): SettingsUserProfileCallback = this

    override fun getContentView(): Int = R.layout.fragment_settings_user_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (mBinding as FragmentSettingsUserProfileBinding?)?.setPresenter(mPresenter)
        // Forces the binding to apply the presenter now rather than on the next frame, so layout
        // expressions that use it are resolved before the listeners below are attached.
        mBinding?.executePendingBindings()

        // Each click only forwards to the presenter; while mPresenter is null the click does
        // nothing.
        requireView().findViewById<View>(R.id.fabUserProfilePicture)?.setOnClickListener { mPresenter?.onClickChangePicture() }
        requireView().findViewById<View>(R.id.btUserProfileChangePassword)?.setOnClickListener { mPresenter?.onClickChangePassword() }
        requireView().findViewById<View>(R.id.btUserProfileDeleteAccount)?.setOnClickListener { mPresenter?.onClickDeleteAccount() }

        // Only in portrait does the toolbar get a back icon that triggers the activity's back
        // press; otherwise no navigation is set here.
        if (activity != null && activity!!.isPortrait) {
            requireView().findViewById<MentionToolbar>(R.id.toolbar)!!.setNavigation(R.drawable.ic_back_blue) {
                activity?.onBackPressed()
            }
        }

        // The expanded and collapsed titles use the same asset font, but each call loads its own
        // Typeface from assets.
        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlSettingsProfile)?.setExpandedTitleTypeface(
            Typeface.createFromAsset(resources.assets, "fonts/Roboto-Medium.ttf"))

        requireView().findViewById<CollapsingToolbarLayout>(R.id.ctlSettingsProfile)?.setCollapsedTitleTypeface(
            Typeface.createFromAsset(resources.assets, "fonts/Roboto-Medium.ttf"))


        requireView().findViewById<MentionToolbar>(R.id.toolbar).inflateMenu(R.menu.menu_settings_save)

        // Only action_save is consumed by returning true; any other item returns false and is left
        // to other handlers.
        requireView().findViewById<MentionToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_save -> {
                    mPresenter?.onClickSave()
                    true
                }
                else -> false
            }
        }

        // itemSelections emits the current position on subscribe and then each new position.
        // Before initializeView sets an adapter, the presenter can therefore receive
        // AdapterView.INVALID_POSITION (-1).
        mDisposableCountry = RxAdapterView.itemSelections(requireView().findViewById<AppCompatSpinner>(R.id.acpUserProfileCountries)).subscribe {
            mPresenter?.onCountrySelected(it)
        }

        // Name, email and phone each forward the whole current text after every change, including
        // once on subscribe. A null editable is sent as an empty string.
        mDisposableName =
            RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.etUserProfileName))
                .subscribe {
                    var text = it.editable()?.toString() ?: ""
                    mPresenter?.updateName(text)
                }

        mDisposableEmail =
            RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.etUserProfileEmail))
                .subscribe {
                    var text = it.editable()?.toString() ?: ""
                    mPresenter?.updateEmail(text)
                }

        mDisposablePhone =
            RxTextView.afterTextChangeEvents(requireView().findViewById<TextInputEditText>(R.id.etUserProfilePhone))
                .subscribe {
                    var text = it.editable()?.toString() ?: ""
                    mPresenter?.updatePhone(text)
                }
    }

    /**
     * Builds a new adapter on every call, replacing any previous one. The selection is applied
     * only for an index in range: with 3 countries, index 3 or -1 is skipped and the spinner keeps
     * its default position. An applied selection also reaches onCountrySelected through the
     * subscription made in onViewCreated.
     */
    override fun initializeView(vo: SettingsUserProfileVO, countries: List<String>, countrySelectedIndex: Int) {
        (mBinding as FragmentSettingsUserProfileBinding?)?.setVo(vo)
        mBinding?.executePendingBindings()

        val spinnerArrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.simple_spinner_item, countries
        )
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<AppCompatSpinner>(R.id.acpUserProfileCountries)!!.adapter = spinnerArrayAdapter
        if (countrySelectedIndex >= 0 && countrySelectedIndex < countries.size) {
            requireView().findViewById<AppCompatSpinner>(R.id.acpUserProfileCountries)!!.setSelection(countrySelectedIndex)
        }
    }

    override fun displayPopupMenuPickPicture() {
        // Returns without showing anything when the fragment has no context.
        val context = context ?: return

        val fabUserProfilePicture = requireView().findViewById<FloatingActionButton>(R.id.fabUserProfilePicture)!!
        // The popup is anchored to the picture button and styled with PopupMenuPickImageStyle.
        val popupMenu = PopupMenu(
            context,
            fabUserProfilePicture,
            Gravity.NO_GRAVITY,
            R.attr.popupMenuStyle,
            R.style.PopupMenuPickImageStyle
        )
        popupMenu.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_pick_camera -> {
                    mPresenter?.pickPictureFromCamera()
                    true
                }
                R.id.action_pick_library -> {
                    mPresenter?.pickPictureFromLibrary()
                    true
                }
                else -> false
            }
        }

        popupMenu.inflate(R.menu.menu_settings_select_picture)
        popupMenu.show()

        // The camera item is enabled or disabled after the menu is shown, from the presenter's
        // permission flag. When there is no presenter it stays enabled.
        val menuItemPickImageCamera = popupMenu.menu.findItem(R.id.action_pick_camera)
        menuItemPickImageCamera.isEnabled = mPresenter?.mPermissionCameraGranted ?: true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The default handling runs first, then the presenter gets the same arguments unchanged.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The presenter gets every activity result unchanged after the default handling.
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The TextInputLayout is looked up on each call, and the !! throws if it is missing from the
     * view.
     */
    override fun displayEmailError(message: String) =
        displayError(requireView().findViewById<TextInputLayout>(R.id.tilUserProfileEmail)!!, message)

    override fun resetEmailError() = resetError(requireView().findViewById<TextInputLayout>(R.id.tilUserProfileEmail)!!)

    override fun displayFullnameError(message: String) =
        displayError(requireView().findViewById<TextInputLayout>(R.id.tilUserProfileName)!!, message)

    override fun resetFullnameError() =
        resetError(requireView().findViewById<TextInputLayout>(R.id.tilUserProfileName)!!)

    private fun displayError(textInputLayout: TextInputLayout, error: String) {
        textInputLayout.error = error
    }

    private fun resetError(textInputLayout: TextInputLayout) {
        // Setting isErrorEnabled to false after clearing the text also removes the space the
        // layout reserves for the error line.
        textInputLayout.error = null
        textInputLayout.isErrorEnabled = false
    }

    /**
     * The isDisposed check means a subscription that has already ended is not disposed again; a
     * subscription that was never created is skipped through the null check.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        mDisposableCountry?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        mDisposableName?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        mDisposableEmail?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }

        mDisposablePhone?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }
}
