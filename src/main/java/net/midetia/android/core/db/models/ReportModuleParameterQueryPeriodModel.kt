package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

/**
 * A "duration" period is read through duration and offset, an "absolute" one through from and to.
 */
class ReportModuleParameterQueryPeriodModel(
        @Expose var type: String? = null,
        @Expose var from: String? = null,
        @Expose var to: String? = null,
        @Expose var duration: String? = null,
        @Expose var offset: Int? = null
)
