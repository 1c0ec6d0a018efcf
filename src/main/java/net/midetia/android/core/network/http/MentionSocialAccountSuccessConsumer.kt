/*
 * Success callback for the mention social account fetch: it logs at debug level when a Timber tree
 * is planted, then passes the model list to the success lambda.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer
import net.midetia.android.core.db.models.MentionSocialAccountModel
import timber.log.Timber

class MentionSocialAccountSuccessConsumer<T : List<MentionSocialAccountModel>>(
    private val success: (t: T) -> Unit
): Consumer<T> {

    override fun accept(t: T) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getSocialAccountLinkedToMention")
        }
        success(t)
    }
}
