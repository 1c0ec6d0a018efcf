/*
 * Click event carrying a non-null LinkedIn URL string.
 */
package net.midetia.android.core.event

class ClickLinkedinUrlEvent(val url: String)
