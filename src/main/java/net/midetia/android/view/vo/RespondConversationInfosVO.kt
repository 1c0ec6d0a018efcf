/*
 * Open base whose cellType tells each conversation-info cell kind apart.
 */
package net.midetia.android.view.vo

open class RespondConversationInfosVO(
    var cellType: Int = 0
)
