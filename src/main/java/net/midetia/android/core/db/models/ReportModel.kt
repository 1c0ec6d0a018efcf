/*
 * Describes one report as Gson-mapped fields that nest the parameter, theme, share, permission and
 * schedule models, and it inherits DBFlow's BaseModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.converter.type.ListReportShare

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments, and
 * the JSON key dashboard_parameters fills report_parameters.
 */
class ReportModel(
        @Expose var id: String? = null,
        @Expose var owner: String? = null,
        @Expose var name: String? = null,
        @Expose var description: String? = null,
        @Expose var logo: String? = null,
        @Expose var last_edited: String? = null,
        @Expose var used_template: String? = null,
        @Expose var favorite: Boolean = false,
        @Expose @SerializedName("dashboard_parameters") var report_parameters: ReportParametersModel? = null,
        @Expose var theme: ReportThemeModel? = null,
        @Expose var shares: ListReportShare? = null,
        @Expose var permissions: ReportPermissionModel? = null,
        @Expose var schedule: ReportScheduleModel? = null
) : BaseModel() {

    /**
     * Returns the favorite property in is-style form without changing it.
     */
    fun isFavorite(): Boolean = favorite
}
