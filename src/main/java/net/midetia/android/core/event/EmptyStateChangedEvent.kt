/*
 * Event carrying a boolean flag that tells whether the empty state is displayed.
 */
package net.midetia.android.core.event

class EmptyStateChangedEvent(val display: Boolean)
