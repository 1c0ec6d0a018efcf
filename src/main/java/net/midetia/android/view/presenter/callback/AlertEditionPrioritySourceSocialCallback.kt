/*
 * Receives page search results, the Twitter source value object and description text, and can hide
 * the keyboard.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.SearchSocialPageVO

interface AlertEditionPrioritySourceSocialCallback {

    fun initializeListPages(vos: List<SearchSocialPageVO>)

    fun initializeTwitterSource(vo: AlertEditionPrioritySourceSocialVO)

    fun hidekeyboard()

    fun initializeDescription(description: String)
}
