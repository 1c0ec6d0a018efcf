package net.midetia.android.view.presenter

/**
 * Callback used by the publish details presenter
 */
interface PublishDetailsCallback {

}
