/*
 * Pairs the Gson-exposed raw chart with an unexposed transformed ChartModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ChartBaseDatasModel(@Expose var chart: ChartBaseModel? = null, var transformData:ChartModel? = null)
