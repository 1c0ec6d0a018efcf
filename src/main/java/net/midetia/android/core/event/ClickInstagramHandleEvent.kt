/*
 * Click event carrying a non-null Instagram handle string.
 */
package net.midetia.android.core.event

class ClickInstagramHandleEvent(val handle: String)
