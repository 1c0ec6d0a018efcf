package net.midetia.android.view.presenter.callback

import android.text.SpannableStringBuilder
import androidx.fragment.app.Fragment

/**
 * Sign-in screen calls: the redirect text, field errors and the Google button.
 */
interface SignInCallback {

    /**
     * Initializing the text redirecting to the sign up screen
     * @param spannable the SpannableStringBuilder to index as redirect link
     */
    fun initializeRedirectSignUp(spannable: SpannableStringBuilder)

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
     * Reset the email's TextInputLayout error
     */
    fun resetEmailError()

    /**
     * Reset the password's TextInputLayout error
     */
    fun resetPasswordError()

    /**
     * Disable the google sign in/sign up button
     */
    fun disableGoogleConnectButton()

    /**
     * The return type is non-null, so implementers must always supply a Fragment.
     */
    fun getFragmentForPermission(): Fragment
}
