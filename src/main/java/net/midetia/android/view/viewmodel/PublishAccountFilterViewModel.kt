/*
 * Builds the publish account filter list and keeps its title and saved selection consistent.
 * getSocialAccounts fetches accounts over the Apollo layer, groups them by typename, and flattens
 * them into one list: a PublishSocialAccountTypeVO header, then a PublishSocialAccountVO row for
 * each account. Each row's selected flag is restored from the preference string set
 * "PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED". The list is then posted to LiveData on the UI
 * thread. clickSocialAccount toggles one row, and initializeTitle, which runs after every load or
 * toggle, rewrites that preference with the selected ids and recomputes the title LiveData.
 */
package net.midetia.android.view.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import net.midetia.android.MentionApplication
import net.midetia.android.R
import net.midetia.android.core.db.models.MentionSocialAccountModel
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.getApolloHttpLayer
import net.midetia.android.core.utils.launch
import net.midetia.android.core.utils.toUIThread
import net.midetia.android.view.vo.AbsPublishSocialAccountVO
import net.midetia.android.view.vo.PublishSocialAccountTypeVO
import net.midetia.android.view.vo.PublishSocialAccountVO

class PublishAccountFilterViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Flat list that mixes header and account rows, so list positions count headers too.
     */
    private val mSocialAccounts = MutableLiveData<List<AbsPublishSocialAccountVO>>()
    /**
     * Title text derived from the selection count; it is only set by initializeTitle.
     */
    private val mTitle = MutableLiveData<String>()

    /**
     * Get social accounts
     */
    fun getSocialAccounts() {
        getApolloHttpLayer().getMentionSocialAccount({ e ->
            launch {
                // Built inside launch and published only from toUIThread, because LiveData.value
                // must be set on the main thread.
                val socialAccounts = mutableListOf<AbsPublishSocialAccountVO>()
                // group by social network type
                val networkTypeMap = mutableMapOf<String?, MutableList<MentionSocialAccountModel>>()
                for (social in e) {
                    // A mutableMapOf keeps insertion order, so groups appear in the order each
                    // typename is first met; a null typename forms its own group.
                    var socialAccountList = networkTypeMap[social.typename]
                    if (socialAccountList == null) {
                        socialAccountList = mutableListOf()
                        networkTypeMap[social.typename] = socialAccountList
                    }
                    socialAccountList.add(social)
                }
                // initialize values
                val socialAccountsFiltered = PreferenceManager.getInstance().getStringSet("PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED", null)
                val socialAccountIdsSaved = mutableSetOf<String>()
                for (entry in networkTypeMap.entries) {
                    // Accounts typed "AbstractSocialAccount" get neither a header nor rows.
                    if (entry.key != "AbstractSocialAccount") {
                        // An unmatched key, including null, still adds a header, with an empty
                        // label.
                        socialAccounts.add(PublishSocialAccountTypeVO(when (entry.key) {
                            "FacebookPageAccount" -> getApplication<MentionApplication>().getString(R.string.facebook_account)
                            "TwitterAccount" -> getApplication<MentionApplication>().getString(R.string.twitter_account)
                            "InstagramAccount" -> getApplication<MentionApplication>().getString(R.string.instagram_account)
                            "LinkedinPageAccount" -> getApplication<MentionApplication>().getString(R.string.linkedin_account)
                            else -> ""
                        }))
                        for (social in entry.value) {
                            val socialAccountVO = PublishSocialAccountVO()
                            // Null id, name or typename become empty strings, so two accounts with
                            // null ids share the id "" in the saved set.
                            socialAccountVO.id = social.id ?: ""
                            socialAccountVO.name = social.name ?: ""
                            socialAccountVO.type = social.typename ?: ""

                            // check if already saved
                            if (socialAccountsFiltered == null) {
                                // on first launch, all social accounts are selected
                                socialAccountIdsSaved.add(socialAccountVO.id)
                                socialAccountVO.selected.set(true)
                            } else if (socialAccountsFiltered.contains(socialAccountVO.id)) {
                                socialAccountVO.selected.set(true)
                            } else {
                                socialAccountVO.selected.set(false)
                            }
                            socialAccounts.add(socialAccountVO)
                        }
                    }
                }
                // on first launch, save social accounts selected
                if (socialAccountsFiltered == null) {
                    // initializeTitle runs right after this and rewrites the same key from the
                    // selected rows, which at this point are all of them.
                    PreferenceManager.getInstance().putStringSet("PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED", socialAccountIdsSaved)
                }

                toUIThread {
                    mSocialAccounts.value = socialAccounts
                    initializeTitle()
                }
            }
        }, {
        })
    }

    /**
     * Initialize the title
     */
    private fun initializeTitle() {
        // Header rows are dropped here, so counts cover accounts only.
        val accounts = (mSocialAccounts.value ?: listOf()).filterIsInstance<PublishSocialAccountVO>()
        val selectedAccounts = accounts.filter { it.selected.get() }
        val ids = selectedAccounts.map { it.id }.toMutableSet()
        // Persisting on every call keeps the stored filter equal to the on-screen selection after
        // each toggle.
        PreferenceManager.getInstance().putStringSet("PREFERENCE_PUBLISH_SOCIAL_ACCOUNTS_FILTERED", ids)
        // The order matters for an empty list: 0 == 0 matches the first branch, giving the
        // all-selected text. With 5 accounts and 2 selected, the result is the numbered string
        // with 2.
        mTitle.value = when {
            accounts.size == selectedAccounts.size -> getApplication<MentionApplication>().getString(R.string.publish_account_all_selected)
            selectedAccounts.isEmpty() -> getApplication<MentionApplication>().getString(R.string.publish_account_not_selected)
            else -> getApplication<MentionApplication>().getString(R.string.publish_account_selected_number, selectedAccounts.size)
        }
    }

    /**
     * Click on social account
     */
    fun clickSocialAccount(position: Int) {
        // The position includes headers; it is ignored when the list is null and throws when out
        // of range.
        val vo = mSocialAccounts.value?.get(position)
        if (vo is PublishSocialAccountVO) {
            // The flag is flipped in place without a new list value, so only the title LiveData
            // gets a new value.
            vo.selected.set(vo.selected.get().not())
            initializeTitle()
        }
    }

    /**
     * Observe SocialAccounts
     */
    fun observePublishAccountFilter(owner: LifecycleOwner, observer: Observer<List<AbsPublishSocialAccountVO>>) {
        mSocialAccounts.observe(owner, observer)
    }

    /**
     * Observe title
     */
    fun observeTitle(owner: LifecycleOwner, observer: Observer<String>) {
        mTitle.observe(owner, observer)
    }
}
