/*
 * Turns stored scheduled posts into view objects for a publishing feed and for a post detail
 * screen. providePublishScheduledPost reads the posts through mDAO and groups them into day
 * sections, using headers from createHeaderPublishScheduledPost. When asked, it also inserts a
 * today section saying nothing is scheduled, and it works out each row's state, colours, icon,
 * media and countdown. providePublishPostDetail loads one post by id and maps it with the same
 * state rules plus numeric codes. Both build their result inside launch and pass it to the
 * callback through toUIThread. Days are compared by formatting a Date as yyyy-MM-dd and parsing it
 * back, which drops the time of day, so two dates on the same calendar day get equal time values.
 */
package net.midetia.android.core.db.dao

import android.content.Context
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableInt
import java.util.Calendar
import java.util.Date
import java.util.Locale
import net.midetia.android.R
import net.midetia.android.core.db.dal.DAL
import net.midetia.android.core.db.models.PublishPostScheduledModel
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.formatHourByLocale
import net.midetia.android.core.utils.getMinutesBetweenDates
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.MediaVO
import net.midetia.android.view.vo.PublishPostDetailsVO
import net.midetia.android.view.vo.PublishPostFeedVO
import net.midetia.android.view.vo.PublishPostHeaderVO
import net.midetia.android.view.vo.PublishPostNothingTodayVO
import net.midetia.android.view.vo.PublishPostScheduledVO

/**
 * Reads go through mDAO from the DAL base, which is built here with a new PublishPostScheduledDAO.
 */
class PublishPostScheduledDAL : DAL<PublishPostScheduledModel, PublishPostScheduledDAO>(PublishPostScheduledDAO()) {

    /**
     * Builds the section header for one day. scheduledDate must already be truncated to midnight,
     * because it is compared to today's truncated date by exact millisecond value. postScheduledAt
     * drives the year check and the week label, so a post in week 7 gives the label W7.
     */
    internal fun createHeaderPublishScheduledPost(
        context: Context,
        scheduledDate: Date,
        postScheduledAt: Date
    ): PublishPostHeaderVO {
        var isTodayHeader = false
        // colorRes holds a resolved colour int and bgRes a colour resource id; the constructor
        // below receives them as background first, then text colour.
        var colorRes = -1
        var bgRes = -1
        var headerText = ""
        // head text
        val todayHeader = formatDate("yyyy-MM-dd", Date())
        // If parsing fails, this falls back to the current instant with its time of day, which
        // never equals a truncated scheduledDate, so no header would be marked as today.
        val todayHeaderDate: Date = formatDate("yyyy-MM-dd", todayHeader, Locale.ENGLISH)
            ?: Date()

        val headerDateStr = formatDate("EEE. dd MMM.", scheduledDate)
        val currentMessageCalendar = Calendar.getInstance()
        currentMessageCalendar.time = postScheduledAt

        // Today's header gets isTodayHeader = true; the feed builder looks for that flag to tell
        // whether a today section already exists.
        if (todayHeaderDate.time == scheduledDate.time) {
            headerText = "Today . $headerDateStr"
            colorRes = ContextCompat.getColor(context, R.color.colorPrimary)
            bgRes = R.color.blue_publish_header
            isTodayHeader = true
        }
        else {
            val calendarHeader = Calendar.getInstance()
            calendarHeader.time = todayHeaderDate
            // The year is added only when the post falls in a later calendar year than today;
            // posts from earlier years show the short form without a year.
            if (calendarHeader.get(Calendar.YEAR) < currentMessageCalendar.get(Calendar.YEAR))
                headerText = formatDate("EEE. dd MMM. yyyy", scheduledDate)
            else
                headerText = headerDateStr

            colorRes = ContextCompat.getColor(context, R.color.new_caption_1)
            bgRes = R.color.gray_publish_header
            isTodayHeader = false
        }
        return PublishPostHeaderVO(headerText,
            "W${currentMessageCalendar.get(Calendar.WEEK_OF_YEAR)}", bgRes, colorRes, isTodayHeader)
    }

    /**
     * Builds the whole feed in the order readSortByDate returns the posts, adding a header each
     * time the truncated day changes. When addNothingScheduledToday is true, a single today
     * section is placed where today falls among the days. With no posts the list stays empty and
     * no today section is added. Headers are added as the loop goes, so the grouping relies on
     * posts being ordered by scheduledAt; otherwise one day could get several headers.
     */
    fun providePublishScheduledPost(context: Context,
                                    addNothingScheduledToday: Boolean = true,
                                    call: (List<PublishPostFeedVO>) -> Unit) = launch {
        val posts = mDAO.readSortByDate()
        val list = ArrayList<PublishPostFeedVO>()

        var previousDate: Date
        val todayPostStr = formatDate("yyyy-MM-dd", Date())
        val todayDate: Date = formatDate("yyyy-MM-dd", todayPostStr, Locale.ENGLISH) ?: Date()
        previousDate = todayDate
        if (posts.isNotEmpty()) {
            val date = formatDate("yyyy-MM-dd", posts[0].scheduledAt ?: Date())
            previousDate = formatDate("yyyy-MM-dd", date, Locale.ENGLISH) ?: Date()

            // add an empty today section if nothing is scheduled today
            if (addNothingScheduledToday)
                // Today comes before the first post's day, so the today section leads the feed and
                // the first post's header follows it.
                if (todayDate.time < previousDate.time) {
                    list.add(
                        createHeaderPublishScheduledPost(
                            context,
                            todayDate,
                            todayDate
                        )
                    )
                    val nothingTodayStr =
                        context.getString(R.string.publish_nothing_scheduled_today)
                    list.add(PublishPostNothingTodayVO(nothingTodayStr))
                }

            // Header for the first post's day; previousDate already matches it, so the loop adds
            // no second header for the first post.
            list.add(createHeaderPublishScheduledPost(context, previousDate, posts[0].scheduledAt ?: Date()))
            var isNextToBePublishedFound = false
            posts.forEachIndexed { i, it ->
                val itDate = formatDate("yyyy-MM-dd", it.scheduledAt ?: Date())
                val itDateD = formatDate("yyyy-MM-dd", itDate, Locale.ENGLISH) ?: Date()
                //insert header
                if (itDateD.time != previousDate.time) {
                    // add an empty today section if nothing is scheduled today
                    if (addNothingScheduledToday && todayDate.time < itDateD.time)
                        // Reached when the feed moves from a day before today to a day after it.
                        // For example, posts yesterday and tomorrow give yesterday's header and
                        // item, then the today header and its nothing-today row, then tomorrow's
                        // header. Checking isTodayHeader keeps a today section from being added
                        // twice.
                        if (list.filterIsInstance<PublishPostHeaderVO>()
                                .none { it.isTodayHeader }
                        ) {
                            list.add(
                                createHeaderPublishScheduledPost(
                                    context,
                                    todayDate,
                                    todayDate
                                )
                            )
                            val nothingTodayStr =
                                context.getString(R.string.publish_nothing_scheduled_today)
                            list.add(PublishPostNothingTodayVO(nothingTodayStr))
                        }


                    list.add(
                        createHeaderPublishScheduledPost(
                            context,
                            itDateD,
                            it.scheduledAt ?: Date()
                        )
                    )
                    // previousDate tracks the last header's day, so later posts on the same day
                    // join that section.
                    previousDate = itDateD
                }
                //insert item
                val item = PublishPostScheduledVO()
                item.id = it.id ?: ""
                item.body = it.body ?: ""
                item.scheduledTimeFull = formatDate("yyyy-MM-dd HH:mm:ss", it.scheduledAt ?: Date())
                item.socialAccountTypename = it.socialAccountName ?: ""
                // Unknown account types fall back to the Twitter icon here, while the
                // scheduled-state separator below falls back to gray.
                item.socialAccountTypeIcon = when (it.socialAccountType) {
                    "TwitterAccount" -> R.drawable.ic_twitter_publish_feed
                    "FacebookPageAccount" -> R.drawable.ic_facebook_publish_feed
                    "InstagramAccount" -> R.drawable.ic_instagram_publish_feed
                    "LinkedinPageAccount" -> R.drawable.ic_linkedin_publish_feed
                    else -> R.drawable.ic_twitter_publish_feed
                }
                val hourFormat = formatHourByLocale(context)
                item.scheduledTime = formatDate(hourFormat, it.scheduledAt ?: Date())

                val nowDate = Date()
                // getMinutesBetweenDates is called here with now first, and with the arguments
                // swapped for minutesToPost below; the two results feed different checks.
                val minutesToNow = getMinutesBetweenDates(nowDate, it.scheduledAt ?: Date())
                // The first matching branch wins. A recorded sendError marks an error whatever the
                // dates. An unpublished post counts as an error once minutesToNow passes 10 and as
                // posting while it is from 1 to 10. A post scheduled in the past shows as posted.
                // Only the remaining future posts get their network's separator colour.
                when {
                    it.sendError != null -> {
                        item.postError = true
                        item.state.set(context.getString(R.string.publish_post_state_error))
                        item.colorSeparator =
                            ContextCompat.getColor(context, R.color.gray_publish_sep)
                    }
                    it.publishedAt == null && minutesToNow > 10 -> {
                        item.postError = true
                        item.state.set(context.getString(R.string.publish_post_state_error))
                        item.colorSeparator =
                            ContextCompat.getColor(context, R.color.gray_publish_sep)
                    }
                    it.publishedAt == null && minutesToNow > 0 -> {
                        item.state.set(context.getString(R.string.publish_post_state_posting))
                        item.colorSeparator =
                            ContextCompat.getColor(context, R.color.gray_publish_sep)
                    }
                    it.scheduledAt?.time ?: 0 < Date().time -> {
                        item.state.set(context.getString(R.string.publish_post_state_posted))
                        item.colorSeparator =
                            ContextCompat.getColor(context, R.color.gray_publish_sep)
                    }
                    else -> {
                        item.state.set(context.getString(R.string.publish_post_state_scheduled))
                        item.colorSeparator =  when (it.socialAccountType) {
                            "TwitterAccount" -> ContextCompat.getColor(context, R.color.tw_publish_sep)
                            "FacebookPageAccount" -> ContextCompat.getColor(context, R.color.fb_publish_sep)
                            "InstagramAccount" -> ContextCompat.getColor(context, R.color.insta_publish_sep)
                            "LinkedinPageAccount" -> ContextCompat.getColor(context, R.color.linkedin_publish_sep)
                            else ->  ContextCompat.getColor(context, R.color.gray_publish_sep)
                        }
                    }
                }


                //START medias
                if (it.mediaUrls != null) {
                    // Each media entry becomes a MediaVO with its url parsed into a Uri.
                    it.mediaUrls!!.forEach {
                        item.medias.add(MediaVO(it.id, Uri.parse(it.url)))
                    }
                }
                //END medias

                if (!isNextToBePublishedFound) {
                    // Only posts up to and including the first one still in the future reach this
                    // block. Earlier posts get nextToBePublished false, the first future post gets
                    // true, and later posts keep whatever PublishPostScheduledVO starts with.
                    isNextToBePublishedFound = Date().time < (it.scheduledAt?.time ?: 0L)
                    item.nextToBePublished.set(Date().time < (it.scheduledAt?.time ?: 0L))
                }

                /* set scheduler minute counter */
                var minutesToPost =
                    getMinutesBetweenDates(it.scheduledAt ?: Date(), Date())
                // A post due within 1 to 30 minutes is always flagged as next to be published, and
                // its count is shown one higher, so 5 becomes 6. The countdown is switched on for
                // the first post and for any post whose scheduledAt differs from the previous
                // post's. Among posts sharing the same instant, only the first shows it.
                if (minutesToPost in 1..30) {
                    minutesToPost += 1
                    item.postInMinutes = ObservableInt(minutesToPost)
                    item.nextToBePublished.set(true)
                    val previousI = i - 1
                    if (previousI >= 0) {
                        val previousPost = posts[previousI]
                        if (it.scheduledAt?.time != previousPost.scheduledAt?.time)
                            item.nextToBePublishedCountdown.set(true)
                    } else
                        item.nextToBePublishedCountdown.set(true)
                }
                list.add(item)

                /* is here the END of the scheduled posts */
                if (addNothingScheduledToday && i == posts.size - 1) {
                    // Reaching this point without a today header means every post lies before
                    // today, so the today section is appended at the end of the feed.
                    if (list.filterIsInstance<PublishPostHeaderVO>().none { it.isTodayHeader }) {
                        list.add(
                            createHeaderPublishScheduledPost(
                                context,
                                todayDate,
                                todayDate
                            )
                        )
                        val nothingTodayStr = context.getString(R.string.publish_nothing_scheduled_today)
                        list.add(PublishPostNothingTodayVO(nothingTodayStr))
                    }
                }
            }
        }

        // The finished list, possibly empty, is passed to call inside toUIThread.
        toUIThread {
            call(list)
        }
    }

    /**
     * Loads one post by id and maps it for the detail screen; if no post is found, call receives
     * null.
     */
    fun providePublishPostDetail(
        context: Context,
        postId: String,
        call: (PublishPostDetailsVO?) -> Unit) = launch {
        val post = mDAO.getPublishPostById(postId)

        var postVO: PublishPostDetailsVO? = null
        post?.let {
            postVO = PublishPostDetailsVO()
            postVO!!.id = it.id ?: ""

            postVO!!.dateText = formatDate("EEEE d MMMM", it.scheduledAt ?: Date())
            val hourFormat = formatHourByLocale(context)
            postVO!!.timeText = formatDate(hourFormat, it.scheduledAt ?: Date())

            val nowDate = Date()
            val minutesToNow = getMinutesBetweenDates(nowDate, it.scheduledAt ?: Date())
            // Same branch order as the feed, also recording stateInt: 0 scheduled, 1 posted, 2
            // error, 3 posting. Errors are coloured orange and posted green.
            when {
                it.sendError != null -> {
                    postVO!!.postError = true
                    postVO!!.state.set(context.getString(R.string.publish_post_state_error))
                    postVO!!.stateColor.set(ContextCompat.getColor(context, R.color.orange_publish_state))
                    postVO!!.stateInt = 2
                }
                it.publishedAt == null && minutesToNow > 10 -> {
                    postVO!!.postError = true
                    postVO!!.state.set(context.getString(R.string.publish_post_state_error))
                    postVO!!.stateColor.set(ContextCompat.getColor(context, R.color.orange_publish_state))
                    postVO!!.stateInt = 2
                }
                it.publishedAt == null && minutesToNow > 0 -> {
                    postVO!!.state.set(context.getString(R.string.publish_post_state_posting))
                    postVO!!.stateColor.set(ContextCompat.getColor(context, R.color.gray_participant))
                    postVO!!.stateInt = 3
                }
                it.scheduledAt?.time ?: 0 < Date().time -> {
                    postVO!!.state.set(context.getString(R.string.publish_post_state_posted))
                    postVO!!.stateColor.set(ContextCompat.getColor(context, R.color.green_publish_state))
                    postVO!!.stateInt = 1
                }
                else -> {
                    postVO!!.state.set(context.getString(R.string.publish_post_state_scheduled))
                    postVO!!.stateColor.set(ContextCompat.getColor(context, R.color.gray_participant))
                    postVO!!.stateInt = 0
                }
            }

            postVO!!.socialAccountName = it.socialAccountName ?: ""
            postVO!!.socialAccountHandle = it.socialAccountName ?: ""
            postVO!!.socialAccountAvatar = it.socialAccountAvatar ?: "http://"
            postVO!!.socialAccountIcon = when (it.socialAccountType) {
                "TwitterAccount" -> R.drawable.ic_publish_post_details_twitter
                "FacebookPageAccount" -> R.drawable.ic_publish_post_details_fb
                "InstagramAccount" -> R.drawable.ic_publish_post_details_instagram
                "LinkedinPageAccount" -> R.drawable.ic_publish_post_details_linkedin
                else -> R.drawable.ic_default_mention
            }
            // Numeric codes by type string: FacebookPageAccount 1, TwitterAccount 2,
            // InstagramAccount 3, LinkedinPageAccount 4. Unknown types share code 1, while the
            // icon above falls back to its own default.
            postVO!!.socialAccountType = when (it.socialAccountType) {
                "TwitterAccount" -> 2
                "FacebookPageAccount" -> 1
                "InstagramAccount" -> 3
                "LinkedinPageAccount" -> 4
                else -> 1
            }

            postVO!!.body = it.body ?: ""
            // scheduledAt is kept as the raw, possibly null Date alongside the formatted dateText
            // and timeText.
            postVO!!.scheduledAt = it.scheduledAt

            //START medias
            if (it.mediaUrls != null) {
                it.mediaUrls!!.forEach {
                    postVO!!.medias.add(MediaVO(it.id, Uri.parse(it.url)))
                }
            }
            // A missing link or type becomes an empty string rather than null.
            postVO!!.link = it.link ?: ""
            postVO!!.postType = it.type ?: ""
        }
        toUIThread {
            call(postVO)
        }
    }
}
