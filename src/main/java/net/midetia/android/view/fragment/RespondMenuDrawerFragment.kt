/*
 * Shows a list of social accounts in a RecyclerView whose adapter is created lazily the first time
 * the presenter supplies the accounts. The fragment is its own view callback, so the presenter
 * pushes data in through initializeSocialAccountList. Activity results reach the presenter through
 * onActivityResult.
 */
package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import net.midetia.android.R
import net.midetia.android.view.adapter.RespondSocialAccountAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondMenuDrawerCallback
import net.midetia.android.view.presenter.RespondMenuDrawerPresenter
import net.midetia.android.view.vo.RespondSocialAccountVO

@PresenterProcessor(presenterClass = RespondMenuDrawerPresenter::class)
class RespondMenuDrawerFragment : AbstractFragment<RespondMenuDrawerCallback, RespondMenuDrawerPresenter>(),
		RespondMenuDrawerCallback {

	/**
	 * Stays null until the first initializeSocialAccountList call; later calls keep this instance
	 * and only replace its data.
	 */
	var mAdapter: RespondSocialAccountAdapter? = null

	override fun getViewCallback(): RespondMenuDrawerCallback = this

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		requireView().findViewById<RecyclerView>(R.id.rvRespondSocialAccount).apply {
			layoutManager = LinearLayoutManager(this@RespondMenuDrawerFragment.context)
			// If no accounts have arrived yet this sets a null adapter and the list stays empty;
			// when the view is recreated after data arrived, the existing adapter is reattached.
			adapter = mAdapter
		}
	}

	override fun initializeSocialAccountList(vos: List<RespondSocialAccountVO>) {
		if (mAdapter == null) {
			mAdapter = RespondSocialAccountAdapter(context, vos, getMPresenter())

			// Set before the adapter is attached, because RecyclerView refuses to change stable
			// ids once the adapter has registered observers.
			mAdapter?.setHasStableIds(true)

			requireView().findViewById<RecyclerView>(R.id.rvRespondSocialAccount).apply {
				adapter = mAdapter
			}
		} else {
			mAdapter?.setDatas(vos)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Forwarded after the base handling, so the presenter sees every result this fragment
		// receives.
		getMPresenter()?.onActivityResult(requestCode, resultCode, data)
	}

	override fun getContentView(): Int = R.layout.fragment_respond_menu_drawer

}
