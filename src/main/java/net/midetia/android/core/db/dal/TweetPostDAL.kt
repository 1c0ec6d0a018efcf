/*
 * Turns a stored tweet, or a mention that points at a tweet, into an ordered list of
 * TweetDetailsVO rows. The mention path gives at most one plain row built from the mention's own
 * fields. The tweet path builds the main row with styled text and media, then walks the related
 * tweets. It puts the main row where its id shows up among them, or at the end otherwise.
 * tweetType 1 marks the main row and 2 a related one. An unknown id gives an empty list.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.text.SpannableStringBuilder
import androidx.databinding.ObservableBoolean
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.dao.TweetPostDAO
import net.midetia.android.core.db.models.TweetPostModel
import net.midetia.android.core.manager.extractTweetIdFromMentionUniqueId
import net.midetia.android.core.manager.extractTwitterVideoUrlBestQuality
import net.midetia.android.core.utils.getEllapsedTimeFormatted
import net.midetia.android.core.utils.spannableForTwitterPost
import net.midetia.android.view.vo.TweetDetailsVO
import java.util.Date

class TweetPostDAL : DAL<TweetPostModel, TweetPostDAO>(TweetPostDAO()) {

	fun provideTweetDetailsVOFromMentionForTwitterMentionDetails(mentionId: String): List<TweetDetailsVO> {
		val tweetsDetails = ArrayList<TweetDetailsVO>()
		val dao = MentionDAO()
		val mentionModel = dao.getMentionById(mentionId)
		mentionModel?.let { model ->
			// MAIN: TWEET POST
			val mainTweet = TweetDetailsVO()
			mainTweet.avatar = model.picture_url ?: "http://"
			mainTweet.name = model.twitter_real_name ?: ""
			mainTweet.handle = model.source_name ?: ""
			mainTweet.text = model.description ?: ""
			mainTweet.textSpan = SpannableStringBuilder(model.description ?: "")
			// The row id comes from the mention's unique_id, not from a stored tweet.
			mainTweet.id = extractTweetIdFromMentionUniqueId(model.unique_id ?: "")
			// A null published_at falls back to the current time, so the elapsed time is measured
			// from now.
			mainTweet.createdAt = getEllapsedTimeFormatted(model.published_at ?: Date())
			mainTweet.tweetType = 1

			tweetsDetails.add(mainTweet)
		}
		return tweetsDetails
	}

	fun provideTweetDetailsVOForTwitterMentionDetails(context: Context?, tweetId: String): List<TweetDetailsVO> {
		val tweetsModel: TweetPostModel? = MDAO.getTweetPostById(tweetId)

		val tweetsDetails = ArrayList<TweetDetailsVO>()
		tweetsModel?.let { tweetPost ->
			// MAIN: TWEET POST
			val mainTweet = TweetDetailsVO(
				id = tweetPost.id_str ?: "",
				name = tweetPost.user?.name ?: "",
				handle = "@${tweetPost.user?.screen_name}",
				avatar = tweetPost.user?.profile_image_url ?: "http://",
				text = tweetPost.text ?: "",
				tweetType = 1,
				like = ObservableBoolean(tweetPost.favorited)
			)
			tweetPost.createdAt?.let { createdAt ->
				mainTweet.createdAt = getEllapsedTimeFormatted(createdAt)
			}

			// Without a context the text stays plain, with no styling for mentions, URLs or
			// hashtags.
			context?.let {
				mainTweet.textSpan = spannableForTwitterPost(
					context,
					mainTweet.text,
					tweetPost.entities?.user_mentions,
					tweetPost.entities?.urls,
					tweetPost.entities?.hashtags
				)
			} ?: run {
				mainTweet.textSpan = SpannableStringBuilder(mainTweet.text)
			}

			var bMainTweetInserted = false
			if (tweetPost.extended_entities?.media != null) {
				tweetPost.extended_entities?.media?.let { listMedia ->
					listMedia.forEach {
						// Media: url + type
						mainTweet.imageUrls.add(it.media_url ?: "http://")
						// Each media item appends its URL but overwrites mediaType, so the last
						// item decides. e.g. photo then video gives "video".
						mainTweet.mediaType = it.type ?: ""
					}
				}
				if (mainTweet.mediaType == "video" || mainTweet.mediaType == "animated_gif") {
					tweetPost.extended_entities?.media?.let { listMedia ->
						if (listMedia.isNotEmpty()) {
							// The video URL always comes from the first media item's variants,
							// even when a later item set the type.
							val variants = tweetPost.extended_entities?.media?.get(0)?.video_info?.variants
							mainTweet.videoUrl = variants.extractTwitterVideoUrlBestQuality()
						}
					}
				}
			}

			// RELATED TWEET RESPONSES
			if (tweetPost.relatedTweet != null) {
				tweetPost.relatedTweet?.let { list ->
					list.forEach { model ->
						// Tweet
						val relatedTweetDetailsVO = TweetDetailsVO(
							id = model.id_str ?: "",
							name = model.user?.name ?: "",
							handle = "@${model.user?.screen_name}",
							avatar = model.user?.profile_image_url ?: "http://",
							text = model.text ?: "",
							tweetType = 2,
							textSpan = SpannableStringBuilder(model.text ?: "")
						)
						model.createdAt?.let {
							relatedTweetDetailsVO.createdAt = getEllapsedTimeFormatted(it)
						}

						// e.g. related ids [a, main, b] give rows a, main, b. The related copy of
						// the main tweet is replaced by mainTweet, which carries the media and
						// spans. If the main id occurs twice, mainTweet is added twice.
						val bTweetFound = (model.id_str == mainTweet.id)
						if (bTweetFound) {
							tweetsDetails.add(mainTweet)
							bMainTweetInserted = true
						} else {
							tweetsDetails.add(relatedTweetDetailsVO)
						}
					}
				}
			}
			// The main tweet goes last when it is not among the related tweets
			if (!bMainTweetInserted) {
				tweetsDetails.add(mainTweet)
			}

		}
		return tweetsDetails
	}

}
