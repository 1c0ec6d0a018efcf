/*
 * Holds alert notification preferences: email, push and desktop frequency strings, an integer
 * weight and a flag for stats emails, each field marked with Gson's @Expose.
 */
package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

class AlertPreferenceEntity(

    @Expose
    var email_notification_frequency: String,

    @Expose
    var push_notification_frequency: String,

    @Expose
    var desktop_notification_frequency: String,

    @Expose
    var weight: Int,

    @Expose
    var stats_email_active: Boolean
)
