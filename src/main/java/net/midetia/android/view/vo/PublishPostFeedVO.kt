package net.midetia.android.view.vo

/**
 * Declares no members, so instances carry no data.
 */
class PublishPostFeedVO {
}
