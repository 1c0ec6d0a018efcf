/*
 * Logs each HTTP exchange through Timber while returning the response with the same body content.
 * The request is described before chain.proceed and the response after it, with the elapsed time
 * measured around that call. Because logging reads the response body, the body is buffered into a
 * byte array and the response is rebuilt around that copy.
 */
package net.midetia.android.core.network.http.interceptor

import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

import okio.Buffer

import timber.log.Timber

class RequestLoggerInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val startTime = System.nanoTime()
        var requestLog = String.format(
                "Sending request %s on %s%n%s",
                request.url,
                chain.connection(),
                request.headers
        )
        // Only POST bodies are logged, with the method matched regardless of case; other methods
        // log just the URL, connection and headers.
        if (request.method.equals("post", true)) {
            requestLog = "\n$requestLog\n${bodyToString(request)}"
        }

        if (Timber.treeCount() > 0) Timber.d("request\n$requestLog")

        val response = chain.proceed(request)
        val endTime = System.nanoTime()

        // Elapsed time is nanoseconds divided by 1e6, so 12,345,678 ns prints as 12.3ms.
        var responseLog =  String.format(
                Locale.getDefault(),
                "Received response for %s in %.1fms%n%s",
                response.request.url,
                (endTime - startTime) / 1e6,
                response.headers
        )
        // Reading the body with bytes() loads all of it into memory and consumes the stream.
        val responseBodyCopy = response.body?.bytes()

        if (Timber.treeCount() > 0) Timber.d("response\n$responseLog\n${responseBodyCopy?.toString(Charsets.UTF_8)}")
        // The body can only be read once, so it is rebuilt from the logged copy
        var respBody: ResponseBody? = null
        responseBodyCopy?.let {
            respBody = it.toResponseBody(response.body?.contentType())
        }
        return response.newBuilder().body(respBody).build()
    }

    /**
     * Copies the request, writes its body into an okio Buffer and reads that back as UTF-8; a null
     * request or a request without a body leaves the buffer empty.
     */
    fun bodyToString(request: Request?): String {
        val copy = request?.newBuilder()?.build()
        val buffer = Buffer()
        copy?.body?.writeTo(buffer)
        return buffer.readUtf8()
    }
}
