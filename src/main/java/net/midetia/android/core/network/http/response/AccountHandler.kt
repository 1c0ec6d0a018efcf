/*
 * Saves the account from a response, merging it into the stored account when one exists. It then
 * passes the account's email, id and name to Crashlytics, and its id and email to preferences.
 */
package net.midetia.android.core.network.http.response

import com.crashlytics.android.Crashlytics

import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.databaseModelUpdater
import net.midetia.android.core.manager.PreferenceManager

class AccountHandler : ResponseHandler<AccountModel, AccountModel>() {

    override fun execute(model: AccountModel?): AccountModel {
        val accountDAO = AccountDAO()

        var account = model
        if (model != null) {
            val accountDb = accountDAO.getAccount()
            if (accountDb == null) {
                accountDAO.insert(model)
            } else {
                // The stored row takes the new values and becomes the result, so callers get the
                // database instance.
                databaseModelUpdater(accountDb, model)
                accountDAO.update(accountDb)
                account = accountDb
            }
        }

        // With a null model nothing is saved, and null values are passed on here and below.
        Crashlytics.setUserEmail(account?.email)
        Crashlytics.setUserIdentifier(account?.id)
        Crashlytics.setUserName(account?.name)

        PreferenceManager.getInstance().putString("preference.account.id", account?.id)
        PreferenceManager.getInstance().putString("preference.account.email", account?.email)

        return account ?: AccountModel()
    }

}
