/*
 * Event with no payload, whose type alone marks that a permission was allowed.
 */
package net.midetia.android.core.event

class AllowPermissionEvent
