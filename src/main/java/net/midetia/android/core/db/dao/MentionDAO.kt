/*
 * Reads and updates mention rows with DBFlow queries, and lookups by id return null or an empty
 * string when no row matches. The filtered feed queries share one builder that reads folder,
 * source and search state from the Feed singleton, so their results depend on that state at call
 * time. The bulk update methods each run an UPDATE over an OR of id matches, then reselect the
 * same ids, so the returned rows already carry the new value.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.OrderBy
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.sql.language.Where
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.MentionModel_Table
import net.midetia.android.core.state.Feed
import java.util.Date

class MentionDAO: DAO<MentionModel>(MentionModel::class) {

  fun getMentionById(mentionId: String): MentionModel? =
      SQLite.select().from(mClassModel).where(MentionModel_Table.id.eq(mentionId)).querySingle()

  fun getMentionByAlertId(alertId: String): List<MentionModel> =
      SQLite.select().from(mClassModel).where(MentionModel_Table.alert_id.eq(alertId)).queryList()

  /**
   * Returns an empty string both when no mention has this id and when its source_name is null.
   */
  fun getSourceNameByMentionId(mentionId: String): String =
      SQLite.select().from(mClassModel).where(MentionModel_Table.id.eq(mentionId)).querySingle()?.source_name ?: ""

  /**
   * Matches the alert id, adds conditions drawn from Feed state, and orders by published_at newest
   * first; the extra conditions are grouped and ANDed on only when at least one was added.
   */
  private fun createFilter(alertId: String, query: String?): Where<MentionModel> {
    val stateFolder = Feed.instance.stateFolder
    val stateSource = Feed.instance.stateSource
    val state = Feed.instance.state
    val whereEntityGroup: OperatorGroup = OperatorGroup.clause()
    // The favorite and unread values replace the folder match: unread means unread mentions in
    // inbox, favorite ignores folder entirely, and any other value is matched literally as a
    // folder name.
    if (stateFolder == "favorite" || stateFolder == "unread") {
      if (stateFolder == "favorite") {
        whereEntityGroup.and(MentionModel_Table.favorite.eq(true))
      } else if (stateFolder == "unread") {
        whereEntityGroup.and(MentionModel_Table.read.eq(false))
        whereEntityGroup.and(MentionModel_Table.folder.eq("inbox"))
      }
    } else {
      whereEntityGroup.and(MentionModel_Table.folder.eq(stateFolder))
    }
    if (stateSource != "all_sources") {
      whereEntityGroup.and(MentionModel_Table.source_type.eq(stateSource))
    }
    // Since && binds tighter than ||, the search text applies when state is 1, or when state is 2
    // and previousState was 1; for example, query "abc" becomes description LIKE '%abc%'.
    if (state == 1 || state == 2 && Feed.instance.previousState == 1) {
      if (query != null && query.isNotEmpty()) {
        whereEntityGroup.and(MentionModel_Table.description.like("%$query%"))
      }
    }
    val whereEntity = SQLite.select().from(mClassModel).where(MentionModel_Table.alert_id.eq(alertId))
    if (whereEntityGroup.size() != 0) {
      whereEntity.and(whereEntityGroup)
    }
    whereEntity.orderBy(OrderBy.fromProperty(MentionModel_Table.published_at).descending())
    return whereEntity
  }

  fun getMentionsFiltered(alertId: String, query: String? = null): List<MentionModel> {
    return createFilter(alertId, query).queryList()
  }

  /**
   * Because the list is sorted newest first, the last element holds the oldest published_at among
   * the matching mentions, and the result is null when none match.
   */
  fun getLastPublishedAtMentionsFiltered(alertId: String, query: String? = null): Date? {
    val list = createFilter(alertId, query).queryList()
    if (list.size > 0) {
      return list[list.size - 1].published_at
    }
    return null
  }

  /**
   * The update runs first, so the select of the same ids that follows returns rows with the new
   * folder; ids with no row are absent from the result.
   */
  fun updateMentionFolderByIds(ids: Array<String>, folder: String): List<MentionModel> {
    SQLite.update(mClassModel)
        .set(MentionModel_Table.folder.eq(folder))
        .where(OperatorGroup.clause().orAll(ids.map { MentionModel_Table.id.eq(it) }))
        .execute()
    return SQLite.select().from(mClassModel).where(OperatorGroup.clause().orAll(
        ids.map { MentionModel_Table.id.eq(it) })).queryList()
  }

  fun updateMentionFavoriteByIds(ids: Array<String>, favorite: Boolean): List<MentionModel> {
    SQLite.update(mClassModel)
        .set(MentionModel_Table.favorite.eq(favorite))
        .where(OperatorGroup.clause().orAll(ids.map { MentionModel_Table.id.eq(it) }))
        .execute()
    return SQLite.select().from(mClassModel).where(OperatorGroup.clause().orAll(
        ids.map { MentionModel_Table.id.eq(it) })).queryList()
  }

  fun updateMentionIsReadByIds(ids: Array<String>, isRead: Boolean): List<MentionModel> {
    SQLite.update(mClassModel)
        .set(MentionModel_Table.read.eq(isRead))
        .where(OperatorGroup.clause().orAll(ids.map { MentionModel_Table.id.eq(it) }))
        .execute()
    return SQLite.select().from(mClassModel).where(OperatorGroup.clause().orAll(
        ids.map { MentionModel_Table.id.eq(it) })).queryList()
  }

  fun updateMentionSentimentByIds(ids: Array<String>, sentiment: Int): List<MentionModel> {
    SQLite.update(mClassModel)
        .set(MentionModel_Table.tone.eq(sentiment))
        .where(OperatorGroup.clause().orAll(ids.map { MentionModel_Table.id.eq(it) }))
        .execute()
    return SQLite.select().from(mClassModel).where(OperatorGroup.clause().orAll(
        ids.map { MentionModel_Table.id.eq(it) })).queryList()
  }

  fun getMentionOriginalUrlById(id: String) =
      SQLite.select().from(mClassModel).where(MentionModel_Table.id.eq(id)).querySingle()?.original_url ?: ""


  fun getMentionSourceUrlById(id: String) =
      SQLite.select().from(mClassModel).where(MentionModel_Table.id.eq(id)).querySingle()?.source_url ?: ""

  /**
   * Moves every mention whose source_url equals the argument into trash across all alerts, and
   * returns nothing.
   */
  fun putInTrashAllMentionsMatchOnSourceUrl(sourUrl: String) {
    SQLite.update(mClassModel)
        .set(MentionModel_Table.folder.eq("trash"))
        .where(MentionModel_Table.source_url.eq(sourUrl))
        .execute()
  }

}
