/*
 * Open so it can be subclassed, this event carries an integer index for a dashboard interaction.
 */
package net.midetia.android.core.event

open class DashboardInteractionEvent(val index: Int)
