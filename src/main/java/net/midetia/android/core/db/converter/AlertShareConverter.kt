package net.midetia.android.core.db.converter

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.converter.type.ListAlertShares
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

/**
 * Description: Converts the alert shares list from the text to an object
 * and vice versa
 */
class AlertShareConverter: TypeConverter<String, ListAlertShares>() {

    /**
     * Only null text gives null; empty text still goes through fromJson.
     */
    override fun getModelValue(data: String?): ListAlertShares? = data?.fromJson(ListAlertShares::class.java)

    /**
     * A null model is stored as empty text, not SQL NULL.
     */
    override fun getDBValue(model: ListAlertShares?): String = model?.toJson() ?: ""
}
