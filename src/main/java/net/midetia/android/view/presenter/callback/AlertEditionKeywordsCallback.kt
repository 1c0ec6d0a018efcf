/*
 * Groups the keyword editing operations: one list setup and one field reset for each of three
 * keyword kinds, plus hiding the keyboard and a delete notice.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ExcludedKeywordVO
import net.midetia.android.view.vo.OptionalKeywordVO
import net.midetia.android.view.vo.RequiredKeywordVO

interface AlertEditionKeywordsCallback {

    fun initializeRequiredKeywords(vos: List<RequiredKeywordVO>)

    fun initializeExcludedKeywords(vos: List<ExcludedKeywordVO>)

    fun initializeOptionalKeywords(vos: List<OptionalKeywordVO>)

    /**
     * Each clear method pairs with the initialize method for the same keyword kind.
     */
    fun clearFieldRequiredKeyword()

    fun clearFieldExcludedKeyword()

    fun clearFieldOptionalKeyword()

    fun hideKeyboard()

    fun displaySnackbarDeleteKeyword(keyword: String)

}
