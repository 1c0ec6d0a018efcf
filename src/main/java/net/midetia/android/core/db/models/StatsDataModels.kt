/*
 * Maps string keys to StatsAnalysisModel entries and keeps the from and to bounds as raw strings.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class StatsDataModels(@Expose var stats: Map<String, StatsAnalysisModel>? = null,
                      @Expose var from: String? = null,
                      @Expose var to: String? = null) {

}
