/*
 * Looks up a single data point definition by its code and by a type chosen from the isMultiple
 * flag.
 */
package net.midetia.android.core.db.dao

import com.raizlabs.android.dbflow.sql.language.OperatorGroup
import com.raizlabs.android.dbflow.sql.language.SQLite
import net.midetia.android.DASHBOARD_CUSTOM_DATAPOINT_TYPE_MULTIPLE
import net.midetia.android.DASHBOARD_CUSTOM_DATAPOINT_TYPE_SIMPLE
import net.midetia.android.core.db.models.DataPointModel
import net.midetia.android.core.db.models.DataPointModel_Table

class ChartMetaDAO: DAO<DataPointModel>(DataPointModel::class) {
    fun getDataPointByCode(code: String, isMultiple: Boolean): DataPointModel? {
        val type = if(isMultiple) DASHBOARD_CUSTOM_DATAPOINT_TYPE_MULTIPLE else DASHBOARD_CUSTOM_DATAPOINT_TYPE_SIMPLE
        // Both conditions must hold. For example, code "x" with isMultiple false matches only rows
        // of the simple type, and querySingle returns null when none match.
        return SQLite.select().from(mClassModel).where(DataPointModel_Table.code.eq(code)).and(
            OperatorGroup.clause()
                .and(DataPointModel_Table.data_point_type.eq(type))
        ).querySingle()
    }
}
