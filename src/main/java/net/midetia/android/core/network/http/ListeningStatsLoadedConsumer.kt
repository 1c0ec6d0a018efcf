/*
 * Ignores each list of MentionModel it receives, including an empty list.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.MentionModel

internal object ListeningStatsLoadedConsumer : Consumer<List<MentionModel>> {

    override fun accept(list: List<MentionModel>) {}
}
