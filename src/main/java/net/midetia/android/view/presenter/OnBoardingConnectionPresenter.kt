/*
 * Builds the sign-in prompt shown on the onboarding connection screen and sends each button click
 * to another screen. When the view is created, two string resources are joined into one text whose
 * second part is coloured. The callback receives that text. The click handlers start activities by
 * intent action strings, and nothing happens if the activity has already gone.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import net.midetia.android.R
import net.midetia.android.view.presenter.callback.OnBoardingConnectionCallback

class OnBoardingConnectionPresenter(activity: Activity, currentContext: Context, callback: OnBoardingConnectionCallback) : AbstractPresenter<OnBoardingConnectionCallback>(activity, currentContext, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        val signInText = createSpannableButtonSignIn(mContext.get()?.getString(R.string.onboarding_connection_signin), mContext.get()?.getString(R.string.onboarding_connection_signin_action))
        mCallback.get()?.initializeSignInButtonText(signInText)
    }

    /**
     * The two strings are joined with one space, and the colour span covers only the action part.
     * For example, "Have an account?" (16 characters) and "Sign in" (7 characters) give a span
     * from 17 to 24.
     */
    fun createSpannableButtonSignIn(haveAccount: String?, haveAccountAction: String?): SpannableStringBuilder {
        val haveAccountLength = haveAccount?.length as Int
        val haveAccountActionLength = haveAccountAction?.length as Int
        val signInMessage = haveAccount + " " + haveAccountAction
        val spannableSignIn = SpannableStringBuilder(signInMessage)
        // If the context has been released, the text comes back without any colour span.
        mContext.get()?.let {
            val signInActionColor = ContextCompat.getColor(it, R.color.colorPrimary)
            spannableSignIn.setSpan(ForegroundColorSpan(signInActionColor), haveAccountLength + 1, haveAccountLength + haveAccountActionLength + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableSignIn
    }

    /* ---------- View Listeners Management ---------- */

    fun onClickCreateAccount() {
        // This intent has only an action and no target class, so the system resolves it to
        // whichever activity declares that action.
        mActivity.get()?.startActivity(Intent("action_connection_create_account"))
    }

    fun onClickSignIn() {
        mActivity.get()?.startActivity(Intent("action_connection_signin"))
    }

}
