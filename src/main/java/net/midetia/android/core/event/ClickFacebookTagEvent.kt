/*
 * Click event carrying a Facebook tag's text, type and id as non-null strings.
 */
package net.midetia.android.core.event

class ClickFacebookTagEvent(
    val tag: String,
    val type: String,
    val id: String
)
