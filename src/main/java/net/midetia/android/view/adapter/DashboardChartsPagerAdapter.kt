package net.midetia.android.view.adapter

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.shuhart.bubblepagerindicator.ViewPagerProvider

import java.lang.ref.WeakReference

import net.midetia.android.view.fragment.DashboardChartFragment
import net.midetia.android.view.vo.ModuleChartPagerVO

class DashboardChartsPagerAdapter(val vos: List<ModuleChartPagerVO>, context: Context?, private val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager), ViewPagerProvider {
    /**
     * Real count and position match the pager one to one, so the indicator sees no extra pages.
     */
    override fun getRealCount(): Int {
        return count
    }

    val mContext: WeakReference<Context?> = WeakReference(context)

    override fun getItem(position: Int): Fragment {
        val vo = vos[position]
        val args = Bundle()
        // A ClassCastException is thrown if the VO is not Parcelable. The fragment reads its
        // module from this bundle.
        args.putParcelable("PARAM_DASHBOARD_CHART_MODULE_VO", vo as Parcelable)
        return Fragment.instantiate(mContext.get()!!, DashboardChartFragment::class.java.name, args)
    }

    override fun getCount(): Int = vos.size

    /**
     * A page out of the pager's reach is removed, not detached: its presenter ends with its view,
     * so the page is built anew, with its own presenter, when it is shown again.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragmentManager.beginTransaction().remove(`object` as Fragment).commitNowAllowingStateLoss()
    }

    override fun getRealPosition(position: Int): Int {
        return position
    }


}
