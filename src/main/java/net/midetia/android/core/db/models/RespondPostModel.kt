/*
 * Fills a mutable RespondPostModel in place. Each convertModel overload overwrites fields on the
 * receiver and returns that same instance, so a call can be written as
 * RespondPostModel().convertModel(x). One overload reads a full RespondPost with its author. The
 * other builds the model from a pending reply and takes the author fields from a
 * RespondSocialAccountModel.
 */
package net.midetia.android.core.db.models

import fragment.RespondPost
import unnamed.PostNewRespondMessageTwitterConversationMutation
import java.util.Date

data class RespondPostModel(
        var id: String? = null,
        var title: String? = null,
        var body: String? = null,

        var createdAt: Date? = null,
        var publishedAt: Date? = null,

        var author_id: String? = null,
        var author_id_on_social_network: String? = null,
        var author_name: String? = null,
        var author_username: String? = null,
        var author_picture: String? = null
) {

    /**
     * Every read is a safe call, so a null respondPost or a null author sets the matching fields
     * to null instead of throwing.
     */
    fun convertModel(respondPost: RespondPost?): RespondPostModel {
        this.id = respondPost?.id()
        this.createdAt = respondPost?.createdAt()
        publishedAt = respondPost?.publishedAt()
        title = respondPost?.title()
        body = respondPost?.body()
        author_id = respondPost?.author()?.id()
        author_id_on_social_network = respondPost?.author()?.idOnSocialNetwork()
        author_name = respondPost?.author()?.name()
        author_username = respondPost?.author()?.username()
        author_picture = respondPost?.author()?.picture()

        return this
    }

    /**
     * This overload never touches title or publishedAt, so they keep any values the instance
     * already held. The account name fills both author_username and author_name.
     */
    fun convertModel(
            model: PostNewRespondMessageTwitterConversationMutation.PendingReply?,
            socialAccountModel: RespondSocialAccountModel?
    ): RespondPostModel {
        this.id = model?.id()
        this.body = model?.body()
        // The cast throws ClassCastException if createdAt returns a value that is neither a Date
        // nor null.
        this.createdAt = model?.createdAt() as Date?

        this.author_id = null
        this.author_picture = socialAccountModel?.avatarUrl
        this.author_username = socialAccountModel?.name
        author_name = socialAccountModel?.name
        author_id_on_social_network = socialAccountModel?.id_on_social_network
        return this
    }
}
