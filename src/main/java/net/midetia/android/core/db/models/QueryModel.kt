/*
 * Holds a query definition as a DBFlow model: type, three keyword lists, raw query string and
 * monitored website, all exposed to Gson. The class is open so other models can extend it.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel

import net.midetia.android.core.db.converter.type.ListString

open class QueryModel(
    @Expose var type: String? = null,
    @Expose var included_keywords: ListString? = null,
    @Expose var excluded_keywords: ListString? = null,
    @Expose var required_keywords: ListString? = null,
    @Expose var query_string: String? = null,
    @Expose var monitored_website: MonitoredWebsiteModel? = null
) : BaseModel()
