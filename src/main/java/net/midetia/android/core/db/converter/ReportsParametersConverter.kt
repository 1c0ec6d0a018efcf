/*
 * Stores report parameters as one JSON text column and rebuilds them on read. A null model is
 * written as null. Null or empty text reads back as null; otherwise the JSON is parsed and, if
 * flatRows was not stored, that list is built from the rows and missing query periods are filled
 * in.
 */
package net.midetia.android.core.db.converter

import android.text.TextUtils

import com.raizlabs.android.dbflow.converter.TypeConverter

import net.midetia.android.core.db.models.ReportModuleParameterQueryPeriodModel
import net.midetia.android.core.db.models.ReportParametersModel
import net.midetia.android.core.utils.fromJson
import net.midetia.android.core.utils.toJson

class ReportsParametersConverter: TypeConverter<String, ReportParametersModel?>() {

    override fun getDBValue(model: ReportParametersModel?): String? {
        return model?.toJson();
    }

    override fun getModelValue(data: String?): ReportParametersModel? {
        if(!TextUtils.isEmpty(data)){

            var parsedParams: ReportParametersModel = (data ?: "").fromJson();

            // If flatRows was stored, neither step runs, and the rows and periods come back
            // exactly as parsed.
            if(parsedParams.flatRows == null) {

                parsedParams.flatRows = ArrayList();

                // Flattens the nested rows in order: rows [[a, b], [c]] give flatRows [a, b, c].
                // Null rows leave flatRows as an empty list.
                parsedParams.rows?.forEach { listModules ->
                    listModules.forEach { modelStructure ->
                        parsedParams.flatRows?.add(modelStructure);

                        //add an absolute period built from the query's from/to if none was stored
                        if(modelStructure.module_parameters?.query?.period == null) {
                            modelStructure.module_parameters?.query?.period = ReportModuleParameterQueryPeriodModel()
                            modelStructure.module_parameters?.query?.period?.from = modelStructure.module_parameters?.query?.from;
                            modelStructure.module_parameters?.query?.period?.to = modelStructure.module_parameters?.query?.to;
                            modelStructure.module_parameters?.query?.period?.type = "absolute";
                        }
                    }
                }
            }

            return parsedParams;
        }

        return null;
    }
}
