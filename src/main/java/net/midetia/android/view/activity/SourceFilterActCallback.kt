package net.midetia.android.view.activity

/**
 * SourceFilterActivity's interactions with the view layer are specified here
 */
interface SourceFilterActCallback {
}
