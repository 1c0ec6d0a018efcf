/*
 * Extends the source bar contract with one call that sets block-user text.
 */
package net.midetia.android.view.presenter.callback

interface BasicSourceBarCallback: SourceBarCallback {
    fun initializeBlockUser(text: String)
}
