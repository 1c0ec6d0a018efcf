package net.midetia.android.view.vo

/**
 * Declares no members; base of the rows of the publish feed (headers, posts, "nothing today").
 */
open class PublishPostFeedVO {
}
