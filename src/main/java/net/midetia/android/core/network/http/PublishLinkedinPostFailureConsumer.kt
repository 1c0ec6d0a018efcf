/*
 * Bridges an RxJava error callback to a Kotlin lambda; a null error throws NullPointerException
 * instead.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

class PublishLinkedinPostFailureConsumer<T> constructor(private val failed: (Throwable) -> Unit) : Consumer<Throwable?> {
    override fun accept(e: Throwable?) { failed.invoke(e!!) }
}
