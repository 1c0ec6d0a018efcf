/*
 * Success consumer that ignores the team member list it receives and calls the success callback
 * given at construction, once per emission.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.TeamMemberAccountModel

class ChainHttpRequestOpenFeedProcessBackDatas2(private val success: () -> Unit) : Consumer<List<TeamMemberAccountModel>> {
    override fun accept(it: List<TeamMemberAccountModel>) {
        success()
    }
}
