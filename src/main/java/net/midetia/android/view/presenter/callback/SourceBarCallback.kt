/*
 * Base contract that both the basic and the Instagram source bar contracts extend.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.SourceBarInfoVO

interface SourceBarCallback {

    fun initializeSourceBarInformations(vo: SourceBarInfoVO)
}
