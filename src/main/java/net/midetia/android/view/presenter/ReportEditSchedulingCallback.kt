/*
 * Declares how the scheduling editor's view is fed: the whole list at once, plus a separate save
 * button toggle.
 */
package net.midetia.android.view.presenter

import net.midetia.android.view.vo.ReportEditSchedulingVO

/**
 * The scheduling list arrives whole; the save button state is toggled on its own.
 */
interface ReportEditSchedulingCallback {

    fun updateStateSaveButton(enable: Boolean)

    fun initializeList(vos: List<ReportEditSchedulingVO>)
}
