/*
 * Extends SourceBarCallback with one callback that supplies the block-user text as a plain string.
 */
package net.midetia.android.view.presenter.callback

interface TVRadioSourceBarCallback : SourceBarCallback {
    fun initializeBlockUser(text: String)
}
