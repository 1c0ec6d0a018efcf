/*
 * RxJava completion action for unsharing a mention; running it does nothing.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

object UnshareMentionSocialAccountCompleteAction : Action { override fun run() {} }
