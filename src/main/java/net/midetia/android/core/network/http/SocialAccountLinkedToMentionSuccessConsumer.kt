/*
 * Success callback for the mention account lookup that logs and hands the emitted list of accounts
 * to the caller's lambda.
 */
package net.midetia.android.core.network.http

import fragment.MentionSocialAccount

import io.reactivex.functions.Consumer

import timber.log.Timber

class SocialAccountLinkedToMentionSuccessConsumer(
    private val success: (it: List<MentionSocialAccount>) -> Unit) : Consumer<List<MentionSocialAccount>> {
    override fun accept(it: List<MentionSocialAccount>?) {
        Timber.d("OnNext -> getSocialAccountLinkedToMention")
        // A null list makes the !! throw NullPointerException inside accept; a non-null list goes
        // to success unchanged.
        success(it!!)
    }
}
