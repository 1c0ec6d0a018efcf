/*
 * Holds one read-only Boolean, disable, which is fixed when the object is constructed.
 */
package net.midetia.android.core.event

class ScrollBehaviorChangedEvent(val disable: Boolean)
