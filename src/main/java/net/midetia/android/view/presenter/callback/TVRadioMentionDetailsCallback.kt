/*
 * Declares one callback that passes a TVRadioVO to the implementer for mention details.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.TVRadioVO

interface TVRadioMentionDetailsCallback {
    fun initializeTVRadio(vo: TVRadioVO)
}
