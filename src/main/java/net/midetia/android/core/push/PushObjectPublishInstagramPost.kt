/*
 * Holds a post id for publishing; it defaults to an empty string.
 */
package net.midetia.android.core.push

class PushObjectPublishInstagramPost(var postId: String = "")
