/*
 * Holds a report's email schedule: frequency, preferred day, send time, timezone, enabled flag,
 * subject, content and recipients.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * Missing values leave preferred_day at 0 and enabled false.
 */
class ReportScheduleModel(
        @Expose var frequency: String? = null,
        @Expose var preferred_day: Int = 0,
        @Expose var time_to_send: String? = null,
        @Expose var timezone: String? = null,
        @Expose var enabled: Boolean = false,
        @Expose var email_subject: String? = null,
        @Expose var email_content: String? = null,
        @Expose var recipient_emails: MutableList<String>? = null
)
