/*
 * Declares the two view calls the report info editor needs: filling the form and showing the
 * picture menu.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.ReportEditInfosVO

/**
 * The report's name, description and picture arrive in one VO; the picture source menu is shown on
 * request.
 */
interface ReportEditInfosCallback {

    fun initializeContent(reportInfos: ReportEditInfosVO)

    fun displayPopupMenuPickPicture()
}
