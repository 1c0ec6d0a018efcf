package net.midetia.android.view.viewmodel

import android.app.Application

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import net.midetia.android.core.db.dao.RespondConversationDAL
import net.midetia.android.core.db.dao.RespondConversationDAO
import net.midetia.android.core.db.dao.RespondSocialAccountsDAL
import net.midetia.android.view.vo.RespondMemberAssignementVO

/**
 * Implements data binding's Observable by hand: callbacks registered here are kept in the
 * PropertyChangeRegistry and fired only through notifyPropertyChanged.
 */
class RespondConversationDetailsViewModel(application: Application) :
    AndroidViewModel(application), Observable {

    val callbacks: PropertyChangeRegistry = PropertyChangeRegistry()
    var mConversationIsOpened: MutableLiveData<Boolean> = MutableLiveData()
    val mAssigments: MutableLiveData<List<RespondMemberAssignementVO>> = MutableLiveData()
    var mConversationUsersNames: MutableLiveData<String> = MutableLiveData()
    var mAssigmentMemberId: MutableLiveData<String> = MutableLiveData()


    /**
     * Fills the three header live data values: assignments, user names and opened state.
     */
    fun initializeHeader(respondConversationId: String, respondSocialAccountId: String) {
        provideAssignementMembers(respondConversationId, respondSocialAccountId)
        provideConversationUserNames(respondConversationId)
        provideConversationState(respondConversationId)
    }

    /**
     * Returns the type of the conversation
     * @param respondConversationId conversationId
     * @return conversation type
     */
    fun getConversationType(respondConversationId: String): String {
        val dao = RespondConversationDAO()
        return dao.getConversationType(respondConversationId)
    }

    /**
     * Provide the assigment member of this conversation
     * @param respondConversationId Respond conversation Id
     * @param respondSocialAccountId Respond social account Id
     */
    fun provideAssignementMembers(respondConversationId: String, respondSocialAccountId: String) {
        val dao = RespondConversationDAO()
        val id = dao.getConversationMemberIdAssigned(respondConversationId)
        // The assigned member id is published at once, while the assignment list arrives later
        // through the callback below.
        mAssigmentMemberId.value = id
        val socialAccountDAL = RespondSocialAccountsDAL()
        socialAccountDAL.provideRespondMembersAssignement(respondSocialAccountId, id) {
            // LiveData.setValue throws when called off the main thread, so this callback must run
            // on the main thread.
            mAssigments.value = it
        }
    }

    /**
     * Provide the list of user names of this conversation
     * @param respondConversationId Respond conversation Id
     */
    fun provideConversationUserNames(respondConversationId: String) {
        val dal = RespondConversationDAL()
        val names = dal.provideConversationUsersNames(respondConversationId)
        mConversationUsersNames.value = names
    }

    /**
     * Provide whether the conversation is currently opened to keep the
     * views up to date with the lastest change.
     * @param respondConversationId Respond conversation Id
     */
    fun provideConversationState(respondConversationId: String) {
        val dao = RespondConversationDAO()
        dao.conversationIsOpened(respondConversationId){
            // Runs each time the DAO reports a state, so a later change overwrites a value set
            // through setConversationIsOpen.
            mConversationIsOpened.value = it
        }
    }

    /**
     * Set the state of this conversation
     * @param opened whether the conversation is open
     */
    fun setConversationIsOpen(opened: Boolean){
        mConversationIsOpened.value = opened
    }

    /**
     * Observer method that can be used with [LifecycleOwner] to get the
     * conversation assignements
     * @param owner LifeCycleowner
     * @param observer observer of assigment
     */
    fun observeAssignements(
        owner: LifecycleOwner,
        observer: Observer<List<RespondMemberAssignementVO>>
    ) {
        // LiveData removes the observer when the owner is destroyed and delivers values only while
        // it is at least started.
        mAssigments.observe(owner, observer)
    }

    /**
     * Observer method that can be used with [LifecycleOwner] to get notified on the
     * opened state of the current conversation
     * @param owner LifeCycleowner
     * @param observer observer of current conversation
     */
    fun observeConversationState(
        owner: LifecycleOwner,
        observer: Observer<Boolean>
    ) {
        mConversationIsOpened.observe(owner, observer)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    fun notifyPropertyChanged(fieldId: Int) {
        // A fieldId of 0 (BR._all) tells binding listeners that every property changed; no sender
        // argument is passed.
        callbacks.notifyCallbacks(this, fieldId, null)
    }

}
