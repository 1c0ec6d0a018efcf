/*
 * An activity cell for respond infos, holding an avatar URL and styled description text.
 */
package net.midetia.android.view.vo

import android.text.SpannableStringBuilder

class RespondActivityVO(var avatarUrl: String = "http://" ,var description: SpannableStringBuilder = SpannableStringBuilder("")): RespondConversationInfosVO(CELL_RESPOND_INFOS_ACTIVITY)
