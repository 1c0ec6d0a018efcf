/*
 * Maps author nodes from two GraphQL sources, a conversation fragment and the
 * conversation-received subscription, onto one mutable author model. Both convertModel overloads
 * copy the same seven fields in place and return the instance, as in
 * RespondAuthorModel().convertModel(node).
 */
package net.midetia.android.core.db.models

import fragment.RespondConversation

import unnamed.RespondConversationReceivedSubscription

data class RespondAuthorModel(
    var id: String? = null,
    var id_on_social_network: String? = null,
    var username: String? = null,
    var name: String? = null,
    var picture: String? = null,
    var typename: String? = null,
    var description: String? = null
) {

    /**
     * A null node sets every field to null rather than keeping earlier values.
     */
    fun convertModel(author: RespondConversation.Node?): RespondAuthorModel {
        id = author?.id()
        id_on_social_network = author?.idOnSocialNetwork()
        name = author?.name()
        username = author?.username()
        picture = author?.picture()
        typename = author?.__typename()
        description = author?.description()
        return this
    }

    /**
     * Mirrors the overload above field for field, so subscription and query authors carry
     * identical data.
     */
    fun convertModel(author: RespondConversationReceivedSubscription.Node?): RespondAuthorModel {
        id = author?.id()
        id_on_social_network = author?.idOnSocialNetwork()
        name = author?.name()
        username = author?.username()
        picture = author?.picture()
        typename = author?.__typename()
        description = author?.description()
        return this
    }

}
