/*
 * Loads the user's profile and the country list, keeps the edits in one VO that the view writes
 * into field by field, then validates and sends them. It also handles the avatar, the password
 * screen and account deletion. The VO, the countries and a picked but unsent avatar survive
 * recreation through the saved state. Server answers and dialog confirmations come back as bus
 * events: a confirmed deletion starts the request, its answer clears the app's data, and a profile
 * answer sends the pending avatar. The file ends with two picture helpers that
 * ReportEditInfosPresenter also calls.
 */
package net.midetia.android.view.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.Patterns

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import java.io.ByteArrayOutputStream
import java.io.IOException

import net.midetia.android.R
import net.midetia.android.core.db.dal.AccountDAL
import net.midetia.android.core.db.dal.DataDAL
import net.midetia.android.core.event.AllowPermissionEvent
import net.midetia.android.core.event.ClickOkDeleteAccountEvent
import net.midetia.android.core.event.DeleteAccountProcessEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateProfileAvatarEvent
import net.midetia.android.core.manager.permission.PermissionData
import net.midetia.android.core.manager.permission.PermissionManager
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.network.http.entity.ProfileAvatarEntity
import net.midetia.android.core.network.http.entity.ProfileInformationEntity
import net.midetia.android.core.utils.clearApplicationData
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.resizeBitmap
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.SettingsDetailsActivity
import net.midetia.android.view.fragment.dialog.CameraPermissionDialog
import net.midetia.android.view.fragment.dialog.DeleteAccountDialog
import net.midetia.android.view.presenter.callback.SettingsUserProfileCallback
import net.midetia.android.view.vo.DataCountryVO
import net.midetia.android.view.vo.SettingsUserProfileVO

/**
 * Presenter for the Settings User Profile Layout: name, email, phone and country, the avatar
 * (camera or library), the password change and the deletion of the account.
 */
class SettingsUserProfilePresenter(activity: Activity, context: Context, callback: SettingsUserProfileCallback) :
    AbstractPresenter<SettingsUserProfileCallback>(activity, context, callback), PermissionManager.OnPermissionListener {

    companion object {
        /**
         * Bundle keys written in onSaveInstanceState and read back in onViewCreated.
         */
        private const val SAVE_SETTINGS_USER_PROFILE_VO_PARAM = "save_settings_user_profile_vo"
        private const val SAVE_SETTINGS_USER_PROFILE_COUNTRIES_PARAM = "save_settings_user_profile_countries"
        private const val SAVE_SETTINGS_USER_PROFILE_AVATAR_PARAM = "save_settings_user_profile_avatar"

        /**
         * Request codes of the picture pickers and of the camera permission; they come back in
         * onActivityResult and onRequestPermissionsResult.
         */
        const val REQUEST_CODE_PICTURE_CAMERA = 20
        const val REQUEST_CODE_PICTURE_LIBRARY = 21
        const val REQUEST_CODE_PERMISSION_CAMERA = 22
    }

    /**
     * Edited in place by the update methods and onCountrySelected, and replaced whole when the
     * profile is loaded.
     */
    var mUserProfileVO: SettingsUserProfileVO = SettingsUserProfileVO()

    /**
     * Empty until provideUserProfile fills it, so country lookups find nothing before then.
     */
    var mCountries: List<DataCountryVO> = mutableListOf()

    /**
     * Read by the view to enable the camera entry of the picture menu.
     */
    var mPermissionCameraGranted: Boolean = false

    /**
     * JPEG of the picked picture, Base64 encoded, sent on save; null while no picture was picked.
     */
    var mAvatarBase64: String? = null

    /**
     * Built only when the camera permission has to be asked; until then AllowPermissionEvent does
     * nothing.
     */
    private var mPermissionManager: PermissionManager? = null

    /**
     * Subscribed at construction and disposed in onDestroy.
     */
    val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is AllowPermissionEvent -> mPermissionManager?.requestPermission()
            is ClickOkDeleteAccountEvent -> {
                // The deletion request starts only on this confirmation event, and its answer
                // comes back as DeleteAccountProcessEvent.
                showLoader()
                ChainHttpRequest().deleteAccountProcess()
            }
            is DeleteAccountProcessEvent -> {
                hideLoader()
                if (event.success) {
                    // On success, the app's local data is wiped through clearApplicationData.
                    clearApplicationData(mActivity.get())
                } else {
                    handleRequestError(event.error)
                }
            }
            is UpdateProfileAvatarEvent -> {
                // On success with a picture pending, the picture request goes out and
                // mAvatarBase64 becomes null, so the next successful event finds nothing to send.
                // With no picture pending, success only hides the loader.
                hideLoader()
                if (!event.success) {
                    handleRequestError(event.error)
                } else mAvatarBase64?.let {
                    // The picture goes once the profile is stored: its answer, the whole account, comes last.
                    ChainHttpRequest().updateProfilePicture(ProfileAvatarEntity(avatar = it))
                    mAvatarBase64 = null
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // Checked on every view creation, since the permission can change while the screen is
        // away.
        mPermissionCameraGranted = mContext.get()?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == android.content.pm.PackageManager.PERMISSION_GRANTED
        } ?: false

        if (savedInstanceState != null) {
            savedInstanceState.getParcelable<SettingsUserProfileVO>(SAVE_SETTINGS_USER_PROFILE_VO_PARAM)?.let { mUserProfileVO = it }
            savedInstanceState.getParcelableArrayList<DataCountryVO>(SAVE_SETTINGS_USER_PROFILE_COUNTRIES_PARAM)?.let { mCountries = it }
            mAvatarBase64 = savedInstanceState.getString(SAVE_SETTINGS_USER_PROFILE_AVATAR_PARAM)
            // After a recreation the view is filled from the restored values, with no tracking and
            // no reload.
            mCallback.get()?.initializeView(mUserProfileVO, getCountryNames(), getCountryIndexSelection())
        } else {
            mContext.get()?.let { TrackingManager.userProfile(it) }
            provideUserProfile()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_SETTINGS_USER_PROFILE_VO_PARAM, mUserProfileVO)
        // putParcelableArrayList needs an ArrayList, so the list is copied into one.
        outState.putParcelableArrayList(SAVE_SETTINGS_USER_PROFILE_COUNTRIES_PARAM, ArrayList<Parcelable>(mCountries))
        // A picked avatar that was not yet sent is saved too, so a save after rotation still
        // uploads it.
        outState.putString(SAVE_SETTINGS_USER_PROFILE_AVATAR_PARAM, mAvatarBase64)
    }

    fun provideUserProfile() {
        launch {
            // Both reads run off the UI thread; the country list is built with the
            // settings_user_profile_country_undefined string, or an empty one when the context is
            // gone.
            val vo = AccountDAL().provideSettingsUserProfileVO()
            mCountries = DataDAL().provideCountriesName(mContext.get()?.getString(R.string.settings_user_profile_country_undefined) ?: "")

            // Set on the UI thread, after the view's fields have reported their empty texts.
            toUIThread {
                mUserProfileVO = vo
                mCallback.get()?.initializeView(mUserProfileVO, getCountryNames(), getCountryIndexSelection())
            }
        }
    }

    /**
     * Names keep the list order, so a position in the view's list is also an index into
     * mCountries.
     */
    fun getCountryNames(): List<String> = mCountries.map { it.name }

    /**
     * -1 when the profile's country is not in the list.
     */
    fun getCountryIndexSelection(): Int = mCountries.indexOfFirst { it.key == mUserProfileVO.country }

    /**
     * The view reports each field change here; nothing is validated until onClickSave.
     */
    fun updateName(name: String) {
        mUserProfileVO.name = name
    }

    fun updateEmail(email: String) {
        mUserProfileVO.email = email
    }

    fun updatePhone(phone: String) {
        mUserProfileVO.phone = phone
    }

    /**
     * Positions outside the loaded list (e.g. the first emission before the list is set) leave
     * the country unchanged.
     */
    fun onCountrySelected(position: Int) {
        // For example, with 3 countries, positions 0 to 2 set the country while 3 or -1 are
        // ignored.
        if (position >= 0 && position < mCountries.size) {
            mUserProfileVO.country = mCountries[position].key
        }
    }

    // ----------------------------------
    // PICTURE
    // ----------------------------------

    /**
     * The camera permission is asked first (once granted or denied the menu is shown), then the
     * picture source menu.
     */
    fun onClickChangePicture() {
        val activity = mActivity.get() as? AppCompatActivity
        val fragment = mFragmentRef?.get()
        // If the permission is already granted, or there is no AppCompatActivity or fragment to
        // ask through, the menu is shown without asking.
        if (mPermissionCameraGranted || activity == null || fragment == null) {
            mCallback.get()?.displayPopupMenuPickPicture()
            return
        }
        mPermissionManager = PermissionManager.Builder()
            .addPermission(PermissionData(Manifest.permission.CAMERA, REQUEST_CODE_PERMISSION_CAMERA, CameraPermissionDialog::class))
            .setActivity(activity)
            .setFragmentInstanceToRequestPermission(fragment)
            .setOnPermissionListener(this)
            .build()
        // The answer comes back through onPermissionGranted or onPermissionDenied, since this
        // presenter is the listener.
        mPermissionManager?.checkPermissions()
    }

    override fun onPermissionGranted(permissionData: PermissionData, alreadyGranted: Boolean) {
        mPermissionCameraGranted = true
        mCallback.get()?.displayPopupMenuPickPicture()
    }

    /**
     * The menu is still shown, and the false flag keeps its camera entry disabled.
     */
    override fun onPermissionDenied(permissionData: PermissionData) {
        mPermissionCameraGranted = false
        mCallback.get()?.displayPopupMenuPickPicture()
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes are ignored, as is the empty permissions array of an interrupted
        // request.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA && permissions.isNotEmpty()) {
            mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun pickPictureFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = mActivity.get()?.packageManager ?: return
        // When no app can take a picture, resolveActivity returns null and the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            mFragmentRef?.get()?.startActivityForResult(intent, REQUEST_CODE_PICTURE_CAMERA)
        }
    }

    fun pickPictureFromLibrary() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val packageManager = mActivity.get()?.packageManager ?: return
        // The library intent is wrapped in a chooser titled with
        // settings_user_profile_select_picture.
        if (intent.resolveActivity(packageManager) != null) {
            mFragmentRef?.get()?.startActivityForResult(Intent.createChooser(intent, mContext.get()?.getString(R.string.settings_user_profile_select_picture)), REQUEST_CODE_PICTURE_LIBRARY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or empty results leave the avatar as it was, and so does a picture that cannot
        // be read.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bitmap = readPickedPicture(mContext.get(), requestCode, data, REQUEST_CODE_PICTURE_CAMERA, REQUEST_CODE_PICTURE_LIBRARY) ?: return
        mAvatarBase64 = encodePicture(bitmap)
        // The avatar shows the new picture at once; it is sent on save.
        mUserProfileVO.avatar.set("data:image/jpeg;base64,$mAvatarBase64")
        // The flag is set only here, once a picture has been read.
        mUserProfileVO.updatedAvatar.set(true)
    }

    // ----------------------------------
    // ACTIONS
    // ----------------------------------

    /**
     * Sends the profile, then the picture when one was picked. Nothing is sent while the name or
     * the email is not valid.
     */
    fun onClickSave() {
        // Both checks run before the test, so both fields show their errors together instead of
        // stopping at the first.
        val isNameValid = isFullnameValid(mUserProfileVO.name)
        val isEmailValid = isEmailValid(mUserProfileVO.email)
        if (!isNameValid || !isEmailValid) return

        showLoader()
        // No picture is sent here; a pending one goes out from the UpdateProfileAvatarEvent
        // handler above.
        ChainHttpRequest().updateProfileInformation(ProfileInformationEntity(
            name = mUserProfileVO.name,
            email = mUserProfileVO.email,
            phone = mUserProfileVO.phone,
            country = mUserProfileVO.country))
    }

    /**
     * Opens the password reset screen (SettingsForgetPasswordFragment) in SettingsDetailsActivity.
     */
    fun onClickChangePassword() {
        val intent = Intent(mContext.get(), SettingsDetailsActivity::class.java)
        intent.putExtra("param_settings_details_fragment_inject", R.id.id_settings_forget_password)
        mFragmentRef?.get()?.startActivity(intent)
    }

    /**
     * Asks for a confirmation; the account is deleted on ClickOkDeleteAccountEvent.
     */
    fun onClickDeleteAccount() {
        // Without a fragment manager no dialog opens, so nothing can be deleted.
        val manager = mFragmentManager?.get() ?: return
        DeleteAccountDialog().show(manager, DeleteAccountDialog::class.java.simpleName)
    }

    private fun isEmailValid(email: String): Boolean {
        val context = mContext.get()
        // Whitespace-only input counts as empty and gets the empty error rather than the invalid
        // one.
        return if (TextUtils.isEmpty(email.trim())) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_empty) ?: "")
            false
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            mCallback.get()?.displayEmailError(context?.getString(R.string.connection_error_email_invalid) ?: "")
            false
        } else {
            mCallback.get()?.resetEmailError()
            true
        }
    }

    private fun isFullnameValid(name: String): Boolean {
        // Whitespace-only input counts as empty; any other text is accepted.
        return if (TextUtils.isEmpty(name.trim())) {
            mCallback.get()?.displayFullnameError(mContext.get()?.getString(R.string.connection_error_name_empty) ?: "")
            false
        } else {
            mCallback.get()?.resetFullnameError()
            true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}

/**
 * The picture returned by the camera (its thumbnail, extra "data") or by the library picker (a
 * content Uri); null when none can be read.
 */
internal fun readPickedPicture(context: Context?, requestCode: Int, data: Intent, cameraRequestCode: Int, libraryRequestCode: Int): Bitmap? {
    return try {
        when (requestCode) {
            // The camera returns its picture in the "data" extra; a missing extra, or one that is
            // not a Bitmap, gives null.
            cameraRequestCode -> data.extras?.get("data") as? Bitmap
            // The library returns a content Uri, which is read through the content resolver; no
            // Uri gives null.
            libraryRequestCode -> data.data?.let { MediaStore.Images.Media.getBitmap(context?.contentResolver, it) }
            else -> null
        }
    } catch (e: IOException) {
        null
    }
}

/**
 * JPEG (quality 90) of the picture scaled down to at most 512 px wide, Base64 encoded without line
 * breaks.
 */
internal fun encodePicture(bitmap: Bitmap): String {
    // Pictures 512 px wide or less are encoded as they are, and wider ones go through resizeBitmap
    // first; for example, a 2000 px wide picture is scaled and a 400 px one is not.
    val scaled = if (bitmap.width > 512) resizeBitmap(bitmap, 512f) else bitmap
    val bytes = ByteArrayOutputStream()
    scaled.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
    // NO_WRAP keeps the string on one line, as needed inside a data URI or a single request field.
    return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
}
