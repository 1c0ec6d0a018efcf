/*
 * Wraps a continuation so that it resumes on the main thread whichever thread delivers the result,
 * passing the wrapped continuation's context through.
 */
package net.midetia.android.core.utils

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

private class AndroidContinuation<in T>(val cont: Continuation<T>) : Continuation<T> by cont {
    override val context: CoroutineContext
        get() = cont.context

    /**
     * Splits the Result into the two helpers; each resumes at once when already on the main thread
     * and otherwise posts the resume to the main looper, so the coroutine continues after the
     * caller has returned.
     */
    override fun resumeWith(result: Result<T>) = result.fold(::resume, ::resumeWithException)

    fun resume(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cont.resume(value)
        } else {
            Handler(Looper.getMainLooper()).post { cont.resume(value) }
        }
    }

    fun resumeWithException(exception: Throwable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cont.resumeWithException(exception)
        } else {
            Handler(Looper.getMainLooper()).post { cont.resumeWithException(exception) }
        }
    }
}
