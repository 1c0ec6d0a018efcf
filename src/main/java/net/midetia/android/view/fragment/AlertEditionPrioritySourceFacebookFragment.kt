/*
 * Facebook version of the social priority-source editing screen. The annotation binds it to the
 * Facebook presenter. After the parent's shared setup in onViewCreated, it sets a Facebook title
 * and a back arrow. The back arrow hides the search field's keyboard and then hands off to the
 * activity's back handling.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import kotlinx.android.synthetic.main.fragment_alert_edition_priority_source_social.*
import net.midetia.android.R
import net.midetia.android.core.utils.hideKeyboard
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.presenter.AlertEditionPrioritySourceFacebookPresenter
import net.midetia.android.view.presenter.PresenterProcessor

@PresenterProcessor(presenterClass = AlertEditionPrioritySourceFacebookPresenter::class)
class AlertEditionPrioritySourceFacebookFragment : AlertEditionPrioritySourceSocialFragment<AlertEditionPrioritySourceFacebookPresenter>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.setTitle(getString(R.string.alert_creation_prioritySources_edit_title_facebook))
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            hideKeyboard(activity, etPrioritySourceSocial.windowToken)
            activity?.onBackPressed()
        }
    }
}
