/*
 * Turns a Facebook post delete response into Unit and runs the local delete handler for the post
 * id given at construction.
 */
package net.midetia.android.core.network.http

import com.apollographql.apollo.api.Response

import io.reactivex.functions.Function

import net.midetia.android.core.network.http.response.PublishPostDeleteHandler

import unnamed.PublishDeleteFacebookPostMutation

class DeleteFacebookPostMapper(
    private val postId: String
) : Function<Response<PublishDeleteFacebookPostMutation.Data>, Unit> {
    override fun apply(it: Response<PublishDeleteFacebookPostMutation.Data>) {
        // The response body is not read; the handler always gets the constructor's postId.
        PublishPostDeleteHandler().execute(postId)
    }
}
