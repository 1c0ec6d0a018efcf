/*
 * Wraps domain reach values keyed by string under a "data" field.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class DomainReachPerIntervalModel(
    @Expose
    var data: Map<String, ValuesModel>? = null
)
