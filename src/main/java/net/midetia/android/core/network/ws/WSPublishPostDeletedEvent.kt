/*
 * Carries only the string id of a deleted publish post.
 */
package net.midetia.android.core.network.ws

class WSPublishPostDeletedEvent(postIdParam:String) {

    val postId:String = postIdParam
}
