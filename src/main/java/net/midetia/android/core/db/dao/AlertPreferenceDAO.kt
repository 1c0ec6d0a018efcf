/*
 * Finds the preference row for an alert by matching its alert_id column. querySingle yields null
 * when no row exists for that alert.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.core.db.models.AlertPreferenceModel
import net.midetia.android.core.db.models.AlertPreferenceModel_Table

class AlertPreferenceDAO : DAO<AlertPreferenceModel>(AlertPreferenceModel::class) {
    fun getAlertPreferenceByAlertId(alertId: String): AlertPreferenceModel? {
        return SQLite.select().from(mClassModel).where(AlertPreferenceModel_Table.alert_id.eq(alertId)).querySingle()
    }
}
