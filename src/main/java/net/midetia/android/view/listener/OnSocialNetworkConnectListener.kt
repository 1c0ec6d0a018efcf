/*
 * Three callbacks: sending the connect request, an error given as a string, and a cancel.
 */
package net.midetia.android.view.listener

interface OnSocialNetworkConnectListener {
	fun sendRequestSocialNetworkConnectAPIMention()
	fun socialNetworkConnectError(error : String)
	fun socialNetworkConnectCancel()
}
