/*
 * OkHttp callback for a media upload that reports either an IOException or the uploaded medium's
 * id. Network failures and non-2xx responses go to failed. A successful body is parsed as JSON
 * into GraphQLMediaUpload, and its nested id goes to success.
 */
package net.midetia.android.core.network.http

import java.io.IOException

import net.midetia.android.core.network.ws.GraphQLMediaUpload
import net.midetia.android.core.utils.fromJson

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MediaUploadCallback(
    private val failed: (it: IOException?) -> Unit,
    private val success: (it: String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        failed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // This path never reads the body, so the response is closed here to release it.
        if (!response.isSuccessful) {
            response.close()
            failed(IOException("HTTP ${response.code}"))
            return
        }
        val responseJson: String = response.body?.string() ?: ""

        val graphQLMediaUpload = fromJson(responseJson, GraphQLMediaUpload::class.java)
        // A missing body, or a missing level in the parsed JSON, gives an empty id, which still
        // goes to success rather than to failed.
        val id = graphQLMediaUpload.data?.mediaUpload?.medium?.id ?: ""
        success(id)
    }
}
