/*
 * Declares one call that fills the email content from a value object.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.ReportEditionEmailVO

interface ReportEditionEmailCallback {
    fun initializeContent(vo: ReportEditionEmailVO)
}
