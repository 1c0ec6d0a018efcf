/*
 * Gson reads the JSON keys dashboards and dashboard into reports and report; absent keys stay
 * null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReportDataModel(
    @Expose @SerializedName("dashboards") var reports: List<ReportModel>? = null,
    @Expose @SerializedName("dashboard") var report: ReportModel? = null
)
