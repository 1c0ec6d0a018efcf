/*
 * Every handler in this package overrides execute, taking a nullable T and producing R.
 */
package net.midetia.android.core.network.http.response

/**
 * Turns what the server sent into stored rows and returns what callers read next. Subclasses
 * may narrow the result to a non-null type.
 */
abstract class ResponseHandler<T, R> {

    abstract fun execute(model: T?): R?

}
