/*
 * Lets the post presenter clear the message composer after a send.
 */
package net.midetia.android.view.presenter

interface RespondFacebookPostCallback {
    fun clearFieldMessageComposer()
}
