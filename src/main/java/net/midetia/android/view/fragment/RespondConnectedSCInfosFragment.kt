/*
 * Shows one selected social account and lets the user disable it. The view model comes from the
 * hosting activity's scope, so this fragment shares that instance with the activity's other
 * fragments. The selected account in that view model fills both the binding and the toolbar title.
 * Two static binding adapters turn an account type into an icon and an avatar URL into a rounded
 * image. The delete menu item shows a loader, asks the view model to disable the account, then
 * hides the loader and navigates back.
 */
package net.midetia.android.view.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.ViewModelProviders
import kotlin.jvm.JvmStatic
import kotlinx.android.synthetic.main.fragment_respond_connected_sc_infos.*
import net.midetia.android.R
import net.midetia.android.core.utils.loadRoundedCornerImage
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.databinding.FragmentRespondConnectedScInfosBinding
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondConnectedSCInfosCallback
import net.midetia.android.view.presenter.RespondConnectedSCInfosPresenter
import net.midetia.android.view.viewmodel.RespondManageSCViewModel
import net.midetia.android.view.vo.RespondSocialAccountVO

@PresenterProcessor(presenterClass = RespondConnectedSCInfosPresenter::class)
class RespondConnectedSCInfosFragment : AbstractFragment<RespondConnectedSCInfosCallback, RespondConnectedSCInfosPresenter>(), RespondConnectedSCInfosCallback {

    override fun getViewCallback(): RespondConnectedSCInfosCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_connected_sc_infos

    companion object {

        @BindingAdapter("app:iconByType")
        @JvmStatic
        fun initializeIcon(view: ImageView, type: String?) {

            // An unknown or null type falls to the default icon: "FacebookAccount" gives the
            // Facebook drawable, while null or any other string gives ic_default_mention.
            view.setImageResource(
                when (type) {
                "TwitterAccount" -> R.drawable.ic_respond_sc_infos_twitter
                "FacebookAccount" -> R.drawable.ic_respond_sc_infos_facebook
                "InstagramAccount" -> R.drawable.ic_respond_sc_infos_instagram
                else -> {
                    R.drawable.ic_default_mention
                }
            })
        }

        @BindingAdapter("app:scInfosAvatar")
        @JvmStatic
        fun initializeRespondSCInfosAvatar(view: ImageView, avatar: String?) {

            // A null avatar is replaced with a fixed placeholder URL, so the image loader always
            // receives a non-null string.
            view.loadRoundedCornerImage(avatar ?: "http://")
        }
    }

    /**
     * Assigned later in onViewCreated; the menu listener reads it only when clicked, which happens
     * after that assignment.
     */
    lateinit var mViewModel: RespondManageSCViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        toolbar.setNavigation(
                R.drawable.ic_back_blue, {
            activity?.onBackPressed()
        })

        toolbar.inflateMenu(R.menu.menu_respond_sc_infos)

        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.action_delete -> {

                    mPresenter?.showLoader()

                    // Back navigation is posted to the UI thread, so it runs on the main thread
                    // whichever thread invokes the completion callback.
                    mViewModel.disableRespondSocialAccount {
                        mPresenter?.hideLoader()
                        activity?.runOnUiThread {

                            activity?.onBackPressed()
                        }

                    }
                    // Returning true marks the delete click as handled; any other item falls
                    // through to false.
                    return@setOnMenuItemClickListener true
                }
                else -> {
                }
            }
            return@setOnMenuItemClickListener false
        }

        // The activity scope is what makes the selection shared; activity!! throws if the fragment
        // is not attached.
        mViewModel = ViewModelProviders.of(activity!!).get(RespondManageSCViewModel::class.java)
        mBinding?.lifecycleOwner = this
        (mBinding as FragmentRespondConnectedScInfosBinding?)?.viewModelInfos = mViewModel
        // generated binding property id
        mViewModel.notifyPropertyChanged(62)
        // The title is read once here and not observed, so a later change of selection does not
        // update it; with no selection the title is empty.
        toolbar.title =  (mViewModel.respondSocialAccountSelected.value as RespondSocialAccountVO?)?.fullname?: ""
    }
}
