/*
 * Holds a single read-only Int position; negative values are not rejected.
 */
package net.midetia.android.core.event

class SocialAccountSwipedEvent(val position: Int)
