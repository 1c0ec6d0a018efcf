package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON key "error" maps to errorType. Other fields use their property names.
 */
class HttpErrorEntity(
    @SerializedName("error") var errorType: String = "",
    var error_description: String = "",
    var code: Int = 0,
    var url: String = ""
)
