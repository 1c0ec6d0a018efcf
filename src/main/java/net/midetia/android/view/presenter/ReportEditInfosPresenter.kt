/*
 * Loads a report's editable name, description and picture, lets the user pick a new picture after
 * an optional camera permission request, and sends the edit. The VO comes from the database on
 * first creation, and from the saved state after a recreation together with any picked picture.
 * Picture pickers answer through onActivityResult and permission prompts through PermissionManager
 * and this presenter's listener methods. The server's answer arrives as an UpdateReportEvent on
 * the bus, which either ends the screen or reports the error.
 */
package net.midetia.android.view.presenter

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import io.reactivex.disposables.Disposable

import net.midetia.android.R
import net.midetia.android.core.db.dal.ReportsDAL
import net.midetia.android.core.db.dao.ReportDAO
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.event.AllowPermissionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.manager.permission.PermissionData
import net.midetia.android.core.manager.permission.PermissionManager
import net.midetia.android.core.network.http.ChainHttpRequest
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.fragment.dialog.CameraPermissionDialog
import net.midetia.android.view.vo.ReportEditInfosVO

/**
 * Edits a report's name, description and picture. The report id is the ReportEditActivity extra
 * "PARAM_REPORT_EDIT_REPORT_ID"; the screen closes once the update is answered.
 */
class ReportEditInfosPresenter(activity: Activity, currentContext: Context, callback: ReportEditInfosCallback) :
    AbstractPresenter<ReportEditInfosCallback>(activity, currentContext, callback), PermissionManager.OnPermissionListener {

    companion object {
        const val REQUEST_CODE_PICTURE_CAMERA = 30
        const val REQUEST_CODE_PICTURE_LIBRARY = 31
        const val REQUEST_CODE_PERMISSION_CAMERA = 32
    }

    /**
     * Empty until onViewCreated reads it from the intent or from the saved state.
     */
    var mReportId: String = ""
    /**
     * Null until the background load finishes; a picked picture is written into its logo field.
     */
    var mReportEditInfosVO: ReportEditInfosVO? = null

    /**
     * Read by the view to enable the camera entry of the picture menu.
     */
    var mPermissionCameraGranted: Boolean = false

    /**
     * Data URI of the picked picture, sent as the report logo on save; null while none was picked.
     */
    var mLogoDataUri: String? = null

    /**
     * Built only when the camera permission has to be asked; until then AllowPermissionEvent does
     * nothing.
     */
    private var mPermissionManager: PermissionManager? = null

    /**
     * Subscribed at construction and disposed in onDestroy. AllowPermissionEvent hands the pending
     * request to the permission manager, and UpdateReportEvent answers onClickSave: success closes
     * the screen, while failure keeps it open and shows the error.
     */
    private val mDisposable: Disposable = RXEventBus.instance.toObservable().subscribe { event ->
        when (event) {
            is AllowPermissionEvent -> mPermissionManager?.requestPermission()
            is UpdateReportEvent -> {
                hideLoader(true)
                if (event.success) {
                    mActivity.get()?.finish()
                } else {
                    handleRequestError(event.error)
                }
            }
        }
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // Checked on every view creation, since the permission can change while the screen is
        // away.
        mPermissionCameraGranted = mContext.get()?.let {
            ContextCompat.checkSelfPermission(it, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        } ?: false

        if (savedInstanceState == null) {
            // A missing extra leaves the id empty, and the load still runs with it.
            mReportId = mActivity.get()?.intent?.extras?.getString("PARAM_REPORT_EDIT_REPORT_ID") ?: ""
            // The database read runs off the UI thread, and the view is filled back on it only if
            // a VO was returned.
            launch {
                mReportEditInfosVO = ReportsDAL().provideReportEditInfosVO(mReportId)
                toUIThread {
                    mReportEditInfosVO?.let { mCallback.get()?.initializeContent(it) }
                }
            }
        } else {
            // Restoring mLogoDataUri keeps a picture picked before the recreation for the next
            // save.
            mReportId = savedInstanceState.getString("mReportId") ?: ""
            mReportEditInfosVO = savedInstanceState.getParcelable("mReportEditInfosVO")
            mLogoDataUri = savedInstanceState.getString("mLogoDataUri")
            mReportEditInfosVO?.let { mCallback.get()?.initializeContent(it) }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read back in onViewCreated.
        outState.putString("mReportId", mReportId)
        outState.putParcelable("mReportEditInfosVO", mReportEditInfosVO)
        outState.putString("mLogoDataUri", mLogoDataUri)
    }

    /**
     * The camera permission is asked first, then the picture source menu is shown.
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
        // The outcome comes back through onPermissionGranted or onPermissionDenied, since this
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
        // Other request codes are ignored, as is the empty permissions array Android passes when a
        // request is interrupted.
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA && permissions.isNotEmpty()) {
            mPermissionManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    fun pickPictureFromCamera() {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val packageManager = mActivity.get()?.packageManager ?: return
        // When no app can take the picture, resolveActivity returns null and the tap does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            // Started through the fragment, so the answer comes back under
            // REQUEST_CODE_PICTURE_CAMERA.
            mFragmentRef?.get()?.startActivityForResult(intent, REQUEST_CODE_PICTURE_CAMERA)
        }
    }

    fun pickPictureFromLibrary() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        val packageManager = mActivity.get()?.packageManager ?: return
        if (intent.resolveActivity(packageManager) != null) {
            mFragmentRef?.get()?.startActivityForResult(Intent.createChooser(intent, mContext.get()?.getString(R.string.settings_user_profile_select_picture)), REQUEST_CODE_PICTURE_LIBRARY)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or a missing result leaves the current logo untouched, and so does a
        // picture that cannot be read.
        if (resultCode != Activity.RESULT_OK || data == null) return
        val bitmap = readPickedPicture(mContext.get(), requestCode, data, REQUEST_CODE_PICTURE_CAMERA, REQUEST_CODE_PICTURE_LIBRARY) ?: return
        mLogoDataUri = "data:image/jpeg;base64," + encodePicture(bitmap)
        // The bound logo shows the new picture at once; it is sent on save.
        mReportEditInfosVO?.logo?.set(mLogoDataUri)
    }

    /**
     * Sends the edited name and description (and the new picture, if any). The favorite flag of
     * the stored report is copied so that this update keeps it.
     */
    fun onClickSave(name: String, description: String) {
        // Read from the database on the calling thread, to copy the stored favorite flag and logo.
        val report = ReportDAO().getReportById(mReportId)
        val request = ReportModel()
        request.favorite = report?.favorite ?: false
        request.name = name
        request.description = description
        // A newly picked picture wins; otherwise the stored logo is sent back, or null when the
        // report is not stored.
        request.logo = mLogoDataUri ?: report?.logo
        // The loader stays on until UpdateReportEvent arrives on the bus.
        showLoader()
        ChainHttpRequest().updateReport(mReportId, request)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
    }
}
