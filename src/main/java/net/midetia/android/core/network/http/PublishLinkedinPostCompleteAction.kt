/*
 * RxJava completion action for publishing a LinkedIn post; running it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object PublishLinkedinPostCompleteAction : Action { override fun run() {} }
