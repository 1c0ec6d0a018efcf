/*
 * Next-value callback for the social-accounts request: it logs when a Timber tree is planted, then
 * forwards the account list to the callback passed in at construction.
 */
package net.midetia.android.core.network.http

import io.reactivex.functions.Consumer

import net.midetia.android.core.db.models.RespondSocialAccountModel

import timber.log.Timber

class GetRespondSocialAccountsOnNext(
    private val call: (accounts: List<RespondSocialAccountModel>) -> Unit
) : Consumer<List<RespondSocialAccountModel>> {

    override fun accept(accounts: List<RespondSocialAccountModel>) {
        if (Timber.treeCount() > 0) {
            Timber.d("OnNext -> getRespondSocialAccounts")
        }

        call(accounts)
    }
}
