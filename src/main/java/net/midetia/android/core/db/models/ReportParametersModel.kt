/*
 * Holds a report's type, format, modules as nested rows and as one list, and social account
 * strings.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ReportParametersModel(
        @Expose var type: String? = null,
        @Expose var format: String? = null,
        @Expose var rows: List<List<ReportModuleModel>>? = null,
        @Expose var modules: List<ReportModuleModel>? = null,
        var flatRows: MutableList<ReportModuleModel>? = null,
        @Expose var social_accounts: List<String>? = null
)
