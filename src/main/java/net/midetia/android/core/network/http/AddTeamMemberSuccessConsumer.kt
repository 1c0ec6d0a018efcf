/*
 * Adapts an Rx success signal to a no-argument callback; the received list is ignored, so it may
 * be null or empty.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.TeamMemberAccountModel

class AddTeamMemberSuccessConsumer(val success: () -> Unit) : Consumer<List<TeamMemberAccountModel>> {

    override fun accept(model: List<TeamMemberAccountModel>?) {
        success()
    }

}
