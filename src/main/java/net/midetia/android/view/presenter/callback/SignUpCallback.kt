package net.midetia.android.view.presenter.callback

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment

/**
 * Sign-up screen calls: the redirect text, four field errors and the Google button.
 */
interface SignUpCallback {

    /**
     * Initializing the text redirecting to the sign in screen
     * @param spannable the SpannableStringBuilder to index as redirect link
     */
    fun initializeRedirectSignIn(spannable: SpannableStringBuilder)

    /**
     * Displaying the text indexed as an error on the full name's TextInputLayout
     * @param error the error content
     */
    fun displayFullnameError(error: String)

    /**
     * Displaying the text indexed as an error on the email's TextInputLayout
     * @param error the error content
     */
    fun displayEmailError(error: String)

    /**
     * Displaying the text indexed as an error on the password's TextInputLayout
     * @param error the error content
     */
    fun displayPasswordError(error: String)

    /**
     * Displaying the text indexed as an error on the confirm password's TextInputLayout
     * @param error the error content
     */
    fun displayErrorConfirmPassword(error: String)

    /**
     * Reset the full name's TextInputLayout error
     */
    fun resetFullnameError()

    /**
     * Reset the email's TextInputLayout error
     */
    fun resetEmailError()

    /**
     * Reset the password's TextInputLayout error
     */
    fun resetPasswordError()

    /**
     * Reset the confirm password's TextInputLayout error
     */
    fun resetConfirmPasswordError()

    /**
     * Disable the google sign in/sign up button
     */
    fun disableGoogleConnectButton()

    /**
     * The return type is non-null, so implementers must always supply a Fragment.
     */
    fun getFragmentForPermission(): Fragment
}
