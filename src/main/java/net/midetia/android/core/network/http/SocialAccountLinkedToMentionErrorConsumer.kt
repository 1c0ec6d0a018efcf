/*
 * Error callback for the mention account lookup; it logs at debug level and passes the throwable
 * on to nobody.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import timber.log.Timber

object SocialAccountLinkedToMentionErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable?) {
        Timber.d("OnError -> getSocialAccountLinkedToMention")
    }
}
