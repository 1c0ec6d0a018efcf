/*
 * Confirmation event carrying the account id of the member to delete.
 */
package net.midetia.android.core.event

class ConfirmDeleteMemberEvent(val memberAccountId: String)
