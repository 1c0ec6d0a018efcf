/*
 * Declares one call that sets the sign-in button text as styled spannable content.
 */
package net.midetia.android.view.presenter.callback

import android.text.SpannableStringBuilder

interface OnBoardingConnectionCallback {
    fun initializeSignInButtonText(text: SpannableStringBuilder)
}
