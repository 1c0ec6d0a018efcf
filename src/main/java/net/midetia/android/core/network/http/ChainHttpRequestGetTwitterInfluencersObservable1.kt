/*
 * RxJava map step that saves the influencer profiles from the response into shared stats storage
 * under the module id and emits Unit.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function

import kotlin.Unit

import net.midetia.android.core.db.models.TwitterProfileWrapperModel
import net.midetia.android.core.manager.stats.StatsStorage

internal class ChainHttpRequestGetTwitterInfluencersObservable1(private val moduleId: String) : Function<TwitterProfileWrapperModel, Unit> {
    override fun apply(it: TwitterProfileWrapperModel) {
        // A null body is stored as a new empty list, so storage never receives null from this
        // step.
        StatsStorage.getInstance().setInfluencers(moduleId, it.body ?: arrayListOf())
    }
}
