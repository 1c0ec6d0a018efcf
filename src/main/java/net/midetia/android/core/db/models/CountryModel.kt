/*
 * Describes a country by its code, name and payment currency; isEU defaults to true.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class CountryModel(
    @Expose
    var code: String = "",
    @Expose
    var isEU: Boolean = true,
    @Expose
    var name: String = "",
    @Expose
    var paymentCurrency: String = ""
)
