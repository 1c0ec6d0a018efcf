/*
 * Keeps the social account list shown in the menu drawer and which account is selected, reloading
 * it from RespondSocialAccountsDAL and broadcasting the selection on the event bus. A bus
 * subscription made with the presenter calls getRespondSocialAccounts on
 * ReadyFetchSocialAccountRespondEvent, and its callback runs provideSocialAccount, which loads the
 * accounts, marks one as selected, sends SelectSocialAccountRespondEvent and hands the list to the
 * callback on the UI thread. A cell click either changes the selection or opens the management
 * screen with request code 3, and that result reloads the list and keeps or replaces the
 * selection. The list and the selected id go through the saved bundle.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.reactivex.disposables.Disposable
import net.midetia.android.core.db.dao.RespondSocialAccountsDAL
import net.midetia.android.core.event.ReadyFetchSocialAccountRespondEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.SelectSocialAccountRespondEvent
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.EasyStateSaver
import net.midetia.android.core.utils.SaveField
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.activity.RespondSocialAccountManagmentActivity
import net.midetia.android.view.listener.ActionsMenuDrawerListener
import net.midetia.android.view.vo.RespondSocialAccountVO

class RespondMenuDrawerPresenter(activity: Activity, currentContext: Context, callback: RespondMenuDrawerCallback) : AbstractPresenter<RespondMenuDrawerCallback>(activity, currentContext, callback) {

	//
	// Fields
	//
	var mMenuDrawerListener: ActionsMenuDrawerListener? = null
	@SaveField("ParcelableArrayList")
	var mSocialAccountsVOS: List<RespondSocialAccountVO> = ArrayList()
	/**
	 * Empty means no account is selected yet, and provideSocialAccount then picks the first
	 * account.
	 */
	@SaveField("String")
	var mRespondSocialAccountIdSelected = ""

	// Reloads the social accounts once they are ready to be fetched.
	val mDisposable: Disposable = RXEventBus.instance.toObservable()
			.subscribe {
				when (it) {
					is ReadyFetchSocialAccountRespondEvent -> {
						apolloHttpLayer.getRespondSocialAccounts {
							provideSocialAccount()
						}
					}
				}
			}

	//
	// Public methods
	//
	override fun onAttach() {
		super.onAttach()
		// The listener is set only when the activity implements it, so onClickCell skips closing
		// the drawer otherwise.
		if (mActivity.get() is ActionsMenuDrawerListener) {
			mMenuDrawerListener = mActivity.get() as ActionsMenuDrawerListener
		}
	}

	override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
		super.onViewCreated(savedInstanceState, arguments)

		// With no saved state nothing is shown here; the list first appears when the bus event
		// leads to provideSocialAccount.
		if (savedInstanceState != null) {
			EasyStateSaver().restoreState(this, savedInstanceState)
			mCallback.get()?.initializeSocialAccountList(mSocialAccountsVOS)
		}
	}

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		EasyStateSaver().saveState(this, outState)
	}

	//
	// Internal methods
	//
	internal fun provideSocialAccount() {
		launch {
			this.mSocialAccountsVOS = RespondSocialAccountsDAL().provideRespondSocialAccountsVOS()

			// An empty list also takes this branch because first() throws on an empty list. For
			// example, with no selected id and two accounts, the else branch marks the first
			// account and stores its id.
			if (this.mRespondSocialAccountIdSelected.isNotEmpty() || mSocialAccountsVOS.isEmpty()) {
				val respondSocialAccountId = this.mRespondSocialAccountIdSelected
				this.mSocialAccountsVOS.find { it.respondSocialAccountId.equals(respondSocialAccountId) }?.selected?.set(true)
			} else {
				// Select the first network.
				this.mSocialAccountsVOS.first().also {
					this.mRespondSocialAccountIdSelected = it.respondSocialAccountId
					it.selected.set(true)
				}
			}
			// With an empty list and no earlier id, no selection event is sent.
			if (this.mRespondSocialAccountIdSelected.isNotEmpty()) {
				RXEventBus.instance.send(SelectSocialAccountRespondEvent(this.mRespondSocialAccountIdSelected, true))
			}

			toUIThread {
				mCallback.get()?.initializeSocialAccountList(mSocialAccountsVOS)
			}
		}
	}

	//
	// Click
	//
	fun onClickCell(vo: RespondSocialAccountVO) {
		mMenuDrawerListener?.closeDrawer()

		// Cell type 1 is a social account; any other cell opens the account management.
		if (vo.cellType == 1) {
			// Clearing every flag first leaves only the clicked account marked.
			for (item in this.mSocialAccountsVOS) {
				item.selected.set(false)
			}

			vo.selected.set(true)
			this.mRespondSocialAccountIdSelected = vo.respondSocialAccountId
			RXEventBus.instance.send(SelectSocialAccountRespondEvent(vo.respondSocialAccountId, true))
		} else {
			this.mFragmentRef
					?.get()
					?.startActivityForResult(Intent(this.mContext.get(), RespondSocialAccountManagmentActivity::class.java), 3)
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Matches the request code used when onClickCell opens the management screen.
		if (requestCode == 3) {
			launch {
				this.mSocialAccountsVOS = RespondSocialAccountsDAL().provideRespondSocialAccountsVOS()

				val respondSocialAccountId = this.mRespondSocialAccountIdSelected
				val vo = this.mSocialAccountsVOS.find { it.respondSocialAccountId.equals(respondSocialAccountId) }
				// If the selected account is gone, the first remaining one is selected and
				// broadcast. If the list is empty, the old id is kept.
				if (vo == null) {
					this.mSocialAccountsVOS.firstOrNull()?.also {
						it.selected.set(true)
						this.mRespondSocialAccountIdSelected = it.respondSocialAccountId
						RXEventBus.instance.send(SelectSocialAccountRespondEvent(this.mRespondSocialAccountIdSelected, true))
					}
				} else {
					vo.selected.set(true)
				}

				toUIThread {
					mCallback.get()?.initializeSocialAccountList(mSocialAccountsVOS)
				}
			}
		}
	}

	//
	// Release
	//
	override fun onDestroy() {
		super.onDestroy()
		// Stops bus events from triggering reloads after the presenter is destroyed.
		mDisposable.dispose()
	}

}
