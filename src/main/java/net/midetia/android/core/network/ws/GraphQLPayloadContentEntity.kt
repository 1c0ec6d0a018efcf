/*
 * Groups the possible contents of one real-time payload into a single holder. It can carry
 * conversation events from several subscription types, a scheduled post, a conversation, a mention
 * social account, a shared payload and bare ids. Every field defaults to null, so a caller sets
 * only the fields its event needs. Readers must null-check the rest.
 */
package net.midetia.android.core.network.ws

import fragment.MentionSocialAccount
import fragment.PublishScheduledPost
import fragment.RespondConversation
import fragment.SocialAccountSharedPayload

import unnamed.RespondConversationAssignedSubscription
import unnamed.RespondConversationClosedSubscription
import unnamed.RespondConversationOpenedSubscription
import unnamed.RespondConversationReceivedPostSubscription
import unnamed.RespondConversationReceivedSubscription

/**
 * Paired fields, such as publishPost with publishPostId, let a caller pass either a full object or
 * only its id. Nothing here checks that the two agree.
 */
class GraphQLPayloadContentEntity(
    var respondNewConversation: RespondConversationReceivedSubscription.RespondConversationReceived? = null,
    var respondConversationClosed: RespondConversationClosedSubscription.RespondConversationClosed? = null,
    var respondConversationOpened: RespondConversationOpenedSubscription.RespondConversationOpened? = null,
    var respondConversationAssigned: RespondConversationAssignedSubscription.RespondConversationAssigned? = null,
    var respondConversationPost: RespondConversationReceivedPostSubscription.RespondConversationReceivedPost? = null,
    var publishPost: PublishScheduledPost? = null,
    var publishPostId: String? = null,
    var respondConversation: RespondConversation? = null,
    var pendingReplyId: String? = null,
    var mentionSocialAccount: MentionSocialAccount? = null,
    var mentionSocialAccountId: String? = null,
    var mentionSocialAccountSharedPayload: SocialAccountSharedPayload? = null,
    var mentionSocialAccountShareId: String? = null,
    var mediaID: String? = null
)
