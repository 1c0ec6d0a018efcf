/*
 * Event with no payload, whose type alone signals a failed Facebook authorization.
 */
package net.midetia.android.core.event

class FacebookAuthorizeFailEvent
