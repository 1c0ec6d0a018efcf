/*
 * Confirmation event carrying the id of the alert to delete.
 */
package net.midetia.android.core.event

class ConfirmDeleteAlertEvent(val alertId: String)
