/*
 * Drives the conversation-information screen. On attach it reads the conversation id from the
 * arguments and gets the view model scoped to the host fragment. On view creation it either loads
 * the information or restores earlier data, and it forwards participant taps to the view model.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import net.midetia.android.view.viewmodel.RespondConversatioInfosViewModel
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_PARTICIPANT

class RespondConversationInformationsPresenter(activity: Activity, currentContext: Context, callback: RespondConversationInformationsCallback) : AbstractPresenter<RespondConversationInformationsCallback>(activity, currentContext, callback) {

    lateinit var mConversationInfosViewModel: RespondConversatioInfosViewModel
    lateinit var mRespondConversationId:String

    override fun onAttach(arguments: Bundle?) {
        super.onAttach(arguments)
        // If the arguments or the key are missing, the id is an empty string, and that value still
        // reaches initializeInformations.
        mRespondConversationId = arguments?.getString("PARAM_RESPOND_CONVERSATION_ID_INFORMATIONS_CONV") ?: ""

        // Requires the host fragment reference to be set and not cleared.
        mConversationInfosViewModel = ViewModelProviders.of(this.getMFragmentRef()?.get()!!).get(RespondConversatioInfosViewModel::class.java)
    }

    override fun onViewCreated(savedInstanceState: Bundle?, arguments: Bundle?) {
        super.onViewCreated(savedInstanceState, arguments)

        // A null saved state means a first creation, so the data is loaded for the id; after a
        // recreation the view model's existing data is restored instead.
        if(savedInstanceState == null){
            mConversationInfosViewModel.initializeInformations(mRespondConversationId)
        }else{
            mConversationInfosViewModel.restoreDatas()
        }
    }

    /**
     * Only participant cells react. Any other view type returns null; otherwise the result of
     * cellExpanded for that position is returned.
     */
    fun onClickParticipant(viewType: Int, position: Int): kotlin.Pair<Int,Int>?{
        if(viewType == CELL_RESPOND_INFOS_PARTICIPANT){
            return mConversationInfosViewModel.cellExpanded(position)
        }else{
            return null
        }
    }

}
