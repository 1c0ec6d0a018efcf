/*
 * RxJava completion action for publishing a Twitter post; running it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object PublishTwitterPostCompleteAction : Action { override fun run() {} }
