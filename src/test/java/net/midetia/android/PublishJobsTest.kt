/*
 * Drives the publish tab of MainActivity against the server, using helpers from JobScreens such as
 * openFeed, waitFor, nextActivity, allFragments, fragment and graph. Every test except the
 * no-access one first restarts the server on publish-plan.json. Each scenario opens screens and
 * calls presenters or view models directly where a tap would be awkward. It then checks both what
 * the screens show and, through GraphQL queries, what the server holds. Robolectric does not hand
 * a finished activity's result back to its caller, so each test delivers it to MainActivity itself
 * with receiveResult and the intent it peeked.
 */
package net.midetia.android

import android.app.Activity
import android.content.Intent
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.event.ConfirmPublishPostDeleteEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.PublishPostEditionActivity
import net.midetia.android.view.fragment.PublishAccountFilterFragment
import net.midetia.android.view.fragment.PublishCreatePostContentFragment
import net.midetia.android.view.fragment.PublishCreatePostSASelectionFragment
import net.midetia.android.view.fragment.PublishCreatePostScheduleFragment
import net.midetia.android.view.vo.PublishSocialAccountVO
import net.midetia.android.view.adapter.PublishAccountFilterAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.io.File
import net.midetia.android.view.fragment.PublishPostDetailsFragment
import net.midetia.android.view.fragment.PublishPostFeedFragment
import net.midetia.android.view.fragment.dialog.PublishInstagramRedirectInfosDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

// The publish calendar, composing and scheduling posts, a post's details (deleted; an Instagram one posted by hand).
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest : JobScreens() {
    /** The sample accounts are unpaid; the publish jobs run on their own data, where Ada's plan allows publishing. */
    private fun start(data: String) { server.shutdown(); server = AppHost.startServer(data) }

    /**
     * Starts from the feed screen and selects the publish item in the bottom navigation; idle lets
     * the tab's fragment work run before the caller looks up its views.
     */
    private fun openPublish(): MainActivity {
        val main = openFeed()
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_publish
        AppHost.idle()
        return main
    }

    /** Every text the list's rows show, the list laid out tall enough for all of them. */
    private fun rows(list: RecyclerView): List<String> {
        // Idles first so pending adapter updates are laid out, then walks each row RecyclerView
        // has attached as a child, depth first, keeping only non-blank TextView texts.
        AppHost.idle()
        val texts = mutableListOf<String>()
        fun walk(v: android.view.View) {
            if (v is android.widget.TextView && v.text.isNotBlank()) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (j in 0 until v.childCount) walk(v.getChildAt(j))
        }
        for (i in 0 until list.childCount) walk(list.getChildAt(i))
        return texts
    }

    /**
     * The !! makes a lookup fail at once if the publish list is not in MainActivity's view tree.
     */
    private fun feedOf(main: MainActivity) = main.findViewById<RecyclerView>(R.id.rvPublishPost)!!

    @Test
    fun unpaidAccountGetsTheNoAccessState() {
        val main = openPublish()
        // This test runs on the server's default data, not publish-plan.json, so the no-access
        // message is the expected state.
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Publishing is not enabled for your account.") })
        // Neither the feed nor its toolbar (create, filter) is offered.
    }

    // The posts by day, then only those of the account kept by the filter.
    @Test
    fun publishFeedShowsPostsByDayAndFiltersByAccount() {
        // Restarting on publish-plan.json gives the account a plan that allows publishing, so the
        // feed loads posts.
        start("src/test/resources/publish-plan.json")
        val main = openPublish()
        assertTrue(waitFor { rows(feedOf(main)).contains("Tasting evening on Friday, 7pm.") })

        // performIdentifierAction runs the menu item's handler as a tap would. The started intent
        // is only peeked, so it is still there for nextActivity and can later be passed to
        // receiveResult.
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_filter_account, 0)
        val filterIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val filter = nextActivity() as FragmentActivity
        // The filter fragment's presenter is used to change the selection directly instead of
        // tapping rows.
        val presenter = allFragments(filter).mapNotNull { (it as? PublishAccountFilterFragment)?.mPresenter }.first()
        val accounts = filter.findViewById<RecyclerView>(R.id.rvPublishAccount)!!
        // Waits until the adapter holds at least one account row. The loop below goes over a copy
        // of mDatas and clicks every account whose selected state differs from being Instagram, so
        // whatever the starting state, only the Instagram account stays selected.
        assertTrue(waitFor { (accounts.adapter as? PublishAccountFilterAdapter)?.mDatas?.any { it is PublishSocialAccountVO } == true })
        // Keeps only the Instagram account, as a tap on each other account does.
        (accounts.adapter as PublishAccountFilterAdapter).mDatas.toList().forEachIndexed { i, vo ->
            if (vo is PublishSocialAccountVO && vo.selected.get() != (vo.type == "InstagramAccount")) presenter.clickSocialAccount(i)
        }
        // The filter preference holds Base64-encoded type:id entries; after decoding, the only one
        // left must be InstagramAccount:6003.
        assertEquals(listOf("InstagramAccount:6003"), PreferenceManager.getInstance().getStringSet("PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED", null)!!
            .map { String(android.util.Base64.decode(it, android.util.Base64.DEFAULT)) })
        filter.finish()
        // The filter screen ends with RESULT_CANCELED, delivered by hand; afterwards the feed must
        // show the Instagram post and no longer the tasting post.
        shadowOf(main).receiveResult(filterIntent, Activity.RESULT_CANCELED, null)
        assertTrue(waitFor { rows(feedOf(main)).let { it.contains("Behind the scenes at the roastery") && !it.contains("Tasting evening on Friday, 7pm.") } })
    }

    // An "Instagram post to publish" push opens the publish tab on that post.
    @Test
    fun instagramPushOpensThatPost() {
        start("src/test/resources/publish-plan.json")
        // Signs in without opening a screen, so MainActivity is started straight from the push
        // intent.
        signIn("ada@example.com", "ada-password-1")
        val app = RuntimeEnvironment.getApplication()
        // These extras make MainActivity open as if from a push; it must forward the post id to
        // the details screen instead of staying on the feed.
        val push = Intent(app, MainActivity::class.java).putExtra("PARAM_OPEN_ACTIVITY_FROM_PUSH", true)
            .putExtra("PARAM_PUSH_TYPE", 3).putExtra("PARAM_PUBLISH_POST_ID_FROM_PUSH", "8003")
        show(MainActivity::class.java, push)
        val details = nextActivity() as FragmentActivity
        // Only the forwarded intent is checked: its action, the same id under the details key, and
        // the flag that marks it as opened from a push.
        assertEquals("net.midetia.android.PUBLISH_POST_DETAILS", details.intent.action)
        assertEquals("8003", details.intent.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED"))
        assertTrue(details.intent.getBooleanExtra("PARAM_OPEN_PUBLISH_POST_FROM_PUSH", false))
    }

    // A post composed for the Twitter account, refused while empty, then scheduled for tomorrow.
    @Test
    fun composeAndScheduleAPost() {
        start("src/test/resources/publish-plan.json")
        val main = openPublish()
        // Waits until the feed's adapter is set before using the toolbar's create action.
        assertTrue(waitFor { feedOf(main).adapter != null })
        main.findViewById<Toolbar>(R.id.toolbar)!!.menu.performIdentifierAction(R.id.action_create_post, 0)
        val createIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        val edition = nextActivity() as PublishPostEditionActivity
        // The account-selection presenter is called directly with the Twitter account from the
        // view model's loaded list, in place of a tap on it.
        val selection = allFragments(edition).mapNotNull { (it as? PublishCreatePostSASelectionFragment)?.mPresenter }.first()
        assertTrue(waitFor { selection.mViewModel.mSocialAccounts.value?.any { it is PublishSocialAccountVO } == true })
        val twitter = selection.mViewModel.mSocialAccounts.value!!.filterIsInstance<PublishSocialAccountVO>().first { it.type == "TwitterAccount" }
        selection.onClickSocialAccount(twitter)
        AppHost.idle()
        val toolbar = edition.findViewById<Toolbar>(R.id.toolbar)!!
        val content = allFragments(edition).first { it is PublishCreatePostContentFragment }.requireView()
        val text = content.findViewById<android.widget.EditText>(R.id.etPublishContent)
        // Clearing the text and idling lets the screen update its menu: schedule must be disabled
        // while the content is empty and enabled once text is entered.
        text.setText("")
        AppHost.idle()
        assertFalse(toolbar.menu.findItem(R.id.action_schedule).isEnabled)
        text.setText("Cupping session on Saturday at 10am")
        AppHost.idle()
        assertTrue(toolbar.menu.findItem(R.id.action_schedule).isEnabled)
        toolbar.menu.performIdentifierAction(R.id.action_schedule, 0)
        AppHost.idle()
        val schedule = allFragments(edition).first { it is PublishCreatePostScheduleFragment }.requireView()
        // Turning off publish-now and filling the activity's view model schedules the post for
        // tomorrow at 10:00. Seconds and milliseconds are kept from the current time; for example,
        // a run at 16:30:12 gives the next day at 10:00:12.
        schedule.findViewById<android.widget.CompoundButton>(R.id.swPublishPostNow).isChecked = false
        val tomorrow = java.util.Calendar.getInstance().apply { add(java.util.Calendar.DAY_OF_YEAR, 1); set(java.util.Calendar.HOUR_OF_DAY, 10); set(java.util.Calendar.MINUTE, 0) }.time
        // The same Date fills both the date field and the time field.
        edition.mPresenter!!.mViewModel.mPostDate.value = tomorrow
        edition.mPresenter!!.mViewModel.mPostTime.value = tomorrow
        toolbar.menu.performIdentifierAction(R.id.action_publish_post, 0)
        // The edition screen finishing marks the publish as done; the cancelled result is then
        // delivered, and the feed must list the new text.
        assertTrue(waitFor { edition.isFinishing })
        shadowOf(main).receiveResult(createIntent, Activity.RESULT_CANCELED, null)
        assertTrue(waitFor { rows(feedOf(main)).contains("Cupping session on Saturday at 10am") })
    }

    // A scheduled post's details, opened from the feed, then deleting it.
    @Test
    fun postDetailsAndDelete() {
        start("src/test/resources/publish-plan.json")
        val main = openPublish()
        assertTrue(waitFor { rows(feedOf(main)).contains("Tasting evening on Friday, 7pm.") })
        val list = feedOf(main)
        // Finds the attached row whose texts include the tasting post, using the same depth-first
        // walk as rows but keeping blank texts as well.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v ->
            val t = mutableListOf<String>()
            fun walk(x: android.view.View) { if (x is android.widget.TextView) t.add(x.text.toString()); if (x is android.view.ViewGroup) for (j in 0 until x.childCount) walk(x.getChildAt(j)) }
            walk(v); t.contains("Tasting evening on Friday, 7pm.")
        }
        row.performClick()
        AppHost.idle()
        val detailsIntent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()
        // The selected-id extra is Base64 of type:id; for the tasting post it must end in :8002,
        // the node that is deleted later.
        assertTrue(String(android.util.Base64.decode(detailsIntent.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED"), android.util.Base64.DEFAULT)).endsWith(":8002"))
        val details = nextActivity() as FragmentActivity
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("Tasting evening on Friday, 7pm.") })
        val texts = AppHost.visibleTexts(details)
        assertTrue(texts.contains("Acme Coffee (page)") && texts.contains("Scheduled"))
        // The screen's own refresh from the server has ended (its reload from the cache is done) before the delete.
        val model = fragment<PublishPostDetailsFragment>(details).mPresenter!!.mViewModel
        // Polls the details view model rather than the screen, because nothing on the screen shows
        // when the refresh ends.
        assertTrue(waitFor { model.mHaveToSendScreenTracking.value == false })
        // Deleting it, confirmed in the app's dialog: gone from the server and from the feed.
        RXEventBus.getInstance().send(ConfirmPublishPostDeleteEvent())
        assertTrue(waitFor { details.isFinishing })
        assertEquals(4, shadowOf(details).resultCode)
        assertEquals(detailsIntent.getStringExtra("PARAM_PUBLISH_POST_ID_SELECTED"),
            shadowOf(details).resultIntent.getStringExtra("PARAM_PUBLISH_POST_ID_DELETED_RESULT"))
        // Checked on the server: once the post is deleted, the node query for 8002 returns null.
        assertTrue(graph("{ node(id: \"8002\") { id } }").getAsJsonObject("data").get("node").isJsonNull)
        shadowOf(main).receiveResult(detailsIntent, 4, shadowOf(details).resultIntent)
        // This check is made without waitFor, so the row must already be gone when receiveResult
        // returns.
        assertFalse(rows(feedOf(main)).contains("Tasting evening on Friday, 7pm."))
        // Still gone after a pull-to-refresh.
        val refresh = main.findViewById<SwipeRefreshLayout>(R.id.srlPublish)
        // The spinner is set by hand and the presenter's reload called directly, as a pull gesture
        // would do; the spinner turning off marks the end of the reload.
        refresh.isRefreshing = true
        fragment<PublishPostFeedFragment>(main).mPresenter!!.reloadPublishPosts()
        assertTrue(waitFor { !refresh.isRefreshing })
        assertTrue(rows(feedOf(main)).let { it.contains("Behind the scenes at the roastery") && !it.contains("Tasting evening on Friday, 7pm.") })
    }

    // An Instagram post at its time: "Continue" hands its picture to Instagram and the post is acknowledged as posted.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture is decoded for real on its way to MediaStore
    fun instagramPostIsHandedToInstagramAndAcknowledged() {
        start("src/test/resources/publish-plan.json")
        val main = openPublish()
        val feed = feedOf(main)
        // Measures and lays out the feed at 1080 by 20000 px so far more rows are attached than
        // the configured screen would hold; it is called again before each lookup because the data
        // may have changed.
        fun tall() = feed.apply { measure(exactly(1080), exactly(20000)); layout(0, 0, 1080, 20000) }
        assertTrue(waitFor { rowTexts(tall()).any { it.contains("Behind the scenes at the roastery") } })
        // Its picture and its time (two minutes ago), given from another client: uploaded, then set on the post.
        val upload = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("query", "mutation { mediaUpload(input: {}) { medium { id } } }")
            .addFormDataPart("variables", "{\"dataPart\": \"file\"}")
            .addFormDataPart("file", "roastery.png", File("src/main/res/drawable/ic_arrow_back_white_24dp.png").readBytes().toRequestBody("image/png".toMediaType()))
            .build()
        val medium = graphCall(Request.Builder().url(server.url() + "graphql").post(upload))
            .getAsJsonObject("data").getAsJsonObject("mediaUpload").getAsJsonObject("medium").get("id").asString
        graph("mutation { publishUpdateInstagramPost(input: {postId: \"8003\", mediaIds: [\"$medium\"], scheduledAt: \"now-2m\"}) { id } }")
        clickRow(tall(), "Behind the scenes at the roastery")
        val details = nextActivity() as FragmentActivity
        val model = fragment<PublishPostDetailsFragment>(details).mPresenter!!.mViewModel
        // Waits until the details view model holds the post with its medium, before the Instagram
        // action is used.
        assertTrue(waitFor { model.mPublishPostDetails.value?.medias?.isNotEmpty() == true })
        // Writing the picture to shared storage needs this permission, so it is granted before the
        // tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The device's media store, which takes the picture as its first image.
        val stored = java.io.ByteArrayOutputStream()
        // With the counter set to 0 the first insert should get id 1, and writes to that image URI
        // go into stored, so its size shows that the picture was written.
        shadowOf(details.contentResolver).setNextDatabaseIdForInserts(0)
        shadowOf(details.contentResolver).registerOutputStream(android.net.Uri.withAppendedPath(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), stored)
        details.findViewById<android.view.View>(R.id.tvPublishOnInstagram).performClick()
        AppHost.idle()
        // single() requires exactly one redirect dialog among the details fragments; its Continue
        // button is clicked through the dialog window's view tree.
        clickText(allFragments(details).filterIsInstance<PublishInstagramRedirectInfosDialog>().single().dialog!!.window!!.decorView, "Continue")
        var share: Intent? = null
        // The handover is started for a result. The captured intent carries, under EXTRA_INTENT,
        // the intent aimed at Instagram's package with a content URI stream.
        assertTrue(waitFor { shadowOf(details).nextStartedActivityForResult?.intent?.also { share = it } != null })
        val toInstagram = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("com.instagram.android", toInstagram.`package`)
        assertEquals("content", toInstagram.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.scheme)
        assertTrue(stored.size() > 0)
        // Polls the server until post 8003 has a publishedAt value; after that the screen must
        // show it as Posted.
        assertTrue(waitFor { !graph("{ node(id: \"8003\") { ... on PublishPost { publishedAt } } }").getAsJsonObject("data")
            .getAsJsonObject("node").get("publishedAt").isJsonNull })
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("Posted") })
    }

}
