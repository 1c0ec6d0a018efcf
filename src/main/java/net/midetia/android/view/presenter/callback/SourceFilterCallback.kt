/*
 * Declares one call that receives the source entries to list.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SourceVO

interface SourceFilterCallback {
    fun initializeSourceList(vos: List<SourceVO>)
}
