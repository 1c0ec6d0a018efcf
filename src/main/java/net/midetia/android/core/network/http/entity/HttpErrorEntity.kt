package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.SerializedName

import net.midetia.android.core.network.http.response.HttpErrorHandler

/**
 * JSON key "error" maps to errorType. Other fields use their property names.
 */
class HttpErrorEntity(
    @SerializedName("error") var errorType: String = "",
    var error_description: String = "",
    var code: Int = 0,
    var url: String = ""
) {
    /**
     * The call form ChainHttpRequest uses: returns what HttpErrorHandler makes of the failure,
     * leaving this instance untouched.
     */
    fun fromThrowable(throwable: Throwable): HttpErrorEntity? = HttpErrorHandler().execute(throwable)
}
