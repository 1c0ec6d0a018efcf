/*
 * Ties a module id to its parameters and its _links object, all nullable and defaulting to null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ReportModuleModel(
        @Expose var id: String? = null,
        @Expose var module_parameters: ReportModuleParameterModel? = null,
        @Expose var _links: ReportLinkModel? = null
)
