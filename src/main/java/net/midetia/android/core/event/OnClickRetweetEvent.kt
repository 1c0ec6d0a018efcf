/*
 * Empty event class; only its type is sent, with no data attached.
 */
package net.midetia.android.core.event

class OnClickRetweetEvent
