/*
 * Fills a database-backed conversation record from a GraphQL RespondConversation fragment.
 * convertModel overwrites the receiver's fields in place, converting the initial and latest posts
 * through RespondPostModel, and taking participants, assignee and account id from the caller. It
 * returns the same instance so it can be chained after construction.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.structure.BaseModel

import fragment.RespondConversation

import java.util.Date

import net.midetia.android.core.db.converter.type.ListRespondActivities
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.converter.type.ListRespondPosts

data class RespondConversationModel(
      var id: String? = null,
      var respondSocialAccountId: String? = null,
      var createdAt: Date? = null,
      var lastestPostCreatedAt: Date? = null,
      var opened: Boolean = false,
      var inbox: String? = null,
      var unreadCount: Long = 0,
      var initialPost: RespondPostModel? = null,
      var lastestPost: RespondPostModel? = null,
      var posts: ListRespondPosts? = null,
      var participants: ListRespondConversationParticipants? = null,
      var assignee: MentionAccountModel? = null,
      var activities: ListRespondActivities? = null,
      var context: RespondPostModel? = null
) : BaseModel() {

      fun isOpened(): Boolean {
            return opened
      }

      /**
       * A model counts as valid once convertModel has stored a non-null id, so an all-default
       * instance fails this check.
       */
      fun isValidModel(): Boolean {
            return !(id == null)
      }

      fun convertModel(
            respondConversation: RespondConversation?,
            participants: ListRespondConversationParticipants?,
            assignee: MentionAccountModel?,
            respondSocialAccountId: String?
      ): RespondConversationModel {
            this.id = respondConversation?.id()
            // A null conversation yields null here, while a non-null createdAt value that is not a
            // Date throws ClassCastException.
            this.createdAt = respondConversation?.createdAt() as Date?
            this.lastestPostCreatedAt = respondConversation?.latestPost()?.fragments()?.respondPost()?.createdAt() as Date?

            this.respondSocialAccountId = respondSocialAccountId
            // Stores the GraphQL type name of the inbox, not an identifier.
            this.inbox = respondConversation?.inbox()?.__typename()
            // A null conversation or a null count both fall back to 0, for example.
            this.unreadCount = respondConversation?.unreadPostsCount() ?: 0
            this.opened = respondConversation?.opened() ?: false
            // A fresh RespondPostModel is built on every call, even when the post fragment is
            // null.
            this.initialPost = RespondPostModel().convertModel(respondConversation?.initialPost()?.fragments()?.respondPost())
            this.lastestPost = RespondPostModel().convertModel(respondConversation?.latestPost()?.fragments()?.respondPost())
            this.participants = participants

            this.assignee = assignee

            // Only the first post of the context is kept; context stays unchanged when there is none
            respondConversation?.context()?.posts()?.edges()?.firstOrNull()?.let {
                  this.context = RespondPostModel().convertModel(it.node()?.fragments()?.respondPost())
            }

            // Returns the receiver itself, not a copy.
            return this
      }
}
