/*
 * Turns a generated PublishScheduledPost query fragment into a flat, nullable DBFlow model.
 * buildModel overwrites every field in place, walks the nested social-account and actor fragments,
 * copies media into a fresh ListMedia and returns this, so it can be chained after the
 * constructor.
 */
package net.midetia.android.core.db.models

import com.raizlabs.android.dbflow.structure.BaseModel

import fragment.MentionAccount
import fragment.PublishScheduledPost

import java.util.Date

import net.midetia.android.core.db.converter.type.ListMedia

data class PublishPostScheduledModel(

    var id: String? = null,
    var body: String? = null,
    var scheduledAt: Date? = null,
    var publishedAt: Date? = null,
    var displayAt: Date? = null,
    var socialAccountType: String? = null,
    var socialAccountId: String? = null,
    var socialAccountRestId: String? = null,
    var socialAccountName: String? = null,
    var socialAccountAvatar: String? = null,
    var actor: MentionAccountModel? = null,
    var sendError: String? = null,
    var link: String? = null,
    var mediaUrls: ListMedia? = null,
    var type: String? = null
) : BaseModel() {

    /**
     * A null post leaves the plain fields null, but mediaUrls still becomes an empty list and
     * actor is whatever convertModel returns for null.
     */
    fun buildModel(post: PublishScheduledPost?): PublishPostScheduledModel {

        id = post?.id()

        body = post?.body()

        // These casts succeed only when the fragment yields a Date or null; any other type throws
        // ClassCastException.
        scheduledAt = post?.scheduledAt() as Date?

        publishedAt = post?.publishedAt() as Date?

        displayAt = post?.displayAt() as Date?

        socialAccountType = post?.socialAccount()?.fragments()?.mentionSocialAccount()?.__typename()

        // Each social-account field walks the same chain again, so a missing link anywhere gives
        // null for that field.
        socialAccountId = post?.socialAccount()?.fragments()?.mentionSocialAccount()?.id()

        socialAccountRestId = post?.socialAccount()?.fragments()?.mentionSocialAccount()?.restID()

        socialAccountName = post?.socialAccount()?.fragments()?.mentionSocialAccount()?.name()

        socialAccountAvatar = post?.socialAccount()?.fragments()?.mentionSocialAccount()?.avatarUrl()

        val mentionAccountActorModel: MentionAccountModel = MentionAccountModel()

        val mentionAccountActor: MentionAccount? = post?.actor()?.fragments()?.mentionAccount()

        actor = mentionAccountActorModel.convertModel(mentionAccountActor)

        sendError = post?.sendError()

        // A new list replaces earlier media, so repeated calls don't pile up entries.
        mediaUrls = ListMedia()

        post?.media()?.forEach { it ->

            mediaUrls?.add(Media(it.id(), it.name(), it.url(), it.size()))
        }

        link = post?.permalinkUrl()

        type = post?.__typename()

        return this
    }
}
