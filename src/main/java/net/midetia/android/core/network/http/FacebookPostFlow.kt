/*
 * Records the response's error and post id (empty if missing) in the shared references, then
 * returns FacebookHandler's result.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Function
import kotlin.jvm.internal.Ref
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.network.http.response.FacebookHandler

internal class FacebookPostFlow(
        private val fbError: Ref.ObjectRef<FBErrorModel?>,
        private val postId:Ref.ObjectRef<String>)
    : Function<FBDataModel, FBDataModel> {

    override fun apply(it: FBDataModel): FBDataModel {
        fbError.element = it.body?.error
        postId.element = it.post?.id ?: ""

        // The references are set first, so they hold this response's values even if execute
        // throws.
        return FacebookHandler().execute(it)
    }
}
