/*
 * Carries an optional company name and company size, both null by default.
 */
package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

class EnterpriseInformationsEntity(

    @Expose
    var company_name: String? = null,

    @Expose
    var company_size: String? = null
)
