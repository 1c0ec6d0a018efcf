/*
 * Declares one callback that hands a TVRadioVO to the implementer so it can set up its view.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.TVRadioVO

interface TVRadioMediaCallback {
    fun initializeView(vo: TVRadioVO)
}
