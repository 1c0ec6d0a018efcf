package net.midetia.android

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.view.activity.MainActivity
import net.midetia.android.view.activity.RespondConversationDetailsActivity
import net.midetia.android.view.activity.RespondSocialAccountManagmentActivity
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// J18–J19: the respond inbox and the social accounts that feed it.
@RunWith(RobolectricTestRunner::class)
class RespondJobsTest : JobScreens() {

    private fun startRespond(): MainActivity {
        signIn("ada@example.com", "ada-password-1")
        val main = AppHost.follow(AppHost.launcherIntent(), hops = 1) as MainActivity
        assertTrue(waitFor { !PreferenceManager.instance.getString("preference.account.id", "").isNullOrEmpty() })
        main.findViewById<BottomNavigationView>(R.id.btNavigation).selectedItemId = R.id.action_respond
        return main
    }

    // J18: the inbox lists the open conversation of the selected account; its thread opens; an empty
    // reply cannot be sent; a reply goes out and shows; closing the conversation is confirmed by the server.
    @Test
    fun inboxOpensAConversationRepliesAndClosesIt() {
        val main = startRespond()
        assertTrue(waitFor { AppHost.visibleTexts(main).contains("Coffee Fan") })
        assertTrue(AppHost.visibleTexts(main).contains("And do you ship to Belgium?"))
        clickText(main, "Coffee Fan")
        val details = nextActivity() as RespondConversationDetailsActivity
        assertTrue(waitFor { AppHost.visibleTexts(details).containsAll(listOf("Hi! Do you sell your beans online?", "And do you ship to Belgium?")) })
        val edit = details.findViewById<EditText>(R.id.etRespondConversationNewMessage)
        val send = details.findViewById<View>(R.id.btRespondConversationMessageSend)
        assertFalse(send.isEnabled)
        edit.setText("Yes, we ship to Belgium"); AppHost.idle()
        assertTrue(send.isEnabled)
        send.performClick()
        assertTrue(waitFor { AppHost.visibleTexts(details).contains("Yes, we ship to Belgium") })
        assertEquals("", edit.text.toString())

        details.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_open_close, 0)
        assertTrue(waitFor { ShadowToast.getTextOfLatestToast() == "Conversation closed" })
    }

    // J19: the drawer's last row opens the account management, which lists the accounts feeding the inbox.
    @Test
    fun manageAccountsListsTheConnectedAccounts() {
        val main = startRespond()
        fun drawer(v: View): androidx.drawerlayout.widget.DrawerLayout? = v as? androidx.drawerlayout.widget.DrawerLayout
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().mapNotNull { drawer(g.getChildAt(it)) }.firstOrNull() }
        drawer(main.window.decorView)!!.openDrawer(androidx.core.view.GravityCompat.START, false)
        assertTrue(waitFor { AppHost.visibleTexts(main).containsAll(listOf("Acme Coffee", "Manage Accounts")) })
        clickText(main, "Manage Accounts")
        val manage = nextActivity()
        assertEquals(RespondSocialAccountManagmentActivity::class.java, manage.javaClass)
        assertTrue(waitFor { AppHost.visibleTexts(manage).containsAll(listOf("Acme Coffee", "Acme Coffee (page)")) })
        println("MANAGE " + AppHost.visibleTexts(manage))
    }
}
