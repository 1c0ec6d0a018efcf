/*
 * Holds a module's type, title, data point, visualization string and nested query, each nullable
 * and defaulting to null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ReportModuleParameterModel(
        @Expose var type: String? = null,
        @Expose var title: String? = null,
        @Expose var data_point: String? = null,
        @Expose var visualization: String? = null,
        @Expose var query: ReportModuleParameterQueryModel? = null
)
