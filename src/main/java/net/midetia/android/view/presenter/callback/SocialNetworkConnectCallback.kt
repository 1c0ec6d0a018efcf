/*
 * Hands out its web view and progress bar, prefills email and name, shows or hides the form, and
 * sets or clears the full name and email errors.
 */
package net.midetia.android.view.presenter.callback

import android.widget.ProgressBar
import net.midetia.android.view.component.MentionWebView

interface SocialNetworkConnectCallback {

    fun getWebView(): MentionWebView

    fun getProgressBar(): ProgressBar

    fun initializeView(email: String, name: String)

    fun displayForm(displayForm: Boolean)

    fun displayFullnameError(error: String)

    fun resetFullnameError()

    fun displayEmailError(error: String)

    fun resetEmailError()

    fun restoreFormVisibility(displayForm: Boolean)
}
