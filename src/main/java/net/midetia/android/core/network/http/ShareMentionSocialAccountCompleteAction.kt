/*
 * Completion action whose run simply invokes the supplied success lambda once.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Action

class ShareMentionSocialAccountCompleteAction constructor(private val success: () -> Unit) : Action {
    override fun run() { success.invoke() }
}
