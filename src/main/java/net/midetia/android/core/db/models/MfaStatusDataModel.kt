/*
 * Holds MFA required and confirmed flags and error messages; @Expose marks each field for Gson.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class MfaStatusDataModel(
        @Expose
        var required: Boolean = false,
        @Expose
        var confirmed: Boolean = false,
        @Expose
        var errors: List<String> = listOf()
)
