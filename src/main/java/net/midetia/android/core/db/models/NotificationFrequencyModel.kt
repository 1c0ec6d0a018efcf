/*
 * Gson-mapped option with an enabled flag, name and order; it does not extend BaseModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

public class NotificationFrequencyModel(
        @Expose
        var enabled: Boolean = false,
        @Expose
        var name: String = "",
        @Expose
        var order: Int = 0
)
