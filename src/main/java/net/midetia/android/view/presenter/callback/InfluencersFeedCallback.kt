/*
 * Declares one call that receives the influencer entries to display.
 */
package net.midetia.android.view.presenter.callback

import net.midetia.android.view.vo.InfluencerVO

interface InfluencersFeedCallback {

    fun initializeInfluencers(vos: List<InfluencerVO>)
}
