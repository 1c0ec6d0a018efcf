/*
 * Participant info row with avatar, name, username and description, passing
 * CELL_RESPOND_INFOS_PARTICIPANT to its RespondConversationInfosVO base.
 */
package net.midetia.android.view.vo

class RespondParticipantVO(var avatarUrl: String = "http://", var name: String = "", var username: String = "", var description: String = ""): RespondConversationInfosVO(CELL_RESPOND_INFOS_PARTICIPANT)
