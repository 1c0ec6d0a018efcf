/*
 * Holds a single constant, UNKNOWN, covering every unexplained failure.
 */
package net.midetia.android.core.network.http

/**
 * Failure causes HttpApollo puts in a Throwable message when the server gave no usable answer.
 */
enum class ErrorCode {
    UNKNOWN
}
