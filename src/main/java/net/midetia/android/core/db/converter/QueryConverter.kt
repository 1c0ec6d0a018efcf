/*
 * Saves a QueryModel as JSON text via toJson and restores it with fromJson. A null model becomes
 * "", and an empty or null column reads back as null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.models.QueryModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class QueryConverter : TypeConverter<String, QueryModel>() {

    override fun getDBValue(model: QueryModel?): String =
            model?.toJson() ?: ""

    /**
     * Since isEmpty already excludes null, the `?: ""` only satisfies the type checker.
     */
    override fun getModelValue(data: String?): QueryModel? {
        return if (TextUtils.isEmpty(data)) null else fromJson<QueryModel>(data ?: "")
    }
}
