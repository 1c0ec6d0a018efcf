/*
 * Builds view objects for the Respond conversation screens from stored conversation models: the
 * feed rows, the message thread, the info panel with participants and activity, and a Facebook
 * post with its comments. Data is read from the conversation DAO through getMDAO and from
 * RespondSocialAccountsDAO. The account's id_on_social_network decides which posts count as
 * written by the account. Feed building goes from the public filtering overload to a private loop
 * and then to a per-conversation mapper. The thread, info and Facebook builders do their reads
 * inside launch and pass the finished list to the caller's callback through toUIThread.
 */
package net.midetia.android.core.db.dao

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import java.util.Date
import net.midetia.android.R
import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.db.dal.DAL
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.core.db.models.RespondSocialAccountModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.getEllapsedTimeFormattedRespondPosts
import net.midetia.android.core.utils.getMinutesBetweenDates
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.vo.RespondActivityVO
import net.midetia.android.view.vo.RespondAllParticipantVO
import net.midetia.android.view.vo.RespondConversationFeedVO
import net.midetia.android.view.vo.RespondConversationInfosHeaderVO
import net.midetia.android.view.vo.RespondConversationInfosVO
import net.midetia.android.view.vo.RespondConversationPostVO
import net.midetia.android.view.vo.RespondFacebookCommentVO
import net.midetia.android.view.vo.RespondFacebookDataVO
import net.midetia.android.view.vo.RespondFacebookPostVO
import net.midetia.android.view.vo.RespondParticipantVO
import net.midetia.android.view.vo.RespondPostInformationVO

class RespondConversationDAL : DAL<RespondConversationModel, RespondConversationDAO>(RespondConversationDAO()) {

    val mFullCommentsList = MutableLiveData<List<RespondFacebookDataVO>>()

    /**
     * Uses the one-argument DAO query, which takes no open/closed flag, so any stored conversation
     * for the account counts.
     */
    fun haveConversation(respondSocialAccountId: String): Boolean {
        return getMDAO().getRespondConversationsByRespondSocialAccountId(respondSocialAccountId).isNotEmpty()
    }

    /**
     * An empty assignedMemberId keeps only conversations whose assignee object is present and
     * reports isEmpty(); a null assignee is dropped. Otherwise only conversations whose assignee
     * restId equals the given id are kept.
     */
    fun provideRespondConversationsFeedVOS(context: Context?, respondSocialAccountId: String, openedConversation: Boolean, assignedMemberId: String): List<RespondConversationFeedVO> {
        var respondConversations = getMDAO().getRespondConversationsByRespondSocialAccountId(respondSocialAccountId, openedConversation)
        val assignedId = if (assignedMemberId.isNullOrEmpty()) null else assignedMemberId
        respondConversations = if (assignedId.isNullOrEmpty()) {
            respondConversations.filter { it.assignee?.isEmpty() ?: false }.toMutableList()
        } else {
            respondConversations.filter { it.assignee?.restId == assignedMemberId }.toMutableList()
        }
        return provideRespondConversationsFeedVOS(context, respondSocialAccountId, respondConversations)
    }

    /**
     * Looks up the social account once and reuses it for every row, so the "You: " prefix and
     * participant matching use the same network id for the whole list.
     */
    private fun provideRespondConversationsFeedVOS(context: Context?, respondSocialAccountId: String, respondConversations: List<RespondConversationModel>): MutableList<RespondConversationFeedVO> {
        val respondSocialAccountModel = RespondSocialAccountsDAO().getRespondSocialAccountById(respondSocialAccountId)
        val respondConversationFeedVOS = mutableListOf<RespondConversationFeedVO>()
        for (respondConversation in respondConversations) {
            respondConversationFeedVOS.add(provideRespondConversationFeedVO(context, respondConversation, respondSocialAccountModel))
        }
        return respondConversationFeedVOS
    }

    /**
     * Maps one conversation to a feed row. The inbox type picks the label text and which post is
     * shown first. The row's look depends on whether the conversation holds one post or several.
     * With a null context, conversationTypeText falls back to an empty string.
     */
    fun provideRespondConversationFeedVO(context: Context?, conversation: RespondConversationModel, respondSocialAccountModel: RespondSocialAccountModel?): RespondConversationFeedVO {
        val conversationFeedVO = RespondConversationFeedVO()
        val type = conversation.inbox ?: ""
        conversationFeedVO.conversationType = type
        conversationFeedVO.conversationTypeText = when {
            (type == "RespondTwitterDirectMessageInbox" || type == "RespondFacebookMailboxInbox") -> context?.getString(R.string.respond_conversation_type_private_message)
            (type == "RespondFacebookVisitorPostInbox") -> context?.getString(R.string.respond_conversation_type_post)
            else -> context?.getString(R.string.respond_conversation_type_comment)
        } ?: ""
        val respondParticipant = conversation.participants?.firstOrNull { it.id_on_social_network != respondSocialAccountModel?.id_on_social_network }
        var postToPresent: RespondPostModel? = null
        // Visitor-post and comment inboxes show the post that opened the conversation. Other
        // inboxes, such as direct messages, show the newest post.
        if(type == "RespondFacebookVisitorPostInbox" || type == "RespondFacebookCommentInbox") {
            postToPresent = conversation.initialPost
        } else {
            postToPresent = conversation.lastestPost
        }
        conversationFeedVO.avatarFirst = postToPresent?.author_picture ?: "http://"
        conversationFeedVO.usernameFirst = postToPresent?.author_name ?: ""
        // The fallbacks "-1" and "-2" differ, so a missing author id or a missing account id never
        // counts as a match. Only a real match adds the "You: " prefix.
        conversationFeedVO.messageFirst = if ((postToPresent?.author_id_on_social_network ?: "-1") == (respondSocialAccountModel?.id_on_social_network ?: "-2")) "You: ${postToPresent?.body ?: ""}" else postToPresent?.body ?: ""
        // If the initial and latest posts share an id, the row is a single-message cell (3). This
        // also happens when both ids are null. Otherwise cell 4 also carries the latest post's
        // avatar and body.
        if (conversation.initialPost?.id == conversation.lastestPost?.id) {
            conversationFeedVO.cellType = 3
        } else {
            conversationFeedVO.cellType = 4
            conversationFeedVO.avatarLast = conversation.lastestPost?.author_picture ?: "http://"
            conversationFeedVO.messageLast = conversation.lastestPost?.body ?: ""
        }
        conversationFeedVO.unreadCount = conversation.unreadCount
        conversationFeedVO.unreadCountText = "${conversation.unreadCount}"
        conversation.lastestPost?.createdAt?.let {
            conversationFeedVO.time = it.getEllapsedTimeFormatted()
        }
        conversationFeedVO.conversationId = conversation.id ?: ""
        return conversationFeedVO
    }

    /**
     * Appends newPost to an existing thread list, using the same grouping rule as
     * provideRespondConversationPostsVOS. Here newPost is compared with the last stored post by
     * author_id_on_social_network. If the conversation has no stored posts, nothing is added and
     * vos comes back unchanged.
     */
    fun tt(vos: MutableList<RespondConversationPostVO>, newPost: RespondPostModel, respondConversationId: String, respondSocialAccountId: String): MutableList<RespondConversationPostVO> {
        val conversation = getMDAO().getRespondConversationById(respondConversationId)
        val posts: ListRespondPosts = conversation?.posts ?: ListRespondPosts()
        val socialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(respondSocialAccountId)
        if (posts.isNotEmpty()) {
            val post = posts.last()
            if (post.author_id_on_social_network == newPost.author_id_on_social_network) {
                // Posts by the same author within 10 minutes are chained to the previous one
                if (getMinutesBetweenDates(newPost.createdAt!!, post.createdAt!!) <= 10) {
                    // Joining a chain re-marks the previous entry as cellType 1 before the new
                    // cellType 0 entry is added.
                    vos.lastOrNull()?.let { it.cellType = 1 }
                    addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", newPost, 0)
                } else {
                    addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", newPost, 2)
                    addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", newPost, 0)
                }
            } else {
                addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", newPost, 2)
                addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", newPost, 0)
            }
        }
        return vos
    }

    /**
     * Rebuilds the whole thread. Each post yields a cellType 2 entry followed by a cellType 0
     * entry, unless it chains onto the previous post. Example: A at 10:00, A at 10:05, then B
     * gives [A2, A1, A0, B2, B0]. If A is the account itself, its 2 entry is skipped by
     * addRespondConversationPost.
     */
    fun provideRespondConversationPostsVOS(context: Context?, respondSocialAccountId: String, respondConversationId: String, call: (vos: List<RespondConversationPostVO>) -> Unit) {
        launch {
            val conversation = getMDAO().getRespondConversationById(respondConversationId)
            val posts: ListRespondPosts = conversation?.posts ?: ListRespondPosts()
            val socialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(respondSocialAccountId)
            val vos: MutableList<RespondConversationPostVO> = mutableListOf()
            posts.forEachIndexed { index, post ->
                if ((index - 1) >= 0 && posts[index - 1].author_id.equals(post.author_id)) {
                    // A gap of exactly 10 minutes still chains. Both createdAt values must be
                    // non-null.
                    if (getMinutesBetweenDates(post.createdAt!!, posts[index - 1].createdAt!!) <= 10) {
                        vos.lastOrNull()?.let { it.cellType = 1 }
                        addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", post, 0)
                    } else {
                        addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", post, 2)
                        addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", post, 0)
                    }
                } else {
                    addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", post, 2)
                    addRespondConversationPost(vos, socialAccount?.id_on_social_network ?: "", post, 0)
                }
            }
            toUIThread { call(vos) }
        }
    }

    /**
     * Builds one thread entry and appends it to vos. A cellType 2 entry for a post by the account
     * itself is never added, so only other authors' groups get that entry.
     */
    private fun addRespondConversationPost(vos: MutableList<RespondConversationPostVO>, respondSocialAccountIdOnNetwork: String, post: RespondPostModel, cellType: Int) {
        val vo = RespondConversationPostVO()
        vo.avatar = post.author_picture ?: "http://"
        // Names longer than 23 characters are cut to 20 and given "...". A 25-character name
        // becomes 23 characters, while a 23-character name is kept whole.
        vo.name = post.author_name?.let { if (it.length > 23) it.substring(0, 20) + "..." else it } ?: ""
        vo.message = post.body ?: ""
        // A missing createdAt is shown as elapsed time from the current moment.
        vo.time = (post.createdAt ?: Date()).getEllapsedTimeFormattedRespondPosts()
        vo.cellType = cellType
        vo.fromYou = (post.author_id_on_social_network == respondSocialAccountIdOnNetwork)
        vo.idOnSocialNetwork = post.author_id_on_social_network ?: ""
        if (!(vo.fromYou && vo.cellType == 2))
            vos.add(vo)
    }

    fun provideConversationUsersNames(respondConversationId: String): String {
        val conversation = this.getMDAO().getRespondConversationById(respondConversationId)
        return conversation?.initialPost?.author_name ?: ""
    }

    /**
     * Produces, in order: a participant header with a plural count, at most four participant rows,
     * an "all participants" entry when there are more than four, then an activity header and one
     * row per activity. Example: six participants give a header, four rows and the extra entry.
     */
    fun provideRespondConversationInformations(context: Context, respondConversationId: String, call: (vos: List<RespondConversationInfosVO>) -> Unit) {
        launch {
            val vos: MutableList<RespondConversationInfosVO> = mutableListOf()
            val participants = this.getMDAO().getConversationParticipants(respondConversationId)
            vos.add(RespondConversationInfosHeaderVO(
                    context.resources.getQuantityString(R.plurals.respond_participants, participants.size, participants.size)))
            val clampedParticipants = if (participants.size > 4) participants.subList(0, 4) else participants
            for (participant in clampedParticipants) {
                val vo = RespondParticipantVO()
                vo.avatarUrl = participant.picture ?: "http://"
                vo.name = participant.name ?: ""
                vo.username = participant.username ?: ""
                vo.description = participant.description ?: ""
                vos.add(vo)
            }
            if (participants.size > 4) {
                vos.add(RespondAllParticipantVO())
            }
            vos.add(RespondConversationInfosHeaderVO(context.getString(R.string.respond_activity)))
            val activities = this.getMDAO().getConversationActivities(respondConversationId)
            for (respondActivity in activities) {
                val vo = RespondActivityVO()
                vo.avatarUrl = respondActivity.actor?.avatarUrl ?: "http://"
                val name = respondActivity.actor?.name ?: ""
                // Only the four known activity typenames produce text. Any other typename gives an
                // empty description, so the row is still added but its description is left unset.
                val description = when (respondActivity.typename) {
                    "RespondConversationRepliedActivity" -> {
                        name + " replied to the conversation"
                    }
                    "RespondConversationCloseActivity" -> {
                        name + " closed to the conversation"
                    }
                    "RespondConversationReopenActivity" -> {
                        name + " re-opened to the conversation"
                    }
                    "RespondConversationAssignActivity" -> {
                        // An assign activity with neither a new nor a previous assignee reads as
                        // an unassignment. If only the previous assignee is present, the text
                        // still says "assigned" with an empty name.
                        if (respondActivity.assignee != null || respondActivity.previousAssignee != null) {
                            name + " assigned ${(respondActivity.assignee?.name ?: "")} to the conversation"
                        } else name + " unassigned the conversation"
                    }
                    else -> ""
                }
                if (description.isNotEmpty()) {
                    val ssDescription = SpannableStringBuilder(description)
                    vo.description = ssDescription
                    // The typeface is loaded from assets once per activity row, using the asset
                    // path stored in a string resource.
                    val tf = Typeface.createFromAsset(context.assets, context.getString(R.string.roboto_medium))
                    // Both spans cover only the actor name at the start of the text, giving it the
                    // medium typeface and the primary text color. A missing name gives a
                    // zero-length span.
                    ssDescription.setSpan(CustomTypefaceSpan("", tf), 0, respondActivity.actor?.name?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssDescription.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.primaryText)), 0, respondActivity.actor?.name?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                vos.add(vo)
            }
            toUIThread { call(vos) }
        }
    }

    /**
     * Produces an optional header post, then an information line, then one comment entry per
     * remaining post. Comment-inbox conversations use the context post as the header. Visitor-post
     * conversations use initialPost. Other inboxes have no header.
     */
    fun provideRespondFacebookPostAndComments(context: Context, respondConversationId: String, respondSocialAccountId: String, call: (vos: List<RespondFacebookDataVO>) -> Unit) {
        launch {
            val conversation = this.getMDAO().getRespondConversationById(respondConversationId)
            val vos: MutableList<RespondFacebookDataVO> = mutableListOf()
            val post = if (conversation?.inbox == "RespondFacebookCommentInbox")
                conversation?.context
            else if (conversation?.inbox == "RespondFacebookVisitorPostInbox")
                conversation?.initialPost
            else null
            if (post != null)
                vos.add(createRespondFacebookPost(post))
            val comments = mutableListOf<RespondFacebookCommentVO>()
            val socialAccount = RespondSocialAccountsDAO().getRespondSocialAccountById(respondSocialAccountId)
            val socialAccountId = socialAccount?.id_on_social_network ?: ""
            conversation?.posts?.let { postsList ->
                for (postItem in postsList) {
                    // Leaves out the post already shown as the header. With no header, post?.id is
                    // null, so only posts whose own id is null are left out.
                    if (post?.id != postItem.id)
                        comments.add(createRespondFacebookComment(postItem, socialAccountId, 0))
                }
            }
            // Zero comments show the "receive replies" text. Otherwise the plural resource shows
            // the count, for example "3" for three comments.
            if (comments.size == 0)
                vos.add(RespondPostInformationVO(context.getString(R.string.respond_post_receive_replies_inbox)))
            else vos.add(RespondPostInformationVO(context.resources.getQuantityString(R.plurals.respond_post_replies, comments.size, comments.size)))
            // All comments are built with state 0, so their stateText is empty.
            vos.addAll(comments)
            toUIThread { call(vos) }
        }
    }

    private fun createRespondFacebookPost(respondPost: RespondPostModel): RespondFacebookPostVO {
        val vo = RespondFacebookPostVO()
        vo.id = respondPost.id ?: ""
        vo.avatar = respondPost.author_picture ?: "http://"
        vo.title = respondPost.author_name ?: ""
        vo.body = respondPost.body ?: ""
        // Uses publishedAt, not createdAt. If it is missing, the elapsed time is measured from
        // now.
        vo.postTime = (respondPost.publishedAt ?: Date()).getEllapsedTimeFormatted()
        return vo
    }

    /**
     * The state sets the status text: 1 gives "Sending...", 2 gives "Retry", and any other value
     * gives an empty string. isSocialAccountComment is true when the author's network id equals
     * the given one.
     */
    fun createRespondFacebookComment(respondPost: RespondPostModel, idOnSocialNetwork: String, state: Int): RespondFacebookCommentVO {
        val vo = RespondFacebookCommentVO()
        vo.id = respondPost.id ?: ""
        vo.avatar = respondPost.author_picture ?: "http://"
        vo.title = respondPost.author_name ?: ""
        vo.body = respondPost.body ?: ""
        vo.isSocialAccountComment = idOnSocialNetwork == respondPost.author_id_on_social_network
        vo.state = state
        vo.stateText = when (state) {
            1 -> "Sending..."
            2 -> "Retry"
            else -> ""
        }
        return vo
    }

}
