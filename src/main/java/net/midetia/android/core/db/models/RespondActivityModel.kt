/*
 * Fills a mutable model in place from a RespondActivity GraphQL fragment. It copies the id, type
 * name and timestamp, and converts the nested account fragments through MentionAccountModel.
 * convertModel overwrites this instance and returns it, so it can be chained straight after the
 * constructor.
 */
package net.midetia.android.core.db.models

import fragment.RespondActivity

import java.util.Date

data class RespondActivityModel(
    var id: String? = null,
    var typename: String? = null,
    var createdAt: Date? = null,
    var actor: MentionAccountModel? = null,
    var assignee: MentionAccountModel? = null,
    var previousAssignee: MentionAccountModel? = null
) {

    /**
     * A null activity sets id, typename and createdAt to null and overwrites any earlier values.
     */
    fun convertModel(activity: RespondActivity?): RespondActivityModel {
        id = activity?.id()
        typename = activity?.__typename()
        // The cast throws ClassCastException if the fragment returns a non-Date value, while null
        // passes through.
        createdAt = activity?.createdAt() as Date?
        this.actor = MentionAccountModel().convertModel(activity?.actor()?.fragments()?.mentionAccount())
        // Assignee stays null unless an assign-activity fragment with a mention account is
        // present, whereas actor above is converted even when its account is null.
        this.assignee = activity?.fragments()?.assignActivity()?.assignee()?.fragments()?.mentionAccount()?.let {
            MentionAccountModel().convertModel(
                activity.fragments()?.assignActivity()?.assignee()?.fragments()?.mentionAccount()
            )
        }

        // Same rule as assignee: null when there is no previous assignee.
        this.previousAssignee = activity?.fragments()?.assignActivity()?.previousAssignee()?.fragments()
            ?.mentionAccount()?.let {
                MentionAccountModel().convertModel(
                    activity.fragments()?.assignActivity()?.previousAssignee()?.fragments()?.mentionAccount()
                )
            }
        return this
    }

}
