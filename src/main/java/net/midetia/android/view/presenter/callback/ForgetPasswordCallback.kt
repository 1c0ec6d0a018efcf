package net.midetia.android.view.presenter.callback

/**
 * Its members only show or reset an error on the email field.
 */
interface ForgetPasswordCallback {

    /**
     * Displaying the text indexed as an error on the email's TextInputLayout
     * @param error the error content
     */
    fun displayEmailError(error: String)

    /**
     * Reset the email's TextInputLayout error
     */
    fun resetEmailError()
}
