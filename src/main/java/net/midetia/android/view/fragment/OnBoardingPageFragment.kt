/*
 * Shows one onboarding page: initializePage, part of the callback interface, puts the page's
 * OnBoardingVO into the layout's data binding.
 */
package net.midetia.android.view.fragment

import net.midetia.android.R
import net.midetia.android.view.presenter.OnBoardingPagePresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.callback.OnBoardingPageCallback
import net.midetia.android.view.vo.OnBoardingVO

@PresenterProcessor(presenterClass = OnBoardingPagePresenter::class)
class OnBoardingPageFragment : AbstractFragment<OnBoardingPageCallback, OnBoardingPagePresenter>(), OnBoardingPageCallback {

    override fun getContentView() = R.layout.fragment_onboarding_page

    override fun getViewCallback(): OnBoardingPageCallback = this

    override fun initializePage(vo: OnBoardingVO) {
        // Binding variable id of the page data
        mBinding?.setVariable(63, vo)
        // Applies the new page data at once rather than on the next frame.
        mBinding?.executePendingBindings()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
