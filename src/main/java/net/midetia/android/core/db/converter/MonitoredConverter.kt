/*
 * Holds a ListMonitoredAccount as JSON text. A null list is stored as a database null, but reading
 * null or empty text returns a new empty list, so loads never yield null.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils
import com.raizlabs.android.dbflow.converter.TypeConverter
import net.midetia.android.core.db.converter.type.ListMonitoredAccount
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class MonitoredConverter : TypeConverter<String, ListMonitoredAccount>() {

    override fun getDBValue(model: ListMonitoredAccount?): String? {
        return model?.toJson()
    }

    override fun getModelValue(data: String?): ListMonitoredAccount {
        // The isEmpty check covers null, so fromJson is called only on non-empty text.
        return if (TextUtils.isEmpty(data))
            ListMonitoredAccount()
        else
            fromJson<ListMonitoredAccount>(data ?: "")
    }
}
