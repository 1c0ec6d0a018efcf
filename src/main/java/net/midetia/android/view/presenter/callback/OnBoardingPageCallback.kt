/*
 * Declares one call that fills a single page from its value object.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.OnBoardingVO

interface OnBoardingPageCallback {
    fun initializePage(vo: OnBoardingVO)
}
