/*
 * Builds the content of one onboarding page from its position. When the view is created, the
 * position is read from the arguments and turned into an OnBoardingVO holding a drawable and a
 * title and subtitle, which the callback then receives.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import net.midetia.android.R
import net.midetia.android.view.presenter.callback.OnBoardingPageCallback
import net.midetia.android.view.vo.OnBoardingVO

class OnBoardingPagePresenter(activity: Activity, currentContext: Context, callback: OnBoardingPageCallback) : AbstractPresenter<OnBoardingPageCallback>(activity, currentContext, callback) {

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)
        // The page is set up only when the position key is present. Without it the callback is
        // never called.
        if (arguments?.containsKey("param_onboarding_page_position") as Boolean) {
            val currentPosition = arguments["param_onboarding_page_position"] as Int
            val onBoardingVO = initializeOnBoardingVO(currentPosition)
            mCallback.get()?.initializePage(onBoardingVO)
        }
    }

    /**
     * Positions 0, 1 and 2 each pick their own drawable and pair of strings, so position 1 gives
     * onboarding_2 with the react texts. Any other position falls back to the first drawable with
     * empty strings. The strings are null if the context has been released.
     */
    fun initializeOnBoardingVO(pagePosition: Int): OnBoardingVO {
        return when (pagePosition) {
            0 -> OnBoardingVO(R.drawable.onboarding_1, mContext.get()?.getString(R.string.onboarding_welcome_title), mContext.get()?.getString(R.string.onboarding_welcome_subtitle))
            1 -> OnBoardingVO(R.drawable.onboarding_2, mContext.get()?.getString(R.string.onboarding_react_title), mContext.get()?.getString(R.string.onboarding_react_subtitle))
            2 -> OnBoardingVO(R.drawable.onboarding_3, mContext.get()?.getString(R.string.onboarding_analyze_title), mContext.get()?.getString(R.string.onboarding_analyze_subtitle))
            else -> OnBoardingVO(R.drawable.onboarding_1, "", "")
        }
    }
}
