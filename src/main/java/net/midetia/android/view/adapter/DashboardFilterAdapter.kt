/*
 * Supplies the two pages of the dashboard filter pager, with the alert filter at position 0 and
 * the period filter at 1, and titles read from string resources. The else branches serve only
 * positions that getCount, fixed at 2, never reports.
 */
package net.midetia.android.view.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.view.fragment.DashboardFilterAlertFragment
import net.midetia.android.view.fragment.DashboardFilterPeriodFragment

class DashboardFilterAdapter(context: Context?, fm: FragmentManager?): FragmentPagerAdapter(fm!!){

    val mContext: WeakReference<Context?> = WeakReference(context)

    override fun getItem(position: Int): Fragment {
        return when(position){
            0->{
                // The !! throws NullPointerException if the context is gone when a page is built,
                // while getPageTitle falls back to an empty title instead.
                Fragment.instantiate(mContext.get()!!, DashboardFilterAlertFragment::class.java.name)
            }
            1->{
                Fragment.instantiate(mContext.get()!!, DashboardFilterPeriodFragment::class.java.name)
            }
            else-> Fragment.instantiate(mContext.get()!!, DashboardFilterPeriodFragment::class.java.name)
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when(position){
            0-> mContext.get()?.getString(R.string.dashboard_filter_alerts_title) ?: ""
            1-> mContext.get()?.getString(R.string.dashboard_filter_period_title) ?: ""
            else-> mContext.get()?.getString(R.string.dashboard_filter_alerts_title) ?: ""
        }
    }
}
