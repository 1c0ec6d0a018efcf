/*
 * Checks Google Play services availability for an activity and returns true when usable; otherwise
 * it shows the library's resolution dialog, or a toast and finishes the activity, and returns
 * false.
 */
package net.midetia.android.core.utils

import android.app.Activity
import android.widget.Toast
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GoogleUtils {
    /**
     * Request code handed to the error dialog for the resolution it launches.
     */
    val PLAY_SERVICES_RESOLUTION_REQUEST = 1234

    fun checkPlayServices(activity: Activity?): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result = googleAPI.isGooglePlayServicesAvailable(activity)

        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(activity, result, PLAY_SERVICES_RESOLUTION_REQUEST).apply {
                    // Cancelling the dialog dismisses it and sends the activity a back press.
                    setOnCancelListener { dialog ->
                        dialog.dismiss()
                        activity?.onBackPressed()
                    }
                }.show()
            } else {
                Toast.makeText(activity, "This device is not supported", Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
            return false
        }
        return true
    }
}
