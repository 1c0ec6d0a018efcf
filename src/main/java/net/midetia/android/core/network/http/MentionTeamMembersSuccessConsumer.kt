/*
 * Success callback for the team members fetch; it drops the model list and only runs the
 * no-argument success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.MentionTeamMemberModel

class MentionTeamMembersSuccessConsumer<T : List<MentionTeamMemberModel>>(
    private val success: () -> Unit
) : Consumer<T> {

    override fun accept(t: T) {
        success()
    }
}
