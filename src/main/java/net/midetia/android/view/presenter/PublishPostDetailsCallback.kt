package net.midetia.android.view.presenter

/**
 * Callback used by the publish post details fragment
 */
interface PublishPostDetailsCallback {

    /**
     * Show or hide the refresh loader
     */
    fun displayRefreshLoader(display: Boolean)

}
