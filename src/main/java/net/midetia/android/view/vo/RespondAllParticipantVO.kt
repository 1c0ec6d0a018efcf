package net.midetia.android.view.vo

/**
 * No attributes in this case
 */
class RespondAllParticipantVO() : RespondConversationInfosVO(CELL_RESPOND_INFOS_ALL_PARTICIPANT) {
}
