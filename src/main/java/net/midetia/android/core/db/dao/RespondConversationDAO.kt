/*
 * Reads and updates stored respond conversation rows with DBFlow queries, looked up by
 * conversation id or by social account id, and returns empty defaults when no row matches. Each
 * write loads the row with querySingle, changes a field in memory, then passes it to the inherited
 * update method. All methods here run on the calling thread except conversationIsOpened, which
 * queries asynchronously and reports through a callback.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.kotlinextensions.and
import com.raizlabs.android.dbflow.kotlinextensions.from
import com.raizlabs.android.dbflow.kotlinextensions.orderBy
import com.raizlabs.android.dbflow.kotlinextensions.where
import com.raizlabs.android.dbflow.sql.language.OrderBy
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.converter.type.ListRespondActivities
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants
import net.midetia.android.core.db.converter.type.ListRespondPosts
import net.midetia.android.core.db.models.MentionAccountModel
import net.midetia.android.core.db.models.RespondConversationModel
import net.midetia.android.core.db.models.RespondConversationModel_Table
import net.midetia.android.core.db.models.RespondPostModel
import net.midetia.android.view.vo.RespondMemberAssignementVO

/**
 * The base DAO is given the model class and supplies the update call that the write methods below
 * rely on.
 */
class RespondConversationDAO: DAO<RespondConversationModel>(RespondConversationModel::class) {
    fun getRespondConversationById(id: String): RespondConversationModel? {
        return SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(id))
            .querySingle()
    }

    /**
     * Only rows whose opened flag equals openedConversation are returned, with the most recent
     * lastestPostCreatedAt first.
     */
    fun getRespondConversationsByRespondSocialAccountId(respondSocialAccountId: String, openedConversation: Boolean): List<RespondConversationModel> {
        return SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.respondSocialAccountId.eq(respondSocialAccountId)
                    and RespondConversationModel_Table.opened.eq(openedConversation))
            .orderBy(OrderBy.fromProperty(RespondConversationModel_Table.lastestPostCreatedAt).descending())
            .queryList()
    }

    /**
     * Open and closed conversations of the account are returned together, in the same newest-first
     * order.
     */
    fun getRespondConversationsByRespondSocialAccountId(respondSocialAccountId: String): List<RespondConversationModel> {
        return SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.respondSocialAccountId.eq(respondSocialAccountId))
            .orderBy(OrderBy.fromProperty(RespondConversationModel_Table.lastestPostCreatedAt).descending())
            .queryList()
    }

    /**
     * The callback receives false both for a closed conversation and for an id with no stored row,
     * so the two cases cannot be told apart.
     */
    fun conversationIsOpened(id: String, call: (Boolean) -> Unit) {
        SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(id))
            .async()
            .querySingleResultCallback { _, tResult -> call.invoke(tResult?.opened ?: false) }
            .execute()
    }

    fun getConversationMemberIdAssigned(conversationId: String): String {
        val respondConversation = SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(conversationId))
            .querySingle()
        // Returns an empty string when the row, its assignee or the assignee's restId is missing.
        return respondConversation?.assignee?.restId ?: ""
    }

    fun insertPost(respondConversationId: String, post: RespondPostModel) {
        val respondConversationModel: RespondConversationModel? = SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(respondConversationId))
            .querySingle()
        // An unknown conversation id is ignored and nothing is written.
        respondConversationModel?.let {
            // Without this, the null-safe add below would drop the first post of a conversation
            // that has no list yet.
            if (it.posts == null) {
                it.posts = ListRespondPosts()
            }
            // The post is appended with no duplicate check, so inserting the same post twice
            // stores it twice.
            it.posts?.add(post)
            update(it)
        }
    }

    fun updateRespondConversationAssign(conversationId: String, vo: RespondMemberAssignementVO) {
        val respondConversation = getRespondConversationById(conversationId)
        // An empty id and rest id clear the assignee
        if (vo.id.isEmpty() && vo.restId.isEmpty())
            // Both ids must be empty; if only one is empty, the else branch still stores a
            // populated assignee.
            respondConversation?.assignee = MentionAccountModel()
        else
            respondConversation?.assignee =
                MentionAccountModel(vo.id, vo.restId, vo.avatar, vo.name)
        // When no row matched, the assignments above did nothing and no update is issued.
        respondConversation?.let {
            update(it)
        }
    }

    fun getConversationParticipants(respondConversationId: String): ListRespondConversationParticipants {
        val model: RespondConversationModel? =  SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(respondConversationId))
            .querySingle()
        // A missing row or null list yields a fresh empty list, so callers always get a non-null
        // value, but changes to that list are not saved.
        return model?.participants ?: ListRespondConversationParticipants()
    }

    fun getConversationActivities(respondConversationId: String): ListRespondActivities {
        val model: RespondConversationModel? =  SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(respondConversationId))
            .querySingle()
        // A missing row or null list yields a fresh empty list, which is never saved.
        return model?.activities ?: ListRespondActivities()
    }

    fun getConversationType(respondConversationId: String): String {
        val model: RespondConversationModel? =  SQLite.select()
            .from(RespondConversationModel::class)
            .where(RespondConversationModel_Table.id.eq(respondConversationId))
            .querySingle()
        // The type is read from the inbox field, and is an empty string when the row or the field
        // is missing.
        return model?.inbox ?: ""
    }

}
