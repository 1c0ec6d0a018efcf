/*
 * Displays a private conversation as a bottom-anchored list of posts above a message composer.
 * Posts come from an activity-scoped view model observed with this fragment as lifecycle owner;
 * the first delivery creates and attaches the adapter, and later ones replace its data. An Rx
 * subscription on the composer's text toggles the send button and the input's gravity until
 * onDestroyView disposes it. Showing the soft keyboard scrolls the list to its end. The presenter
 * drives scrolling, bottom checks and composer reset through the callback methods.
 */
package net.midetia.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import net.midetia.android.R
import net.midetia.android.SoftKeyboard
import net.midetia.android.databinding.FragmentRespondPrivateMessageBinding
import net.midetia.android.view.adapter.RespondConversationPostsAdapter
import net.midetia.android.view.component.RespondConversationItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondPrivateMessageCallback
import net.midetia.android.view.presenter.RespondPrivateMessagePresenter
import net.midetia.android.view.viewmodel.RespondPrivateMessageViewModel
import net.midetia.android.view.vo.RespondConversationPostVO

@PresenterProcessor(presenterClass = RespondPrivateMessagePresenter::class)
class RespondPrivateMessageFragment : AbstractFragment<RespondPrivateMessageCallback, RespondPrivateMessagePresenter>(),
		RespondPrivateMessageCallback {

	var mAdapter: RespondConversationPostsAdapter? = null

	/**
	 * Kept so the text-change subscription can be disposed in onDestroyView.
	 */
	var mDisposableMessageTextChanged: Disposable? = null

	/**
	 * A null list is treated as empty, so the adapter always receives a non-null list.
	 */
	val mObserverPosts: Observer<List<RespondConversationPostVO>> = (object : Observer<List<RespondConversationPostVO>> {
		override fun onChanged(posts: List<RespondConversationPostVO>?) {
			if (mAdapter == null) {
				mAdapter = RespondConversationPostsAdapter(context, posts ?: ArrayList())
				// Must precede attaching the adapter, since stable ids cannot change once
				// RecyclerView has registered observers.
				mAdapter?.setHasStableIds(true)
				requireView().findViewById<RecyclerView>(R.id.rvRespondConversationPosts).apply {
					adapter = mAdapter
				}
			} else {
				mAdapter?.setDatas(posts ?: ArrayList())
			}
		}
	})

	override fun getViewCallback(): RespondPrivateMessageCallback = this

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Scoped to the activity, so the posts outlive this fragment's view; activity!! throws if
		// the fragment is not attached.
		ViewModelProviders.of(activity!!).get(RespondPrivateMessageViewModel::class.java).apply {
			observePosts(this@RespondPrivateMessageFragment, mObserverPosts)
		}

		requireView().findViewById<RecyclerView>(R.id.rvRespondConversationPosts).apply {
			layoutManager = LinearLayoutManager(this@RespondPrivateMessageFragment.context).apply {
				// Stacking from the end keeps a short conversation pinned to the bottom, as in a
				// chat.
				stackFromEnd = true
			}
			addItemDecoration(RespondConversationItemDecoration())
			// Null on first creation; the posts observer attaches the adapter when data arrives.
			adapter = mAdapter
		}

		super.onViewCreated(view, savedInstanceState)

		(getMBinding() as FragmentRespondPrivateMessageBinding?)?.setPresenter(getMPresenter())

		ViewCompat.setElevation(requireView().findViewById<RelativeLayout>(R.id.flRespondComposerMessage), resources.getDimension(
				R.dimen.elevation_mention_sourcebar))

		mDisposableMessageTextChanged = RxTextView.afterTextChangeEvents(requireView().findViewById<EditText>(R.id.etRespondConversationNewMessage))
				.subscribe(object : Consumer<TextViewAfterTextChangeEvent> {
					override fun accept(event: TextViewAfterTextChangeEvent?) {
						// Multi-line input aligns to the bottom, a single line is centered vertically.
						if (requireView().findViewById<EditText>(R.id.etRespondConversationNewMessage).lineCount > 1) {
							requireView().findViewById<LinearLayout>(R.id.llRespondConversationNewMessage).gravity = Gravity.BOTTOM
						} else {
							requireView().findViewById<LinearLayout>(R.id.llRespondConversationNewMessage).gravity = Gravity.CENTER_VERTICAL
						}
						// Send is enabled only for non-empty text; a null event or editable counts
						// as length 0 and disables it.
						requireView().findViewById<ImageView>(R.id.btRespondConversationMessageSend).isEnabled = (event?.editable()?.length ?: 0) > 0
					}
				})
		// Only the show event is handled; hiding the keyboard leaves the scroll position as it is.
		SoftKeyboard(requireView().findViewById<ConstraintLayout>(R.id.rootView), context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).setSoftKeyboardCallback(object : SoftKeyboard.SoftKeyboardChanged {
			override fun onSoftKeyboardHide() {
			}

			override fun onSoftKeyboardShow() {
				autoScrollDown()
			}
		})
	}

	override fun autoScrollDown() {
		// Does nothing until the first posts have created the adapter.
		if (mAdapter != null) {
			requireView().findViewById<RecyclerView>(R.id.rvRespondConversationPosts).apply {
				smoothScrollToPosition(mAdapter!!.itemCount)
			}
		}
	}

	override fun isAtTheBottomOfTheList(): Boolean {
		return (requireView().findViewById<RecyclerView>(R.id.rvRespondConversationPosts).layoutManager as LinearLayoutManager).let {
			(it.findLastCompletelyVisibleItemPosition() == (mAdapter?.itemCount ?: -1) - 1)
		}
	}

	override fun resetMessageComposer() {
		// Clearing the text fires the text-change listener, which disables send and resets the
		// input's gravity.
		requireView().findViewById<EditText>(R.id.etRespondConversationNewMessage).setText(SpannableStringBuilder(""))
	}

	/**
	 * With no presenter the press is reported as true.
	 */
	override fun onBackPressed(): Boolean = getMPresenter()?.onBackPressed() ?: true

	override fun onDestroyView() {
		super.onDestroyView()
		// Stops the listener, which calls requireView() and would throw once the view is gone.
		mDisposableMessageTextChanged?.dispose()
	}
	override fun getContentView(): Int = R.layout.fragment_respond_private_message

}
