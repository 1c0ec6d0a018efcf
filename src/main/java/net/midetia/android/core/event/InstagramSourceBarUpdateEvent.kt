/*
 * Carries a non-null profile picture string and full name for the Instagram source bar.
 */
package net.midetia.android.core.event

class InstagramSourceBarUpdateEvent (val profilePicture: String, val fullname: String)
