/*
 * Maps stored and cached mentions to the view objects used by the feed, dashboard and mention
 * details screens. Feed mentions come from the DAO, filtered by alert and query. Dashboard lists
 * come from the StatsStorage singleton or a ChartProvider, and each model becomes a MentionVO
 * through the shared builder. The source bar methods look a mention up by id and fill title,
 * subtitle and picture by source type, with a separate Twitter variant that formats the author
 * influence score. When the mention id is not found, these lookup methods return a VO with its
 * default values.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import java.util.Locale

import net.midetia.android.R
import net.midetia.android.core.db.dao.MentionDAO
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.manager.buildMentionVOFromMentionModel
import net.midetia.android.core.manager.extractUserFromSourceUrlForInstagramUsername
import net.midetia.android.core.manager.stats.ChartProvider
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.utils.getFavatar
import net.midetia.android.view.vo.MentionDetailsStateVO
import net.midetia.android.view.vo.MentionVO
import net.midetia.android.view.vo.SourceBarInfoVO
import net.midetia.android.view.vo.TwitterSourceBarInfoVO

class MentionDAL : DAL<MentionModel, MentionDAO>(MentionDAO()) {

    /**
     * Builds fresh VOs from the DAO, then copies the bulk-edit flag from the caller's current list
     * by matching id, so selections carry over to the rebuilt list. Example: if the old list holds
     * id "a" marked for bulk edit, the new VO for "a" is marked too. Ids absent from the old list
     * keep the builder's value.
     */
    fun provideMentionForFeed(context: Context?, mentionsVOS : List<MentionVO>, alertId : String, query : String?): List<MentionVO> {
        val mentionModels = mDAO.getMentionsFiltered(alertId, query)
        val mentionsVO = ArrayList<MentionVO>()

        mentionModels.forEach {mentionModel ->
            val mentionVO = buildMentionVOFromMentionModel(context, query, mentionModel)
            mentionsVO.add(mentionVO)
        }

        mentionsVO.forEach { mentionVO ->
            val selectedMentionsVO = mentionsVOS.filter { mentionVO.id == it.id }
            selectedMentionsVO.forEach {
                mentionVO.isBuilkEdit = it.isBuilkEdit
            }
        }
        return mentionsVO
    }

    fun provideMentionForDashboardFeed(context: Context?): List<MentionVO> {
        // The top mentions list may be null, in which case an empty list is returned.
        val mentionModels = StatsStorage.instance.mTopMentions
        val mentionsVO = ArrayList<MentionVO>()
        if (mentionModels != null) {
            for (mentionModel in mentionModels) {
                val mentionVO = buildMentionVOFromMentionModel(context, null, mentionModel)
                mentionsVO.add(mentionVO)
            }
        }
        return mentionsVO
    }

    fun provideMentionForMentionsListDashboardFeed(context: Context?, moduleId: String): List<MentionVO> {

        // A new ChartProvider is created on each call to fetch the mention list for the module.
        val mentionModels = ChartProvider().provideMentionList(moduleId)
        val mentionsVO = ArrayList<MentionVO>()

        mentionModels.forEach {mentionModel ->
            val mentionVO = buildMentionVOFromMentionModel(context, null, mentionModel)
            mentionsVO.add(mentionVO)
        }

        return mentionsVO
    }

    fun provideMentionForDashboardInteractionsFeed(context: Context?): List<MentionVO> {
        val interactionsModel = StatsStorage.instance.mentionInteraction
        val mentionsVO = ArrayList<MentionVO>()

        interactionsModel.forEach {mentionModel ->
            val mentionVO = buildMentionVOFromMentionModel(context, null, mentionModel)
            mentionsVO.add(mentionVO)
        }

        return mentionsVO
    }


    /**
     * Instagram, Facebook and LinkedIn share one initializer, as do radio and tv; any other source
     * type takes the generic path. The match is on exact lowercase strings.
     */
    fun provideMentionSourceInfoForSourceBar(context: Context?, sourceType: String, mentionId: String) : SourceBarInfoVO {
        val mentionModel = mDAO.getMentionById(mentionId)
        var sourceInformations = SourceBarInfoVO();

        mentionModel?.let {
            when (sourceType) {
                "instagram" -> initializeFBLinkedinInstagramSourceInfo(sourceInformations, it, sourceType)
                "twitter" -> initializeTwitterSourceInfo(sourceInformations, it)
                "facebook" -> initializeFBLinkedinInstagramSourceInfo(sourceInformations, it, sourceType)
                "linkedin" -> initializeFBLinkedinInstagramSourceInfo(sourceInformations, it, sourceType)
                "radio" -> initializeTVRadioSourceInfo(context, sourceInformations, it)
                "tv" -> initializeTVRadioSourceInfo(context, sourceInformations, it)
                else -> initializeOthersSourceInfo(context, sourceInformations, it)
            }
        }
        return sourceInformations;
    }

    private fun initializeTVRadioSourceInfo(context: Context?,
                                            sourceInformations: SourceBarInfoVO,
                                            mentionModel: MentionModel) {
        // Example: "Channel/Show" gives subtitle "Channel" and title "Show", while "Channel" alone
        // gives title "". A null source name skips both fields.
        val sourceNameParts = mentionModel.source_name?.split('/')

        if(sourceNameParts?.size ?: 0 >= 1) {
            sourceInformations.subtitle = sourceNameParts?.get(0) ?:""
            sourceInformations.title = sourceNameParts?.getOrNull(1) ?:""
        }

        // Without a picture URL, the favatar for the mention's original URL is used instead.
        val faviconUrl = if (TextUtils.isEmpty(mentionModel.picture_url)) getFavatar(context, mentionModel.original_url ?: "") else mentionModel.picture_url ?: "http://"

        sourceInformations.pictureUrl = faviconUrl
    }

    private fun initializeFBLinkedinInstagramSourceInfo(sourceInformations: SourceBarInfoVO,
                                                        mentionModel: MentionModel,
                                                        sourceType : String) {

        sourceInformations.title = mentionModel.source_name ?: ""
        // The Instagram subtitle is an "@" handle taken from the source URL. Only the Facebook and
        // LinkedIn path sets the picture here.
        if("instagram" == sourceType) {
            sourceInformations.subtitle = String.format(Locale.getDefault(), "@%s",
                    extractUserFromSourceUrlForInstagramUsername((mentionModel.source_url)?:""))
        } else {
            sourceInformations.subtitle = mentionModel.original_url ?: ""
            sourceInformations.pictureUrl = mentionModel.picture_url ?: "http://"
        }
    }

    private fun initializeOthersSourceInfo(context: Context?,
                                           sourceInformations: SourceBarInfoVO,
                                           mentionModel: MentionModel) {
        // Fall back to the site's favatar when no picture is given
        val faviconUrl= if (TextUtils.isEmpty(mentionModel.picture_url)) getFavatar(
                context, mentionModel.original_url?:"") else mentionModel.picture_url ?: "http://"

        sourceInformations.title = mentionModel.source_name ?: ""
        sourceInformations.subtitle = mentionModel.original_url ?: ""
        sourceInformations.pictureUrl = faviconUrl
    }

    private fun initializeTwitterSourceInfo(sourceInformations: SourceBarInfoVO,
                                            mentionModel: MentionModel) {
        sourceInformations.pictureUrl = mentionModel.picture_url ?: "http://"
        sourceInformations.title = mentionModel.twitter_real_name ?: ""
        // For Twitter, source_name is shown as the "@" subtitle and the real name as the title.
        sourceInformations.subtitle = String.format(Locale.getDefault(), "@%s", mentionModel.source_name)
    }

    fun provideTwitterSourceBarInformations(context: Context?, mentionId: String): TwitterSourceBarInfoVO {

        val mentionModel = mDAO.getMentionById(mentionId)
        val sourceInformations = TwitterSourceBarInfoVO();

        if (mentionModel != null) {
            // The score string drives both the text and the span ranges. Example: score "72" makes
            // "72/100"; indices 0 to 2 get the score style and indices 2 to 6 get the "/100"
            // style.
            val score = mentionModel.author_influence?.score ?: "0"

            val spannableString = SpannableStringBuilder(score + "/100")

            // Spans are applied only with a context; without one, the plain text is still stored.
            context?.let { ctx ->
                // Influence Score
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.primaryText)), 0, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(ctx.resources.getDimensionPixelSize(R.dimen.score_influencer_size)), 0, score.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Total: /100
                spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(ctx, R.color.caption2)), score.length, score.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(AbsoluteSizeSpan(ctx.resources.getDimensionPixelSize(R.dimen.score_influencer_total_size)), score.length, score.length + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            sourceInformations.influencerScore = spannableString
            // Reach is a fixed label, not computed from the model.
            sourceInformations.reach = "100+ REACH"
            // A non-numeric score string makes parseInt throw NumberFormatException.
            sourceInformations.score = Integer.parseInt(score)
        }

        return sourceInformations
    }

    fun provideMentionDetailState( mentionId: String): MentionDetailsStateVO {
        val mentionModel = mDAO.getMentionById(mentionId)
        val mentionDetailsState = MentionDetailsStateVO();
        // A missing mention yields tone 0 and all flags false. The folder is matched against three
        // exact names, so at most one of archive, trash and spam is true.
        mentionDetailsState.sentiment = mentionModel?.tone ?: 0

        mentionDetailsState.favorite = mentionModel?.favorite ?: false
        mentionDetailsState.archive = mentionModel?.folder == "archive"
        mentionDetailsState.trash = mentionModel?.folder == "trash"
        mentionDetailsState.spam = mentionModel?.folder == "spam"

        return mentionDetailsState
    }
}
