/*
 * Builds a TVRadioVO for one mention read through MDAO. If no mention matches the id, an unfilled
 * TVRadioVO comes back. A null context only skips the action label and the avatar.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.text.TextUtils
import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.getFavatar
import net.midetia.android.view.vo.TVRadioVO

class TVRadionDAL : DAL<MentionModel, MentionDAO>(MentionDAO()) {

	fun provideTVVOMentionDetails(context: Context?, mentionId: String): TVRadioVO {

		val tvRadioModel: MentionModel? = MDAO.getMentionById(mentionId)
		val tvRadioVO = TVRadioVO()

		tvRadioModel?.let { mentionModel ->
			if ("tv" == mentionModel.source_type) {
				tvRadioVO.action = context?.getString(R.string.mention_details_tv_radio_play_video) ?: ""
				tvRadioVO.iconSource = R.drawable.ic_feed_tv
			} else if ("radio" == mentionModel.source_type) {
				tvRadioVO.action = context?.getString(R.string.mention_details_tv_radio_play_broadcast) ?: ""
				tvRadioVO.iconSource = R.drawable.ic_feed_radio
			}

			context?.let {
				tvRadioVO.avatar = if (TextUtils.isEmpty(mentionModel.picture_url)) {
					getFavatar(context, mentionModel.original_url ?: "")
				} else {
					mentionModel.picture_url ?: "http://"
				}
			}
			tvRadioVO.title = mentionModel.title ?: ""
			// Subtitle is the text before the first slash, e.g. "Channel/Show" gives "Channel".
			// split always returns at least one element.
			mentionModel.source_name?.split('/')?.apply {
				if (isNotEmpty()) {
					tvRadioVO.subtitle = this[0]
				}
			}
			tvRadioVO.text = mentionModel.description ?: ""
			mentionModel.published_at?.let { publishedAt ->
				tvRadioVO.date = getEllapsedTimeFormatted(publishedAt)
			}
			tvRadioVO.type = mentionModel.source_type ?: ""

			if (!TextUtils.isEmpty(mentionModel.original_url)) {
				// e.g. "x/access?id=7" becomes "x/redirection?id=7". Every occurrence is replaced.
				tvRadioVO.mediaUrl = mentionModel.original_url?.replace("access?", "redirection?") ?: ""
			}
		}
		return tvRadioVO
	}

}
