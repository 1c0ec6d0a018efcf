/*
 * Turns a failure from a network call into an HttpErrorEntity. A Retrofit HttpException is parsed
 * from its error body and then stamped with the status code and request URL. An IOException or a
 * JSON syntax error gets a fixed network_issue type and message. A null or any other throwable
 * yields a blank entity, so a value that is returned is never null.
 */
package net.midetia.android.core.network.http.response

import com.google.gson.JsonSyntaxException
import java.io.IOException
import java.net.HttpURLConnection
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.core.serialization.HttpErrorTypeAdapter
import net.midetia.android.core.utils.fromJson
import retrofit2.HttpException

  class HttpErrorHandler : ResponseHandler<Throwable?, HttpErrorEntity?>() {
    @Throws(IOException::class)
    override fun execute(model: Throwable?): HttpErrorEntity? {
      var entity: HttpErrorEntity? = null
      if (model != null) {
        if (model is HttpException) {
          val error = model
          val code: Int = error.code()
          // If any link in the chain is null, calling toString on the null gives the text "null"
          // as the url.
          val url: String = error.response()?.raw()?.request?.url.toString()
          try {
            val errorBody = error.response()?.errorBody()?.string() ?: ""
            entity =

                fromJson<HttpErrorEntity>(
                        errorBody, HttpErrorEntity::class.java,
                        HttpErrorTypeAdapter()
                )
          } catch (syntax: JsonSyntaxException) {
            // An unreadable body still produces an entity, and the finally block gives it the code
            // and URL.
            entity = HttpErrorEntity()
          } finally {
            if (entity == null) {
              entity = HttpErrorEntity()
            }
            // The HTTP status overrides any code parsed from the body.
            entity.code = code
            if (HttpURLConnection.HTTP_INTERNAL_ERROR != entity.code) {
              entity.code
            }
            entity.url = url
          }
        } else if (model is IOException) {
          entity = HttpErrorEntity()
          entity.errorType = "network_issue"
          entity.error_description =
              "Mention cannot load your data from the server. " +
                  "Please check your network coverage and try again."
        } else if (model is JsonSyntaxException) {
          entity = HttpErrorEntity()
          entity.errorType = "network_issue"
          entity.error_description =
              "The data received isn't readable. " +
                  "Maybe the server encourtered a problem. Please contact the support if the problem persist."
        }
      }
      return entity ?: HttpErrorEntity()
    }
  }
