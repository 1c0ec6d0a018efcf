/*
 * Presents a Facebook post conversation. onAttach gets the view model scoped to the host fragment.
 * onViewCreated then copies the conversation and social account ids from the activity intent into
 * it and asks for the post. Sending passes the message to the view model and clears the composer.
 * A subscription to the shared event bus starts when the presenter is built. It reloads posts from
 * the database on post or failed-reply events, and onDestroy disposes it.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import io.reactivex.functions.Consumer

import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.network.ws.WSRespondConversationPostEvent
import net.midetia.android.core.network.ws.WSRespondPendingReplyFailedEvent
import net.midetia.android.view.viewmodel.RespondFacebookPostViewModel

class RespondFacebookPostPresenter(activity: Activity, currentContext: Context, callback: RespondFacebookPostCallback) : AbstractPresenter<RespondFacebookPostCallback>(activity, currentContext, callback) {

    lateinit var mViewModel:RespondFacebookPostViewModel

    override fun onAttach() {
        super.onAttach()

        this.getMFragmentRef()?.get()?.let {
            mViewModel = ViewModelProviders.of(it).get(RespondFacebookPostViewModel::class.java)
        }
    }

    /**
     * Events of any other type are ignored. A failed reply also shows a short toast.
     */
    val mDisposable = RXEventBus.getInstance().toObservable().subscribe(Consumer<Any>{

        if(it is WSRespondPendingReplyFailedEvent){
            mViewModel.provideFacebookPostsFromDB()
            Toast.makeText(this.getMContext().get(), "Message could not be sent", Toast.LENGTH_SHORT).show()


        }else if(it is WSRespondConversationPostEvent){
            mViewModel.provideFacebookPostsFromDB()
        }


    })

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // An extra that is missing becomes an empty string.
        mViewModel.mRespondConversationId.value = this.getMActivity().get()?.intent?.getStringExtra("PARAM_RESPOND_CONVERSATION_ID") ?: ""
        mViewModel.mRespondSocialAccountId.value = this.getMActivity().get()?.intent?.getStringExtra("PARAM_RESPOND_SOCIAL_ACCOUNT_ID_SELECTED") ?: ""

        mViewModel.provideFacebookPost()
    }

    /**
     * The composer is cleared as soon as the message is handed to the view model, without waiting
     * for any outcome.
     */
    fun onClickSendMessage(message:String){
        mViewModel.sendMessage(message)
        val callback = this.getMCallback().get()
        callback?.clearFieldMessageComposer()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDisposable.dispose()
    }
}
