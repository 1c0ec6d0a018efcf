/*
 * Queries and edits stored alerts through DBFlow's SQLite query builders, keyed by alert id.
 * Deleting an alert first removes its dependent total, stats and mention rows, then the alert row
 * itself. addBlockedSite changes a loaded alert in memory and writes it back through update. The
 * "first" lookups use selects with no ordering, so the first row is whatever order the query
 * returns.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.converter.type.ListString
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.AlertModel_Table
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.MentionModel_Table
import net.midetia.android.core.db.models.StatsModel
import net.midetia.android.core.db.models.StatsModel_Table
import net.midetia.android.core.db.models.TotalModel
import net.midetia.android.core.db.models.TotalModel_Table
import net.midetia.android.core.manager.PreferenceManager

class AlertDAO : DAO<AlertModel>(AlertModel::class){
    fun haveAlerts(): Boolean {
        val model = SQLite.select().from(mClassModel).queryList()
        return model.isNotEmpty()
    }
    fun getAlertById(id: String): AlertModel? {
        return SQLite.select().from(mClassModel).where(AlertModel_Table.id.eq(id)).querySingle()
    }
    fun getAlertByIds(vararg id: String): List<AlertModel> {
        // Starts an empty group and ORs in one condition per id. For ids "a" and "b" this matches
        // rows where id = 'a' OR id = 'b'.
        val og = OperatorGroup.clause()
        for (i in id) {
            og.or(AlertModel_Table.id.eq(i))
        }
        return SQLite.select().from(mClassModel).where(og).queryList()
    }
    fun deleteById(id: String){
        // The total and stats rows can only be found through the loaded alert, so they are deleted
        // here, before the alert row is removed at the end. If no alert matches, this block is
        // skipped, but the two deletes below still run.
        getAlertById(id)?.let { alert ->
            alert.stats?.let{
                it.unread_mentions?.let { t -> SQLite.delete().from(TotalModel::class.java).where(TotalModel_Table.id.eq(t.id)).execute() }
                it.unseen_mentions?.let { t -> SQLite.delete().from(TotalModel::class.java).where(TotalModel_Table.id.eq(t.id)).execute() }
                SQLite.delete().from(StatsModel::class.java).where(StatsModel_Table.id.eq(it.id)).execute()
            }
        }
        // Mentions are matched on their alert_id column, not through the model, so they are
        // deleted even when the alert row cannot be loaded.
        SQLite.delete().from(MentionModel::class.java).where(MentionModel_Table.alert_id.eq(id)).execute()
        SQLite.delete().from(mClassModel).where(AlertModel_Table.id.eq(id)).execute()
    }
    fun getAlertColorByAlertId(id: String): String? {
        val items = getAlertById(id)
        return items?.color
    }
    fun getMentionsByAlertId(alertId: String): List<MentionModel>? {
        val item = SQLite.select().from(mClassModel).where(AlertModel_Table.id.eq(alertId)).querySingle()
        return (item?.mentions)
    }
    fun getAlertShareIdByAccountId(alertId: String): String? {
        val alert = getAlertById(alertId)
        // Returns the share whose id equals the account id stored in preferences, so the result is
        // either that id or null. It is null when the alert is missing, has no shares, or has no
        // matching share.
        val accountId = PreferenceManager.getInstance().getString("preference.account.id", "")
        alert?.let {
            it.shares?.let { shares ->
                for (share in shares) {
                    if (accountId == share.id) {
                        return share.id
                    }
                }
            }
        }
        return null
    }

    fun addBlockedSite(alertId: String, source: String): AlertModel? {
        val alert = getAlertById(alertId)
        alert?.let {
            // The list is created on demand. update runs only when the source is new, so adding
            // the same source twice writes nothing the second time. The returned alert reflects
            // the in-memory list, or is null for an unknown id.
            if (it.blocked_sites == null) {
                it.blocked_sites = ListString()
            }
            if (!it.blocked_sites!!.contains(source)) {
                it.blocked_sites!!.add(source)
                update(it)
            }
        }
        return alert
    }

    fun getAlertIds(): List<String> {
        val ids = read()
        val result = mutableListOf<String>()
        for (id in ids) {
            // Null ids become empty strings, so the result has exactly one entry for each row
            // read().
            result.add(id.id ?: "")
        }
        return result
    }
    fun getFirstAlertId(): String {
        return SQLite.select().from(mClassModel).queryList().let { if (it.isNotEmpty()) it[0].id ?: "" else "" }
    }

    // Falls back to a blank alert when there are no alerts
    fun getFirstAlertOLD(): List<AlertModel> {
        val results = SQLite.select().from(mClassModel).queryList()
        if (results.isNotEmpty()) {
            return mutableListOf(results[0])
        }
        return mutableListOf(AlertModel("", ""))
    }

    fun getFirstAlert(): AlertModel? {
        return SQLite.select().from(mClassModel).querySingle()
    }

    fun getTwoFirstAlerts(): List<AlertModel> {
        // Loads every row and then keeps at most two. For example, 5 rows give the first two, 1
        // row gives one, and no rows give an empty list.
        val items = SQLite.select().from(mClassModel).queryList()
        if (items.isNotEmpty()) {
            var countItems = 0
            val returnedItems = mutableListOf<AlertModel>()
            for (item in items) {
                if (countItems < 2) {
                    returnedItems.add(item)
                    countItems += 1
                } else {
                    break
                }
            }
            return returnedItems
        }
        return mutableListOf()
    }

    /**
     * Counts the rows from read(), not from a SQLite select as the other lookups do.
     */
    fun haveMoreThanOneAlert(): Boolean = read().size >= 2
    fun haveAlert(alertId: String): Boolean {
        val alert = SQLite.select().from(mClassModel).where(AlertModel_Table.id.eq(alertId)).querySingle()
        return  alert != null
    }
}
