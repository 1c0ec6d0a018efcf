/*
 * Callback type for the social account management presenter.
 */
package net.midetia.android.view.presenter

interface RespondSocialAccountManagmentCallback {
}
