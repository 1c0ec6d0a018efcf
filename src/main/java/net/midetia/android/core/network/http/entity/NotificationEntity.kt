package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The account's default notification settings, under the keys AccountModel reads back.
 */
class NotificationEntity(

    @Expose
    @SerializedName("default_push_notification_frequency")
    var pushKey: String,

    @Expose
    @SerializedName("default_email_notification_frequency")
    var emailKey: String,

    @Expose
    @SerializedName("grouped_email_notification")
    var groupedEmail: Boolean
)
