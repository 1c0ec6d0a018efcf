/*
 * Stores one alert's notification frequencies, weight and stats-email flag as a DBFlow row in
 * MentionDb, which AlertModel references by this id through its preference foreign key.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.IgnoreModelUpdate
import net.midetia.android.core.db.MentionDb

/**
 * With autoincrement, the default id of 0 counts as unset, so the database assigns the key on
 * insert.
 */
@Table(database = MentionDb::class)
class AlertPreferenceModel(@IgnoreModelUpdate @PrimaryKey(autoincrement = true) var id:Int = 0,
                           @Column var alert_id: String? = null,
                           @Column @Expose var email_notification_frequency: String? = null,
                           @Column @Expose var push_notification_frequency: String? = null,
                           @Column @Expose var desktop_notification_frequency: String? = null,
                           @Column @Expose var weight: Int? = null,
                           @Column @Expose var stats_email_active: Boolean = false
) : BaseModel() {
    /**
     * Adds a JVM method named isStats_email_active, since the Kotlin property's own getter is
     * getStats_email_active.
     */
    fun isStats_email_active(): Boolean = stats_email_active
}
