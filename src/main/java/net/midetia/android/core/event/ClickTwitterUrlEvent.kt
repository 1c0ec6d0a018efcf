/*
 * Click event carrying a non-null Twitter URL string.
 */
package net.midetia.android.core.event

class ClickTwitterUrlEvent(val url: String)
