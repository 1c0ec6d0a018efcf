/*
 * RxJava completion action for updating an Instagram post; running it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object UpdateInstagramPostCompleteAction : Action { override fun run() {} }
