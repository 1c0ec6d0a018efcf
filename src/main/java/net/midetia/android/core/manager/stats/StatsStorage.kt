/*
 * Keeps in-memory statistics state for the whole process in a single instance that is built lazily
 * and reached through instance or getInstance. Public fields hold the current and previous
 * analysis results, tag stats, chart data keyed by string, top mentions and the competitive
 * selection, and callers read and write them directly. Interaction mentions build up across
 * setMentionsInteraction calls, and influencer lists are kept per module id. Both are created on
 * first write and dropped by their own clear methods. clear resets the public fields and the
 * influencers but leaves the interaction mentions in place.
 */
package net.midetia.android.core.manager.stats

import java.util.Date
import net.midetia.android.core.db.models.ChartModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.db.models.TagsStatsDataModel
import net.midetia.android.core.db.models.TwitterProfileModel

class StatsStorage {

    companion object {

        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter

        @JvmName("instanceOf") fun getInstance() = instance

        /**
         * Lazy access to the holder object yields a single instance, built on first access.
         */
        val instance: StatsStorage by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = StatsStorage()
    }

    var mPreviousStatsAnalysisListening: StatsDataModels? = null
    var mStatsAnalysisListening: StatsDataModels? = null
    var mStatsTagsAnalysis: TagsStatsDataModel? = null
    var mCompetitiveSelectionIndex = 0
    var mCompetitiveAlertSelection: String = ""
    var mChartsDatas: MutableMap<String, ChartModel> = mutableMapOf()
    var mTopMentions: List<MentionModel>? = null

    private var mInteractionMentions: MutableList<MentionModel>? = null

    // the property form MentionDAL reads; the JVM name keeps clear of getMentionInteraction()
    @get:JvmName("mentionInteractionOf") val mentionInteraction: List<MentionModel> get() = getMentionInteraction()

    fun getMentionInteraction(): List<MentionModel> {
        synchronized(this) {
            // Returns the backing list itself when present, so later additions show up in it;
            // otherwise a new empty list.
            return mInteractionMentions ?: run {
                 mutableListOf()
            }
        }
    }

    fun setMentionsInteraction(mentions: List<MentionModel>?) {
        synchronized(this) {
            if (mInteractionMentions == null) {
                mInteractionMentions = mutableListOf()
            }
            // Appends rather than replaces, so setting 20 mentions and then 10 leaves 30; a null
            // argument adds nothing.
            mInteractionMentions?.addAll(mentions ?: mutableListOf())
        }
    }

    /**
     * Takes the date of the last element in append order, and is null when the list is missing or
     * empty or that mention has no date.
     */
    fun getLastPublishedMentionsInteraction(): Date? {
        return mInteractionMentions?.let {
            if (it.isNotEmpty()) {
                it.last()?.published_at ?: run {
                    null
                }
            } else {
                null
            }
        } ?: run {
            null
        }
    }

    fun clearMentionsInteraction() {
        synchronized(this) {
            mInteractionMentions?.clear()
            mInteractionMentions = null
        }
    }

    private var mInfluencers: MutableMap<String, List<TwitterProfileModel>>? = null

    fun setInfluencers(moduleId: String, influencers: List<TwitterProfileModel>) {

        synchronized(this) {
            if (mInfluencers == null) {
                mInfluencers = mutableMapOf()
            }

            // Replaces any earlier list stored for the same module id.
            mInfluencers?.put(moduleId, influencers)
        }
    }

    fun getInfluencers(moduleId: String): List<TwitterProfileModel> {
        // An unknown id gets a new empty list rather than null.
        return mInfluencers?.get(moduleId) ?: run {
            mutableListOf()
        }
    }

    fun clearInfluencers() {
        synchronized(this) {
           mInfluencers?.clear()
           mInfluencers = null
        }
    }

    fun clear() {
        mCompetitiveSelectionIndex = 0
        mCompetitiveAlertSelection = ""

        mPreviousStatsAnalysisListening = null
        mStatsAnalysisListening = null
        mStatsTagsAnalysis = null
        mTopMentions = null
        mInfluencers?.clear()
        mInfluencers = null
        // The chart map is emptied but kept, while influencers are set back to null and recreated
        // on the next setInfluencers.
        mChartsDatas.clear()
    }
}
