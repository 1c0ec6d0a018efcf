/*
 * Pair of nullable strings marked with Gson's @Expose, naming a visualization's code and chart.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class VisualizationModel(
    @Expose var code: String? = null,
    @Expose var chart: String? = null
)
