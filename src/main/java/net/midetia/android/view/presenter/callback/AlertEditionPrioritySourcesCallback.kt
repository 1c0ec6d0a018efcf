/*
 * Declares a single call that sets up the whole priority sources screen at once.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.AlertEditionPrioritySourceSocialVO
import net.midetia.android.view.vo.AlertEditionPrioritySourceWebVO

interface AlertEditionPrioritySourcesCallback{

    /**
     * Both social value objects share one type, so only argument order separates Twitter from
     * Facebook.
     */
    fun initializeView(webVO: AlertEditionPrioritySourceWebVO,
                       twitterVO: AlertEditionPrioritySourceSocialVO,
                       facebookVO: AlertEditionPrioritySourceSocialVO,
                       havePrioritySources: Boolean)

}
