/*
 * Maps one alert to a DBFlow row in MentionDb keyed by its string id. List fields are stored
 * through type converters, and the same fields are exposed to Gson. The preference is saved as a
 * foreign key column. The mentions list is not a column: getMyMentions fills it lazily by
 * selecting MentionModel rows whose alert_id equals this id, then keeps the result on the
 * instance.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.MentionDb
import net.midetia.android.core.db.converter.ListAlertSharesTypeConverter
import net.midetia.android.core.db.converter.ListMonitoredAccountTypeConverter
import net.midetia.android.core.db.converter.ListStringTypeConverter
import net.midetia.android.core.db.converter.type.ListAlertShares
import net.midetia.android.core.db.converter.type.ListMonitoredAccount
import net.midetia.android.core.db.converter.type.ListString

@Table(database = MentionDb::class)
open class AlertModel
(
    @PrimaryKey
    @Expose
    var id: String? = null,
    @Column
    @Expose
    var name: String? = null,
    @Column
    @Expose
    var type: String? = null,
    @Column
    @Expose
    var query: QueryModel? = null,
    @Column(typeConverter = ListStringTypeConverter::class)
    @Expose
    var languages: ListString? = null,
    @Column(typeConverter = ListStringTypeConverter::class)
    @Expose
    var countries: ListString? = null,
    @Column(typeConverter = ListStringTypeConverter::class)
    @Expose
    var sources: ListString? = null,
    @Column(typeConverter = ListStringTypeConverter::class)
    @Expose
    var blocked_sites: ListString? = null,
    @Column
    @Expose
    var stats: StatsModel? = null,
    @Column(typeConverter = ListMonitoredAccountTypeConverter::class)
    @Expose
    var monitored_facebook_pages: ListMonitoredAccount? = null,
    @Column(typeConverter = ListMonitoredAccountTypeConverter::class)
    @Expose
    var monitored_twitter_accounts: ListMonitoredAccount? = null,
    @Column(typeConverter = ListAlertSharesTypeConverter::class)
    @Expose
    var shares: ListAlertShares? = null,
    @Column
    @Expose
    var color: String? = null,
    @ForeignKey(
        references = arrayOf(
            ForeignKeyReference(columnName = "preference", foreignKeyColumnName = "id")
        ),
        saveForeignKeyModel = true
    )
    var preference: AlertPreferenceModel? = null,

    var mentions: List<MentionModel>? = null

) : BaseModel() {
    // Loads this alert's mentions from the database when none are held yet.
    fun getMyMentions(): MutableList<MentionModel> {

        // Null and empty both trigger the query, so an alert with no stored mentions queries the
        // database again on every call instead of caching the empty result.
        if (mentions?.isEmpty() ?: true || mentions == null) {
            mentions = SQLite.select().from(MentionModel::class.java).where(
                MentionModel_Table.alert_id.eq(id)
            ).queryList()
        }

        return mentions as MutableList<MentionModel>;
    }

}
