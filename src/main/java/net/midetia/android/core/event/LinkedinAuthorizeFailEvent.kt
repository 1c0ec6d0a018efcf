/*
 * Marker event with no fields; its type alone signals that LinkedIn authorization failed.
 */
package net.midetia.android.core.event

class LinkedinAuthorizeFailEvent
