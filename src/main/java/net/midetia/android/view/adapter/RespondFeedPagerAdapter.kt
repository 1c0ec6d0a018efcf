/*
 * Supplies two pages that both show the same conversations feed fragment: page 0 shows open
 * conversations and page 1 shows closed ones. The only difference between them is a boolean
 * argument. The context is held weakly and is used to create the fragments and read the tab
 * titles.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import net.midetia.android.R
import net.midetia.android.view.fragment.RespondConversationsFeedFragment
import java.lang.ref.WeakReference

/**
 * The fragment manager must be non-null, because it is asserted before it reaches the superclass.
 */
class RespondFeedPagerAdapter(context: Context?, fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {

    val mContext: WeakReference<Context> = WeakReference(context)

    // - Override
    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        // Position 0 gets true and every other position gets false; since getCount is 2, only page
        // 1 gets false.
        if (position == 0) bundle.putBoolean("PARAM_RESPOND_CONVERSATION_OPENED", true)
        else bundle.putBoolean("PARAM_RESPOND_CONVERSATION_OPENED", false)
        // The context must still be reachable here, because a cleared reference fails on the !!.
        return Fragment.instantiate(mContext.get()!!, RespondConversationsFeedFragment::class.java.name, bundle)
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // If the context has been collected, the title falls back to an empty string instead of
        // failing.
        return if (position == 0) mContext.get()?.getString(R.string.respond_conversation_open)?: ""
        else mContext.get()?.getString(R.string.respond_conversation_closed)?: ""
    }
}
