/*
 * Pager adapter for an alert's advanced settings, with three fixed pages: keywords, sources and
 * languages. Each page fragment is created by class name with the weakly held context. Page titles
 * come from string resources through the same context.
 */
package net.midetia.android.view.adapter

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.lang.ref.WeakReference

import net.midetia.android.R
import net.midetia.android.view.fragment.AlertEditionKeywordsFragment
import net.midetia.android.view.fragment.AlertEditionLanguagesFragment
import net.midetia.android.view.fragment.AlertEditionSourcesFragment

/**
 * AdvancedSettingsAdapter
 */
class AlertEditionAdvancedSettingsAdapter(context: Context?, manager: FragmentManager) : FragmentPagerAdapter(manager) {

    val mContext: WeakReference<Context> = WeakReference(context)

    override fun getItem(position: Int): Fragment = when (position) {
        // The context must still be alive here, or !! throws. Positions beyond 2 never arise,
        // because getCount returns 3.
        0 -> Fragment.instantiate(mContext.get()!!, AlertEditionKeywordsFragment::class.java.getName())
        1 -> Fragment.instantiate(mContext.get()!!, AlertEditionSourcesFragment::class.java.getName())
        2 -> Fragment.instantiate(mContext.get()!!, AlertEditionLanguagesFragment::class.java.getName())
        else -> Fragment()
    }

    override fun getCount(): Int {
        return 3
    }

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        // Returns null instead of a title once the context has been collected.
        0 -> mContext.get()?.getString(R.string.alert_creation_advancedSettings_segementedControl_keywords)
        1 -> mContext.get()?.getString(R.string.alert_creation_advancedSettings_segementedControl_sources)
        2 -> mContext.get()?.getString(R.string.alert_creation_advancedSettings_segementedControl_languages)
        else -> ""
    }

}
