/*
 * Callback type for the feed container presenter; it declares no methods.
 */
package net.midetia.android.view.presenter

interface RespondFeedContainerCallback {
}
