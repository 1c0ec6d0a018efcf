/*
 * Event payload that carries one rest identifier, exposed as restId.
 */
package net.midetia.android.core.event

class UpdateRespondFeedAssignementFilter constructor(val restId: String)
