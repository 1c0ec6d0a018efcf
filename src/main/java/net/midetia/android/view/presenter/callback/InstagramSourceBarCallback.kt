/*
 * Extends the source bar contract with one call that sets block-user text.
 */
package net.midetia.android.view.presenter.callback

interface InstagramSourceBarCallback: SourceBarCallback {
    fun initializeBlockUser(text: String)
}
