/*
 * Shows a list of Facebook data items fed by a ViewModel observer, with a message composer under
 * it. The observer is registered in onAttach and creates the adapter on its first delivery.
 * onViewCreated attaches the layout manager and any existing adapter, binds the presenter into the
 * data binding, and watches the message field to set row gravity and enable the send button. The
 * text subscription is disposed in onDestroyView, and the presenter empties the field through
 * clearFieldMessageComposer.
 */
package net.midetia.android.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_respond_facebook_post.view.*
import net.midetia.android.R
import net.midetia.android.SoftKeyboard
import net.midetia.android.databinding.FragmentRespondFacebookPostBinding
import net.midetia.android.view.adapter.RespondFacebookPostAdapter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondFacebookPostCallback
import net.midetia.android.view.presenter.RespondFacebookPostPresenter
import net.midetia.android.view.viewmodel.RespondFacebookPostViewModel
import net.midetia.android.view.vo.RespondFacebookDataVO

@PresenterProcessor(presenterClass = RespondFacebookPostPresenter::class)
class RespondFacebookPostFragment : AbstractFragment<RespondFacebookPostCallback, RespondFacebookPostPresenter>(),
        RespondFacebookPostCallback {


    override fun getViewCallback(): RespondFacebookPostCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_facebook_post

    /**
     * Created by the observer on the first delivery and kept on the fragment, so it can be
     * reattached when the view is recreated.
     */
    private var mAdapter: RespondFacebookPostAdapter? = null

    /**
     * Holds the subscription to the message field's text changes until onDestroyView disposes it.
     */
    var mDisposableMessageTextChanged: Disposable? = null

    /**
     * A null list is treated as an empty one. The first delivery creates and attaches the adapter,
     * and later ones only swap its data.
     */
    val mObserveFacebookDatas: Observer<List<RespondFacebookDataVO>> = object : Observer<List<RespondFacebookDataVO>> {
        override fun onChanged(vos: List<RespondFacebookDataVO>?) {
            if (mAdapter == null) {
                mAdapter = RespondFacebookPostAdapter(context,
                        vos ?: arrayListOf())
                // Stable ids are set before the adapter is attached, as RecyclerView requires.
                mAdapter?.setHasStableIds(true)
                requireView().rvRespondFacebookPost.adapter = mAdapter
            } else {
                mAdapter?.setDatas(vos ?: arrayListOf())
            }
        }
    }

    override fun onAttach(context: Context) {
        // ViewModelProviders.of(this) scopes the model to this fragment, and the observer is
        // registered with the fragment as lifecycle owner.
        val mModel = ViewModelProviders.of(this).get(RespondFacebookPostViewModel::class.java)
        mModel.observeAssignements(this, mObserveFacebookDatas)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().rvRespondFacebookPost.layoutManager = LinearLayoutManager(context)
        // This reattaches an adapter kept from an earlier view. On a first creation it is still
        // null, and the observer attaches the adapter when data arrives.
        requireView().rvRespondFacebookPost.adapter = mAdapter
        super.onViewCreated(view, savedInstanceState)
        (mBinding as? FragmentRespondFacebookPostBinding)?.presenter = mPresenter
        ViewCompat.setElevation(requireView().flRespondComposerMessage, resources.getDimension(R.dimen.elevation_mention_sourcebar))
        mDisposableMessageTextChanged = RxTextView.afterTextChangeEvents(requireView().etRespondConversationNewMessage).subscribe(object : Consumer<TextViewAfterTextChangeEvent> {
            override fun accept(textChangeEvent: TextViewAfterTextChangeEvent) {
                // With more than one line, the composer row aligns its children to the bottom.
                // Otherwise they are centered vertically.
                val lineCount = requireView().etRespondConversationNewMessage.lineCount
                if (lineCount > 1) {
                   requireView().llRespondConversationNewMessage.gravity = Gravity.BOTTOM
                } else {
                    requireView().llRespondConversationNewMessage.gravity = Gravity.CENTER_VERTICAL
                }
                // Only the length is checked, so a message of a single space still enables the
                // send button.
                requireView().btRespondConversationMessageSend.isEnabled = textChangeEvent.editable() != null && textChangeEvent.editable()!!.isNotEmpty()
            }
        })
        // The !! below needs a context and the input method service here; without them it throws.
        val am = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        SoftKeyboard(requireView().findViewById<ConstraintLayout>(R.id.rootView), am!!)
                .setSoftKeyboardCallback(object : SoftKeyboard.SoftKeyboardChanged {
                    override fun onSoftKeyboardHide() {
                    }

                    override fun onSoftKeyboardShow() {
                    }
                })
    }

    override fun clearFieldMessageComposer() {
        // Setting empty text fires the text-change subscription, which disables the send button
        // again.
        requireView().etRespondConversationNewMessage.setText("")
    }

    override fun onDestroyView() {
        // Disposed before the view goes away, because the subscriber calls requireView on each
        // event.
        if (mDisposableMessageTextChanged != null) {
            mDisposableMessageTextChanged!!.dispose()
        }
        super.onDestroyView()
    }

}
