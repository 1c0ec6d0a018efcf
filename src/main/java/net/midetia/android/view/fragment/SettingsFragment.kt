/*
 * Builds the main settings screen: a toolbar whose logout item is drawn in a font loaded from
 * assets, an orientation-dependent title, and a RecyclerView with a divider. The presenter later
 * calls initializeSettingsList to supply the rows. The layout manager and decoration are installed
 * in onViewCreated before any adapter arrives, and each call to initializeSettingsList swaps in a
 * fresh SettingsAdapter. Tapping logout records a tracking event and then calls
 * clearApplicationData on the activity.
 */
package net.midetia.android.view.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.android.synthetic.main.fragment_settings.view.*
import net.midetia.android.R
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.clearApplicationData
import net.midetia.android.core.utils.isLandscape
import net.midetia.android.view.adapter.SettingsAdapter
import net.midetia.android.view.component.CustomTypefaceSpan
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsPresenter
import net.midetia.android.view.presenter.callback.SettingsCallback
import net.midetia.android.view.vo.SettingsVO

@PresenterProcessor(presenterClass = SettingsPresenter::class)
class SettingsFragment : AbstractFragment<SettingsCallback, SettingsPresenter>(), SettingsCallback {

    override fun getContentView(): Int = R.layout.fragment_settings

    override fun getViewCallback(): SettingsCallback = this

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View,
                               savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar = view.toolbar

        toolbar?.inflateMenu(R.menu.menu_settings)

        val title = getString(R.string.logout)
        // The title is wrapped in a spannable so a typeface can be applied to the menu text, which
        // a plain string cannot carry.
        val builder = SpannableStringBuilder(title)
        val font = Typeface.createFromAsset(resources.assets,
                                            getString(R.string.roboto_medium))
        // The span runs from 0 to title.length, covering the whole title; EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge from taking on the font.
        builder.setSpan(CustomTypefaceSpan("",
                                           font),
                        0,
                        title.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The styled builder becomes the item's title; if the layout's menu has no action_logout
        // item, the safe calls skip the assignment.
        toolbar?.menu?.findItem(R.id.action_logout)
            ?.title = builder

        toolbar?.setOnMenuItemClickListener {

            return@setOnMenuItemClickListener when (it.itemId) {
                // The tracking call runs before clearApplicationData, and true marks the click as
                // consumed.
                R.id.action_logout -> {

                    TrackingManager.loggedOut(context!!)

                    activity.clearApplicationData()
                    true
                }
                else ->             false
            }
        }

        // Landscape sets the title on the toolbar itself, while portrait styles the collapsing
        // layout's expanded and collapsed titles.
        if (activity?.isLandscape() == true) {

            toolbar?.title = getString(R.string.settings_title)

        } else {

            requireView().ctlSettings?.apply {

                // Loaded from a literal asset path here, whereas the menu title's font path comes
                // from a string resource.
                setExpandedTitleTypeface(Typeface.createFromAsset(this@SettingsFragment.resources.assets,
                                                                 "fonts/Roboto-Medium.ttf"))
            }
            requireView().ctlSettings?.apply {

                setCollapsedTitleTypeface(Typeface.createFromAsset(this@SettingsFragment.resources.assets,
                                                                  "fonts/Roboto-Medium.ttf"))
            }
        }

        requireView().rvSettings.layoutManager = LinearLayoutManager(context)
        // The decoration is added only when a context exists; inside, requireContext supplies the
        // separator drawable.
        context?.apply {

            requireView().rvSettings
                .addItemDecoration(DividerItemDecoration(this,
                                                         ContextCompat.getDrawable(requireContext(),
                                                                                   R.drawable.separator_settings_main)))
        }
    }

    /**
     * The presenter is passed to the adapter along with the rows, and each call replaces any
     * adapter set earlier.
     */
    override fun initializeSettingsList(vos: List<SettingsVO>) {

        requireView().rvSettings.adapter = SettingsAdapter(context,
                                                           vos,
                                                           mPresenter)
    }
}
