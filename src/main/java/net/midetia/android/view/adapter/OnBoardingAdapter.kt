/*
 * Supplies onboarding screens to a pager: positions 0 to 2 are OnBoardingPageFragment instances,
 * and position 3 is OnBoardingConnectionFragment, which exists only when showConnectPage is true.
 * Each fragment receives its own position in a Bundle under "param_onboarding_page_position".
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import java.lang.ref.WeakReference
import net.midetia.android.view.fragment.OnBoardingConnectionFragment
import net.midetia.android.view.fragment.OnBoardingPageFragment

class OnBoardingAdapter(
    context: Context,
    fragmentManager: FragmentManager,
    val showConnectPage: Boolean
) : FragmentStatePagerAdapter(fragmentManager) {

    val mContext: WeakReference<Context> = WeakReference(context)

    override fun getItem(position: Int): Fragment {
        val bundle = Bundle()
        bundle.putInt("param_onboarding_page_position", position)
        return if (position == 0 || position == 1 || position == 2) {
            // The `!!` requires the weakly held context to still be alive when the pager asks for
            // a page.
            Fragment.instantiate(mContext.get()!!, OnBoardingPageFragment::class.java.name, bundle)
        } else {
            Fragment.instantiate(
                mContext.get()!!,
                OnBoardingConnectionFragment::class.java.name,
                bundle
            )
        }
    }

    /**
     * Four pages with the connection screen and three without, which keeps the else branch of
     * getItem out of reach when it is hidden.
     */
    override fun getCount(): Int = if (showConnectPage) 4 else 3
}
