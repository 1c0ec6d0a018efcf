/*
 * Holds the social-account lists that the respond-management screen shows and runs the server
 * calls that change them. Connected respond accounts flow from RespondSocialAccountsDAL and
 * apolloHttpLayer into respondSocialAccounts and nbRespondSCLConnected. Accounts linked to mention
 * but not yet connected to respond flow into socialAccountLinked. Views subscribe through the
 * observe helpers, and the other actions report back through success and failure lambdas. The
 * class also implements data-binding Observable by handing callbacks to a PropertyChangeRegistry.
 */
package net.midetia.android.view.viewmodel

import android.app.Application
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import net.midetia.android.core.db.dao.MentionSocialAccountDAL
import net.midetia.android.core.db.dao.RespondSocialAccountsDAL
import net.midetia.android.core.network.http.apolloHttpLayer
import net.midetia.android.core.utils.notifyData
import net.midetia.android.view.vo.RespondSocialAccountVO

class RespondManageSCViewModel(
    application: Application
) : AndroidViewModel(application), Observable {

    //Observers
    val respondSocialAccounts = MutableLiveData<List<RespondSocialAccountVO>>()
    /**
     * Filled only by loadSocialAccountNotConnectedToRespond, with accounts linked to mention but
     * not connected to respond.
     */
    val socialAccountLinked = MutableLiveData<List<RespondSocialAccountVO>>()
    /**
     * Must be set before disableRespondSocialAccount runs, because that method reads its
     * socialAccountId.
     */
    val respondSocialAccountSelected = MutableLiveData<RespondSocialAccountVO>()
    val nbRespondSCLConnected = MutableLiveData<Int>()
    fun observeRespondSocialAccounts(owner: LifecycleOwner, observer: Observer<List<RespondSocialAccountVO>>) {
        respondSocialAccounts.observe(owner, observer)
    }

    fun observeSocialAccountLinked(
            owner: LifecycleOwner,
            observer: Observer<List<RespondSocialAccountVO>>) {
        socialAccountLinked.observe(owner, observer)
    }

    /**
     * Local data is published first, then published again once the network refresh calls back, so
     * observers can receive two updates per call. The count is set before the list each time.
     */
    fun loadRespondSocialAccountsConnected() {
        RespondSocialAccountsDAL().provideRespondSocialAccounts {
            nbRespondSCLConnected.value = it.size
            respondSocialAccounts.value = it
        }
        apolloHttpLayer.getRespondSocialAccounts {
            RespondSocialAccountsDAL().provideRespondSocialAccounts {
                nbRespondSCLConnected.value = it.size
                respondSocialAccounts.value = it
            }
        }
    }

    /**
     * When no account is selected, an empty id is sent to the server. The callback's string is
     * matched against socialAccountId, and the match is removed from the current list in place.
     */
    fun disableRespondSocialAccount(delete: () -> Unit) {
        apolloHttpLayer.disableRespondSocialAccount(respondSocialAccountSelected.value?.socialAccountId
                ?: "") {
            val disableRespondSC = respondSocialAccounts.value?.find { rsCA ->
                rsCA.socialAccountId == it
            }
            @Suppress("UNCHECKED_CAST")
            (respondSocialAccounts.value as MutableCollection<RespondSocialAccountVO?>?)?.remove(disableRespondSC)
            // Because the list instance stays the same after removal, this re-emits it so
            // observers see the change.
            respondSocialAccounts.notifyData()
            delete()
        }
    }

    //SocialAccount linked to mention not connected to respond

    fun loadSocialAccountNotConnectedToRespond() {
        apolloHttpLayer.getSocialAccountLinkedToMentionNotConnectedToRespond {
            MentionSocialAccountDAL().provideSocialAccountNotConnectedToRespond(it) {
                socialAccountLinked.value = it
            }
        }
    }

    /**
     * A null account sends an empty id. The server's string result is passed straight to success.
     */
    fun connectSocialAccountLinkedToMention(socialAccountLinked: RespondSocialAccountVO?, success: (String) -> Unit, failed: () -> Unit) {
        apolloHttpLayer.connectSocialAccountLinkedToMention(socialAccountLinked?.socialAccountId
                ?: "", {
            success(it)
        }, { failed() })
    }


    fun linkedNewFacebookSocialAccountToMention(token_id: String, success: (String) -> Unit, failed: (Throwable) -> Unit) {
        apolloHttpLayer.addMentionSocialAccountFacebookPage(token_id, {
            success(it)
        }, {
            failed(it)
        })
    }

    fun linkedNewTwitterSocialAccountToMention(token: String, success: (String) -> Unit, failed: (Throwable) -> Unit) {
        apolloHttpLayer.addMentionSocialAccountTwitter(token, {
            success(it)
        }, {
            failed(it)
        })
    }

    /**
     * The unconnected accounts are fetched again and matched by restID(), but the connect call
     * uses the match's id(). If nothing matches, failed runs and no connect request is made.
     */
    fun connectSocialAccountAfterLinkedToMention(id: String, success: () -> Unit, failed: () -> Unit) {
        apolloHttpLayer.getSocialAccountLinkedToMentionNotConnectedToRespond { sc ->
            sc.find { it.restID() == id }?.let {
                apolloHttpLayer.connectSocialAccountLinkedToMention(it.id(), {
                    success()
                }, {
                    failed()
                })
            } ?: failed()

        }
    }

    //observableFields
    private val callbacks = PropertyChangeRegistry()
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.remove(callback)
    }

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        callbacks.add(callback)
    }

    /**
     * Every registered callback receives this object as the sender, together with fieldId.
     */
    fun notifyPropertyChanged(fieldId: Int) {
        callbacks.notifyCallbacks(this, fieldId, null)
    }
}
