/*
 * Prefills the email from a value object and shows or clears the email error message.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ForgetPasswordVO

interface SettingsForgetPasswordCallback {

    fun initializeEmail(vo: ForgetPasswordVO)

    fun displayEmailError(message: String)

    fun resetEmailError()
}
