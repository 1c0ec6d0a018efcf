/*
 * Answers questions about the stored account by calling read() and using only its first row, so
 * any extra rows are ignored. Each method reads the table again rather than caching. When no
 * account exists, or a field is null, the string getters return an empty string and the access
 * checks return false. haveFeature and havePublishAccess return null in that case instead.
 */
package net.midetia.android.core.db.dao

import net.midetia.android.core.db.models.AccountModel

class AccountDAO : DAO<AccountModel>(AccountModel::class){
    fun getAccountId(): String {
        val account = read()
        return if (account.isNotEmpty()) {
            account[0].id
        } else {
            ""
        }
    }
    fun getAccountName(): String {
        var name = ""
        getAccount()?.let {
            name = it.name ?: ""
        }
        return name
    }
    fun getAccountEmail(): String {
        var email = ""
        getAccount()?.let {
            email = it.email ?: ""
        }
        return email
    }
    fun getAccount(): AccountModel? {
        val account = read()
        return if (account.size != 0) {
            account[0]
        } else {
            null
        }
    }
    fun haveAccessToCustomDashboards(): Boolean {
        val account = read()
        return if (account.isNotEmpty()) {
            account[0].permissions?.read_dashboards ?: false
        } else {
            false
        }
    }
    fun haveAccessToTemplates(): Boolean {
        val account = read()
        return if (account.isNotEmpty()) {
            account[0]?.subscription?.statistics_access ?: false
        } else {
            false
        }
    }
    fun haveReachQuotaOfAlerts(): Boolean {
        val alerts = AlertDAO().read()
        var maxAlert = 0L
        getAccount()?.let {
            maxAlert = it.subscription?.max_alerts ?: 0L
        }
        // With no account, or no max_alerts, the limit stays 0, so any alert count counts as
        // reaching the quota. For example, max_alerts 5 with 5 stored alerts gives true, and with
        // 4 gives false.
        return alerts.size.toLong() >= maxAlert
    }
    fun haveFeature(feature: String): Boolean? {
        return this.getAccount()?.features?.contains(feature)
    }
    fun havePublishAccess(): Boolean? = this.getAccount()?.subscription?.publish_access
}
