/*
 * Header cell that gives its base the CELL_RESPOND_INFOS_HEADER cell type.
 */
package net.midetia.android.view.vo

class RespondConversationInfosHeaderVO(
    var title: String = ""
) : RespondConversationInfosVO(CELL_RESPOND_INFOS_HEADER)
