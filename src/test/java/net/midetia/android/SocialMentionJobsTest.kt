/*
 * Drives the app's mention screens for Facebook, LinkedIn and Instagram against the stub server,
 * through the helpers inherited from JobScreens. Each step acts through a fragment's presenter or
 * a clicked view. The test then checks two things: the server's stored object, read back over HTTP
 * by the stored* helpers, and the texts the open pane renders. Screens that open as new activities
 * are picked up from the main activity's next started intent and started by the test. Every check
 * that depends on loading or on a server round trip is asserted through waitFor.
 */
package net.midetia.android

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.JsonObject
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.fragment.FacebookMentionDetailsFragment
import net.midetia.android.view.fragment.FeedFragment
import net.midetia.android.view.fragment.InstagramCommentsFragment
import net.midetia.android.view.fragment.InstagramMentionDetailsFragment
import net.midetia.android.view.fragment.LinkedinMentionDetailsFragment
import net.midetia.android.view.fragment.WriteCommentFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// Social engagement beyond Twitter: a Facebook mention (post and comments, a comment, a reply and a like through
// the actions screen and the account picker), a LinkedIn mention, and an Instagram mention (media and
// comments, a like through the picker, a comment written and then swiped away from all comments).
@RunWith(RobolectricTestRunner::class)
class SocialMentionJobsTest : JobScreens() {

    /**
     * Takes the last resumed fragment of type T, so the pane on top wins when several instances
     * exist. It returns null while none is resumed, which lets a waitFor condition keep failing
     * instead of throwing.
     */
    private inline fun <reified T : Fragment> pane(main: MainActivity): T? =
        allFragments(main).filterIsInstance<T>().lastOrNull { it.isResumed }

    /**
     * A null pane or a pane without a view gives an empty list, so contains checks fail quietly
     * while the pane is still loading.
     */
    private fun paneTexts(pane: Fragment?): List<String> = pane?.view?.let { allTexts(it) } ?: emptyList()

    /** The Facebook post of mention m-2003 as the server holds it, seen by the page account. */
    private fun storedFacebookPost(): JsonObject =
        serverGet("api/accounts/501/facebook/6002/object?alert_id=1001&mention_id=m-2003")["body"].asJsonObject

    /** The Instagram media of mention m-2004 and its comments as the server holds them, seen by the account. */
    private fun storedInstagramMedia(): JsonObject =
        serverGet("api/accounts/501/instagram2/6003/media/ig-3001")["body"].asJsonObject["data"].asJsonObject

    /**
     * Each comment becomes "username: text" in the server's order, so the result can be compared
     * with an exact list such as listOf("barista.jo: Beautiful!").
     */
    private fun storedInstagramComments(): List<String> =
        serverGet("api/accounts/501/instagram2/6003/media/ig-3001/comments")["body"].asJsonObject["data"].asJsonArray
            .map { it.asJsonObject.let { c -> c["from"].asJsonObject["username"].asString + ": " + c["text"].asString } }

    /**
     * A RecyclerView creates and binds its rows only during layout. Here it has no real window, so
     * it is measured and laid out at a fixed 1080 by 5000 size first; without this, rowTexts would
     * see no rows.
     */
    private fun listRows(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 5000)
        return rowTexts(list)
    }

    // With the connected accounts loaded, a Facebook mention shows its post and comment from the
    // server; a comment and a reply are written as the page and a like goes through the picker, all
    // stored by the server and shown; the archived LinkedIn mention shows its post and both comments.
    @Test
    fun engageOnFacebookAndLinkedinMentions() {
        val main = openFeed()
        // Starts the load of the connected social accounts with empty callbacks. The DAO check
        // below waits until the load has stored the Facebook page account, which the write screen
        // and the picker need.
        apolloHttpLayer.getMentionSocialAccount({}, {})
        assertTrue(waitFor { MentionSocialAccountDAO().haveSocialAccountForType("FacebookPageAccount") })
        // The feed must be fully loaded before a row is clicked by its text.
        assertTrue(waitFor { feedRows(main).size == 5 })

        // Facebook: the post and its comment, from the server.
        clickRow(feedList(main), "cold latte")
        // The post text is matched as a substring and the comment exactly, and both must come from
        // the server before the pane is used.
        assertTrue(waitFor { paneTexts(pane<FacebookMentionDetailsFragment>(main)).let { t ->
            t.any { it.contains("Waited 25 minutes for a cold latte") } && t.contains("Same for me last week.") } })
        val facebook = pane<FacebookMentionDetailsFragment>(main)!!

        // Comment on the post, written as the page account.
        facebook.mPresenter!!.onClickCommentPost()
        // The comment screen opens as a separate activity; the test starts it from the intent the
        // main activity asked for.
        val writer = startAsked<FragmentActivity>(shadowOf(main).nextStartedActivity)
        val write = fragment<WriteCommentFragment>(writer)
        // Sending is delayed until the toolbar shows the page account, so the comment is posted as
        // that account and not as some default.
        assertTrue(waitFor { write.mPresenter!!.mSocialAccountToolbar.name == "Acme Coffee (page)" })
        write.requireView().findViewById<EditText>(R.id.etComment).append("Sorry, we are adding a second bar.")
        write.mPresenter!!.onClickSendComment()
        assertTrue(waitFor { writer.isFinishing })
        // The lambda fetches the post again on each call, so later reads see the comments added
        // since.
        val comments = { storedFacebookPost()["comments"].asJsonObject["data"].asJsonArray.map { it.asJsonObject } }
        // A new comment is expected to be appended at the end of the server's comment list.
        val posted = comments().last()
        assertEquals("Sorry, we are adding a second bar.", posted["message"].asString)
        assertEquals("Acme Coffee (page)", posted["from"].asJsonObject["name"].asString)
        assertTrue(waitFor { paneTexts(facebook).contains("Sorry, we are adding a second bar.") })

        // Reply to Marie's comment: stored under it, and her comment shows who replied.
        facebook.mPresenter!!.onClickReplyToComment(facebook.mPresenter!!.mFacebookComments.first { it.id == "111_222_1" })
        val replier = startAsked<FragmentActivity>(shadowOf(main).nextStartedActivity)
        val reply = fragment<WriteCommentFragment>(replier)
        assertTrue(waitFor { reply.mPresenter!!.mSocialAccountToolbar.name == "Acme Coffee (page)" })
        reply.requireView().findViewById<EditText>(R.id.etComment).append("Marie, your next coffee is on us.")
        reply.mPresenter!!.onClickSendComment()
        assertTrue(waitFor { replier.isFinishing })
        // The reply is stored nested under the replied comment's own comments data, not at the top
        // level.
        val replies = comments().first { it["id"].asString == "111_222_1" }["comments"].asJsonObject["data"].asJsonArray
        assertEquals(listOf("Marie, your next coffee is on us."), replies.map { it.asJsonObject["message"].asString })
        // The expected label is the "replied" string joined with the plural count for one reply,
        // rendered as a single text.
        val replied = main.getString(R.string.mention_details_facebook_user_replied, "Acme Coffee (page)") +
            main.resources.getQuantityString(R.plurals.mention_details_facebook_replies_count_plural, 1, 1)
        assertTrue(waitFor { paneTexts(facebook).contains(replied) })

        // Like the post: the picker lists the page account; the server counts one more like, by it.
        assertEquals(false, storedFacebookPost()["user_likes"].asBoolean)
        facebook.mPresenter!!.onClickLikePost()
        pickAccount(main, "Acme Coffee (page)")
        assertTrue(waitFor { storedFacebookPost()["user_likes"].asBoolean })
        // After the page's like, the server's count is expected to be 4.
        assertEquals(4, storedFacebookPost()["like_count"].asInt)
        // The like button is the clickable whose only text is "Like"; its selected state shows
        // that the post is liked.
        val likeButton = clickables(facebook.requireView()).first { allTexts(it) == listOf("Like") }
        assertTrue(likeButton.isSelected)

        // Back closes the details pane; the feed is waited on again before the folder changes.
        main.onBackPressed()
        assertTrue(waitFor { feedRows(main).size == 5 })

        // LinkedIn, from the archive folder: the post and its two comments, from the server.
        fragment<FeedFragment>(main).requireView().findViewById<Spinner>(R.id.spFeedFolders).setSelection(3)
        // That folder holds only the LinkedIn mention.
        assertTrue(waitFor { feedRows(main).let { it.size == 1 && it[0].contains("hiring baristas") } })
        clickRow(feedList(main), "hiring baristas")
        assertTrue(waitFor { paneTexts(pane<LinkedinMentionDetailsFragment>(main)).let { t ->
            t.contains("We are hiring baristas") && t.contains("Shared with a friend!") && t.contains("Is it full time?") } })
    }

    // Instagram: the mention shows the media's caption and comment from the server; a like goes
    // through the picker as the Instagram account; from all comments a comment is written as the
    // account, then swiped away (another user's comment cannot be swiped). The server stores each
    // step and the details and the comments list show it.
    @Test
    fun engageOnAnInstagramMention() {
        val main = openFeed()
        apolloHttpLayer.getMentionSocialAccount({}, {})
        assertTrue(waitFor { MentionSocialAccountDAO().haveSocialAccountForType("InstagramAccount") })
        assertTrue(waitFor { feedRows(main).size == 5 })
        // Formats the likes label for n, e.g. likes(88) is the plural string for 88 with 88 filled
        // in.
        val likes = { n: Int -> main.resources.getQuantityString(R.plurals.mention_details_instagram_likes, n, n) }

        // The caption (the mention has no title) and the comment come from the server.
        clickRow(feedList(main), "Latte art")
        // The wait also requires the swipe refresh to have ended, so a reload cannot overwrite the
        // pane after the like.
        assertTrue(waitFor { pane<InstagramMentionDetailsFragment>(main)?.view?.let { v ->
            !v.findViewById<SwipeRefreshLayout>(R.id.srlInstagram).isRefreshing && allTexts(v).let { t ->
                t.contains("Latte art Sunday #acmecoffee") && t.any { it.contains("Beautiful!") } && t.contains(likes(88)) } } == true })
        val instagram = pane<InstagramMentionDetailsFragment>(main)!!

        // Like: the picker lists the Instagram account; the server counts its like.
        clickables(instagram.requireView()).first { allTexts(it) == listOf(likes(88)) }.performClick()
        pickAccount(main, "acme.coffee")
        assertTrue(waitFor { storedInstagramMedia()["user_has_liked"].asBoolean })
        // The like raises the server's count from 88 to 89, and the button then shows likes(89)
        // and is selected.
        assertEquals(89, storedInstagramMedia()["likes"].asJsonObject["count"].asInt)
        assertTrue(clickables(instagram.requireView()).first { allTexts(it) == listOf(likes(89)) }.isSelected)

        // All comments, then a new one written as the account: stored, and shown in both lists.
        val viewAll = main.getString(R.string.mention_details_instagram_view_all_comments, 1)
        clickables(instagram.requireView()).first { allTexts(it) == listOf(viewAll) }.performClick()
        // All comments open in a separate activity, which the test starts from the asked intent.
        val actions = startAsked<FragmentActivity>(shadowOf(main).nextStartedActivity)
        val rv = fragment<InstagramCommentsFragment>(actions).requireView().findViewById<RecyclerView>(R.id.rvComments)
        assertTrue(waitFor { listRows(rv).let { it.size == 1 && it[0].contains("Beautiful!") } })
        // The add-comment view opens the writer inside the same activity; idling runs the pending
        // fragment transaction so fragment<WriteCommentFragment> finds it.
        fragment<InstagramCommentsFragment>(actions).requireView().findViewById<View>(R.id.flAddComment).performClick()
        AppHost.idle()
        val write = fragment<WriteCommentFragment>(actions)
        assertTrue(waitFor { write.mPresenter!!.mSocialAccountToolbar.name == "acme.coffee" })
        write.requireView().findViewById<EditText>(R.id.etComment).append("Thank you for the lovely photo!")
        write.mPresenter!!.onClickSendComment()
        // The server keeps comments in order, the existing one first and the new one appended.
        assertTrue(waitFor { storedInstagramComments() == listOf("barista.jo: Beautiful!", "acme.coffee: Thank you for the lovely photo!") })
        assertTrue(waitFor { listRows(rv).let { it.size == 2 && it[1].contains("Thank you for the lovely photo!") } })
        // Exactly one occurrence shows that the details pane did not add the new comment twice.
        assertTrue(waitFor { paneTexts(instagram).count { it.contains("Thank you for the lovely photo!") } == 1 })

        // Swipe: Jo's comment cannot be swiped; the account's own one is, and the server drops it.
        val swipe = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
            .let { ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(it) as ItemTouchHelper.SimpleCallback }
        // Position 0 is Jo's comment and position 1 the account's own, following the server order
        // checked above.
        val (jo, own) = (0..1).map { rv.findViewHolderForAdapterPosition(it)!! }
        // Zero swipe directions means the row cannot be swiped at all.
        assertEquals(0, swipe.getSwipeDirs(rv, jo))
        assertEquals(ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, swipe.getSwipeDirs(rv, own))
        // Calls the callback as the helper would at the end of a left swipe.
        swipe.onSwiped(own, ItemTouchHelper.LEFT)
        assertTrue(waitFor { storedInstagramComments() == listOf("barista.jo: Beautiful!") })
        assertTrue(waitFor { listRows(rv).let { it.size == 1 && it[0].contains("Beautiful!") } })
        // Back on the details: the deleted comment is gone and the like still counts.
        assertTrue(waitFor { paneTexts(instagram).let { t ->
            t.none { it.contains("Thank you") } && t.any { it.contains("Beautiful!") } && t.contains(likes(89)) } })
    }
}
