/*
 * Shows the details of one publish post and routes the user's actions on it to a presenter. A view
 * model feeds the screen two ways: the observer registered in onAttach rebuilds the toolbar menu
 * and the Instagram views on each emission, and data binding gives the layout the same view model,
 * using the companion's binding adapters. Refresh, menu and overflow choices, the Instagram flow
 * and permission results all go to the presenter. The presenter reports back through
 * displayRefreshLoader.
 */
package net.midetia.android.view.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import kotlin.jvm.JvmStatic

import kotlinx.android.synthetic.main.fragment_publish_post_details.*

import net.midetia.android.R
import net.midetia.android.core.manager.tracking.TrackingManager
import net.midetia.android.core.utils.loadBasicImage
import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.core.utils.spannablePublishInstagramTryAgain
import net.midetia.android.databinding.FragmentPublishPostDetailsBinding
import net.midetia.android.view.fragment.dialog.DeletePublishPostDialog
import net.midetia.android.view.fragment.dialog.PublishInstagramRedirectInfosDialog
import net.midetia.android.view.fragment.dialog.PublishPostDetailsOverflowDialog
import net.midetia.android.view.fragment.dialog.createPublishPostDetailsOverflowDialog
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.PublishPostDetailsCallback
import net.midetia.android.view.presenter.PublishPostDetailsPresenter
import net.midetia.android.view.viewmodel.PublishPostDetailsViewModel
import net.midetia.android.view.vo.MediaVO
import net.midetia.android.view.vo.PublishPostDetailsVO

import org.jetbrains.anko.appcompat.v7.coroutines.onMenuItemClick

@PresenterProcessor(presenterClass = PublishPostDetailsPresenter::class)
class PublishPostDetailsFragment : AbstractFragment<PublishPostDetailsCallback, PublishPostDetailsPresenter>(),
    PublishPostDetailsCallback {

    /**
     * Each emission first replaces the toolbar menu: state 1 gets the open-in menu, state 3 gets
     * none, and any other state or a null value gets the default menu. It then sets the two
     * Instagram views, so at most one of them is visible.
     */
    val observerPostDetails =
        Observer<PublishPostDetailsVO> { publishPostDetails ->
            if (publishPostDetails?.stateInt == 1) {
                toolbar.menu.clear()
                toolbar.inflateMenu(R.menu.menu_publish_post_details_openin)
            } else {
                if (publishPostDetails?.stateInt == 3) {
                    toolbar.menu.clear()
                } else {
                    toolbar.menu.clear()
                    toolbar.inflateMenu(R.menu.menu_publish_post_details)
                }
            }
            // specific feature for Instagram error on publishing post
            context?.let {
                tvPublishInstagramInfoRepost.text =
                        spannablePublishInstagramTryAgain(it)
            }
            // The retry hint shows only for an Instagram post in state 1, while the button below
            // shows for an Instagram post in any other state, so each Instagram post shows exactly
            // one of the two.
            if (publishPostDetails?.postType == "PublishInstagramPost"
                && publishPostDetails.stateInt == 1) {
                tvPublishInstagramInfoRepost.visibility = View.VISIBLE
            } else {
                tvPublishInstagramInfoRepost.visibility = View.GONE
            }
            // Button Post On Instagram
            if (publishPostDetails?.postType == "PublishInstagramPost") {
                if (publishPostDetails.stateInt == 1) {
                    tvPublishOnInstagram.visibility = View.GONE
                } else {
                    tvPublishOnInstagram.visibility = View.VISIBLE
                }
            } else {
                tvPublishOnInstagram.visibility = View.GONE
            }
        }

    /**
     * The presenter's callbacks come back to this fragment.
     */
    override fun getViewCallback(): PublishPostDetailsCallback {
        return this
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is registered before the views exist, but LiveData only delivers once this
        // fragment is started, which comes after onViewCreated.
        val viewModelPublishPostDetails = ViewModelProviders.of(this).get(PublishPostDetailsViewModel::class.java)
        viewModelPublishPostDetails.observePublishPostDetails(this, observerPostDetails)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment arguments go to the presenter, which reads the post to show from them.
        mPresenter?.onCreate(savedInstanceState, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // For the same owner this returns the same view model instance that onAttach got, so the
        // observer and the layout share one source.
        val viewModelPublishPostDetails = ViewModelProviders.of(this).get(PublishPostDetailsViewModel::class.java)
        // A lifecycle owner is needed for bound LiveData expressions to update the layout.
        mBinding?.lifecycleOwner = this
        (mBinding as FragmentPublishPostDetailsBinding?)?.viewModel = viewModelPublishPostDetails
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        srlPublishDetails.setColorSchemeResources(R.color.colorPrimary)
        // A pull starts a refresh in the presenter, and the presenter stops the spinner later
        // through displayRefreshLoader.
        srlPublishDetails.setOnRefreshListener { mPresenter?.refreshPublishPost() }
        initToolbar()
        tvPublishOnInstagram.setOnClickListener {
            startFlowPostOnInstagram()
        }
        tvPublishInstagramInfoRepost.setOnClickListener {
            startFlowPostOnInstagram()
        }
    }

    override fun getContentView(): Int {
        return R.layout.fragment_publish_post_details
    }

    private fun initToolbar() {
        toolbar.title = getString(R.string.publish_post_details_title)
        toolbar.setNavigation(R.drawable.ic_back_blue) {
            activity?.onBackPressed()
        }
        // This default menu is only a placeholder, because the observer's first emission clears it
        // and picks the menu for the post's state.
        toolbar.inflateMenu(R.menu.menu_publish_post_details)
        toolbar.onMenuItemClick { item ->
            when (item?.itemId) {
                R.id.action_open_in -> {
                    mPresenter?.onClickOpenInSocialNetworkApp()
                }
                R.id.action_overflow -> {
                    val detailsOverflowDialog = createPublishPostDetailsOverflowDialog()
                    // Delete opens a confirmation dialog here, and every other choice goes to the
                    // presenter by item id. The overflow dialog is dismissed in both cases.
                    detailsOverflowDialog.setClickMenuItem { chosenItemId, dialog ->
                        when (chosenItemId) {
                            R.id.action_delete -> {
                                val dialogDeletePost = DeletePublishPostDialog()
                                dialogDeletePost.show(fragmentManager!!, "DeletePublishPostDialog")
                            }
                            else -> {
                                mPresenter?.onClickDialogAction(chosenItemId)
                            }
                        }
                        dialog.dismiss()
                    }
                    detailsOverflowDialog.show(
                        fragmentManager!!,
                        PublishPostDetailsOverflowDialog::class.simpleName
                    )
                }
            }
        }
    }

    /**
     * The Instagram button and the retry hint both start this flow. It logs the click, then shows
     * a dialog whose positive action dismisses it and asks the presenter to check permissions,
     * while the negative action only dismisses it.
     */
    fun startFlowPostOnInstagram() {
        TrackingManager.clickedPostOnInstagram(context!!)
        val instagramRedirectDialog =
            PublishInstagramRedirectInfosDialog()
        instagramRedirectDialog.setCallbacks({ dialog: DialogInterface ->
            dialog.dismiss()
            mPresenter?.checkPermission()
        }, { dialog: DialogInterface ->
            dialog.dismiss()
        })
        instagramRedirectDialog.show(
            fragmentManager!!,
            "PublishInstagramRedirectInfosDialog"
        )
    }

    /**
     * The presenter calls this to show or hide the pull-to-refresh spinner.
     */
    override fun displayRefreshLoader(display: Boolean) {
        srlPublishDetails.isRefreshing = display
    }

    /**
     * The presenter receives the result of the permission request started by checkPermission.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mPresenter?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {

        @JvmStatic
        @BindingAdapter("app:publishSocialAccountIcon")
        fun initializeSocialAccountTypeIcon(view: ImageView, @DrawableRes icon: Int) {
            view.setImageResource(icon)
        }

        @JvmStatic
        @BindingAdapter("app:publishSocialAccountAvatar")
        fun initializeSocialAccountAvatar(view: ImageView, url: String?) {
            // A null URL is replaced with a bare scheme, so the loader always gets a non-null
            // string.
            view.loadCircleImage(url ?: "http://")
        }

        @JvmStatic
        @BindingAdapter("app:publishMediaUrls")
        fun initializeMedias(view: ImageView, medias: List<MediaVO>?) {
            // Only the first media item is shown. A null or empty list hides the image.
            if (medias != null && medias.isNotEmpty()) {
                view.visibility = View.VISIBLE
                view.loadBasicImage(medias.first().uri.toString())
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
