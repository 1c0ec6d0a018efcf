/*
 * Click event carrying a non-null Instagram hashtag string.
 */
package net.midetia.android.core.event

class ClickInstagramHashtagEvent(val hashtag: String)
