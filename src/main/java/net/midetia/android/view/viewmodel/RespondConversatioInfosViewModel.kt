/*
 * Holds conversation information and the expanded participant cell for a respond conversation
 * screen. initializeInformations first publishes locally stored data through
 * RespondConversationDAL. It then asks the Apollo layer to refresh the conversation and, once that
 * call returns, reads local storage again and republishes. cellExpanded keeps at most one expanded
 * position, and restoreDatas calls notifyData on both LiveData fields.
 */
package net.midetia.android.view.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import net.midetia.android.core.db.dao.RespondConversationDAL
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.core.utils.notifyData
import net.midetia.android.view.vo.RespondConversationInfosVO

class RespondConversatioInfosViewModel(application: Application) : AndroidViewModel(application) {

    private val mConversationInfos = MutableLiveData<List<RespondConversationInfosVO>>()
    /**
     * Holds zero or one position. It is mutated in place, so changes made by cellExpanded assign
     * no new value to the LiveData.
     */
    private val mExpandCellParticipants = MutableLiveData<MutableList<Int>>()

    /**
     * Initialize conversations
     */
    fun initializeInformations(respondConversatioId: String) {
        // attempt to show data from local storage
        RespondConversationDAL().provideRespondConversationInformations(getApplication(), respondConversatioId) {
            mConversationInfos.value = it
        }

        // update local storage from webservice
        getApolloHttpLayer().getRespondConversationInformations(respondConversatioId) {
            // conversation data has been updated
            RespondConversationDAL().provideRespondConversationInformations(getApplication(), respondConversatioId) {
                mConversationInfos.value = it
            }
        }
    }

    /**
     * Observe conversation infos
     */
    fun observeConversationInfos(owner: LifecycleOwner, observer: Observer<List<RespondConversationInfosVO>>) {
        mConversationInfos.observe(owner, observer)
    }

    /**
     * Observe expanded cell
     */
    fun observeExpandCellPosition(owner: LifecycleOwner, observer: Observer<MutableList<Int>>) {
        mExpandCellParticipants.observe(owner, observer)
    }

    /**
     * Click on cell
     * @return first means old position, second means new position
     */
    fun cellExpanded(position: Int): Pair<Int, Int> {
        // Lazily creates the list on first use, so the later null-safe calls always find a list.
        if (mExpandCellParticipants.value == null) {
            mExpandCellParticipants.value = mutableListOf()
        }
        return if (mExpandCellParticipants.value?.contains(position) == true) {
            // hide the list by clicking again
            mExpandCellParticipants.value?.clear()
            Pair(-1, -1)
        } else {
            val oldPosition = if (mExpandCellParticipants.value != null && mExpandCellParticipants.value?.isNotEmpty() == true) {
                mExpandCellParticipants.value?.get(0) ?: -2
            } else -2
            mExpandCellParticipants.value?.clear()
            mExpandCellParticipants.value?.add(position)
            Pair(oldPosition, position)
        }
    }

    /**
     * Notify livedata
     */
    fun restoreDatas() {
        // notifyData is applied to both fields, including the in-place expanded list that
        // cellExpanded never reassigns.
        mConversationInfos.notifyData()
        mExpandCellParticipants.notifyData()
    }
}
