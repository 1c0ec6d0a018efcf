/*
 * Holds one alert draft that every caller shares through a single lazily built instance. A draft
 * is either started with createNewAlertInstance or handed in with setAlertToEdit; the keyword,
 * source, language and priority-source methods then change that draft in place. Every change goes
 * through safe calls, so with no draft, or a draft without a query, they quietly do nothing. The
 * can-add and can-remove checks report the limits (three per keyword list, ten languages, at least
 * one language), but the add methods themselves don't check them.
 */
package net.midetia.android.core.manager.alert

import java.util.Locale

import net.midetia.android.core.db.converter.type.ListMonitoredAccount
import net.midetia.android.core.db.converter.type.ListString
import net.midetia.android.core.db.dao.DataDAO
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.MonitoredAccountModel
import net.midetia.android.core.db.models.MonitoredWebsiteModel
import net.midetia.android.core.db.models.QueryModel

class AlertEditor {

    var alertEdited: AlertModel? = null
    var action: String = ""

    companion object {
        // the call form the Kotlin callers use; the JVM name keeps clear of the property getter
        @JvmName("instanceOf") fun getInstance() = instance
        /**
         * The lazy delegate and the Holder object both delay building the editor until it is first
         * read; instance and getInstance hand back that same object.
         */
        val instance: AlertEditor by lazy {
            Holder.INSTANCE
        }
    }

    private object Holder {
        val INSTANCE = AlertEditor()
    }


// Build new Alert to Edit

    fun createNewAlertInstance(){

        // Replaces any draft set before, so unsaved edits to it are dropped.
        alertEdited=AlertModel()
        alertEdited?.query=QueryModel()
        alertEdited?.sources = ListString()
        // Sources start as every key from DataDAO except four, which addSource can put back; keys
        // [web, news, tv] give sources [web, news].
        DataDAO().getSourceKeys().filter{ it != "linkedin" && it != "reviews"  && it != "tv"  && it != "radio" }.toMutableList().let{ alertEdited?.sources?.addAll(it) }
        alertEdited?.languages = ListString()
        // The draft starts with the device locale's language, so canRemoveAlertLanguages stays
        // false until a second language is added.
        alertEdited?.languages?.add(Locale.getDefault().language)


        alertEdited?.query?.included_keywords = ListString()
        alertEdited?.query?.required_keywords = ListString()
        alertEdited?.query?.excluded_keywords = ListString()
    }

    fun setAlertToEdit(alert: AlertModel?) {
        // Keeps the caller's reference rather than a copy, so edits show up on the passed object.
        alertEdited = alert
    }

    fun getAlertType(): String {
        return alertEdited?.type ?: ""
    }

    fun getAlertName(): String {
        return alertEdited?.name ?: ""
    }

    // The call forms the presenters use beside the ones here; the JVM names keep clear of them.
    @get:JvmName("alertTypeOf") val alertType: String get() = getAlertType()
    @get:JvmName("alertNameOf") val alertName: String get() = getAlertName()
    @JvmName("alertEditedOf") fun getAlertEdited(): AlertModel? = alertEdited
    @JvmName("actionTo") fun setAction(action: String) { this.action = action }

    fun addAlertNameAsIncludedKeywordIfEmpty() {
        // Runs when the included list is null or empty; a draft named "Acme" with no keywords ends
        // with included_keywords ["Acme"], and a null name adds "".
        if(alertEdited?.query?.included_keywords.isNullOrEmpty()) {
            alertEdited?.query?.included_keywords = ListString()
            alertEdited?.query?.included_keywords?.add(alertEdited?.name ?: "")
        }
    }


// Edit Alert Sources

    fun addPrioritySourceWeb(domain:String) {
        // The second argument is true only when the draft's type equals "company_3".
        this.alertEdited?.query?.monitored_website = MonitoredWebsiteModel(domain, "company_3" == alertEdited?.type)
    }

    fun clearPrioritySourceWeb() {
        this.alertEdited?.query?.monitored_website = null
    }

    fun addPrioritySourceTwitter(url:String, handle:String) {
        val prioWeb = MonitoredAccountModel(url = url, name = handle)
        // A fresh list each call keeps just one Twitter account; a second call drops the first.
        alertEdited?.monitored_twitter_accounts= ListMonitoredAccount()
        alertEdited?.monitored_twitter_accounts?.add(prioWeb)
    }

    fun clearPrioritySourceTwitter() {
        this.alertEdited?.monitored_twitter_accounts = null
    }

    fun addPrioritySourceFacebook(url:String, name:String, id:String, picture:String) {
        val prioFB = MonitoredAccountModel(name = name, url=url, facebook_id=id, tmpPictureUrl=picture)
        // As with Twitter, only the most recent Facebook page is kept.
        alertEdited?.monitored_facebook_pages= ListMonitoredAccount()
        alertEdited?.monitored_facebook_pages?.add(prioFB)
    }

    fun clearPrioritySourceFacebook() {
        this.alertEdited?.monitored_facebook_pages = null
    }

    fun havePrioritySources(): Boolean {
        // Any one of the three kinds is enough; an empty account list counts as none.
        return (this.alertEdited?.query?.monitored_website != null) || !(this.alertEdited?.monitored_twitter_accounts.isNullOrEmpty()) || !(this.alertEdited?.monitored_facebook_pages.isNullOrEmpty())
    }


// Edit Required keyword tag


    fun addRequiredKeyword(keyword:String) {
        // Creates the list on first use; with no query set, the keyword is not stored.
        if(this.alertEdited?.query?.required_keywords == null) this.alertEdited?.query?.required_keywords = ListString()
        this.alertEdited?.query?.required_keywords?.add(keyword)
    }

    fun canAddRequiredKeyword(): Boolean {
        // The limit is checked with under three, so two keywords allow one more; a null list
        // counts as zero and returns true.
        return (this.alertEdited?.query?.required_keywords?.size ?: 0) < 3
    }

    fun deleteRequiredKeyword(keyword:String) {
        this.alertEdited?.query?.required_keywords?.remove(keyword)
    }



    // Edit Optional keyword tag

    fun addOptionalKeyword(keyword:String) {
        if(this.alertEdited?.query?.included_keywords == null) this.alertEdited?.query?.included_keywords = ListString()
        this.alertEdited?.query?.included_keywords?.add(keyword)
    }

    fun canAddOptionalKeyword(): Boolean {
        return (this.alertEdited?.query?.included_keywords?.size ?: 0) < 3
    }

    fun deleteOptionalKeyword(keyword:String) {
        this.alertEdited?.query?.included_keywords?.remove(keyword)
    }


    // Edit Excluded keyword tag

    fun addExcludedKeyword(keyword:String) {
        if(this.alertEdited?.query?.excluded_keywords == null) this.alertEdited?.query?.excluded_keywords = ListString()
        this.alertEdited?.query?.excluded_keywords?.add(keyword)
    }

    fun canAddExcludedKeyword(): Boolean {
        return (this.alertEdited?.query?.excluded_keywords?.size ?: 0) < 3
    }

    fun deleteExcludedKeyword(keyword:String) {
        this.alertEdited?.query?.excluded_keywords?.remove(keyword)
    }

    fun containRequiredKeywords(): Boolean {
        return !(this.alertEdited?.query?.required_keywords.isNullOrEmpty())
    }
    fun containOptionalKeywords(): Boolean {
        return !(this.alertEdited?.query?.included_keywords.isNullOrEmpty())
    }
    fun containExcludedKeywords(): Boolean {
        return !(this.alertEdited?.query?.excluded_keywords.isNullOrEmpty())
    }

    // Edit Source use to filter Alert result

    fun addSource (key: String) {
        alertEdited?.sources?.add(key)
    }

    fun removeSource (key: String) {
        alertEdited?.sources?.remove(key)
    }

    fun canRemoveAlertLanguages(): Boolean {
        // Null languages give false; one language gives false and two give true, so the last
        // language can't be removed through this check.
        return (alertEdited?.languages != null && (alertEdited?.languages?.size ?: 1) > 1)
    }

    fun canAddAlertLanguage(): Boolean {
        // Nine languages still allow one more; ten do not.
        return (alertEdited?.languages != null && (alertEdited?.languages?.size ?: 10) < 10)
    }



    // Edit Language(s)

    fun addLanguage (lang: String) {
        alertEdited?.languages?.add(lang)
    }

    fun removeLanguages (lang: String) {
        alertEdited?.languages?.remove(lang)
    }

    fun putFirstKeyworkToAlertNameForAlertTypeOther(): Boolean {
        // Included keywords win over required ones: included ["shoes"] with required ["boots"]
        // sets the name to "shoes". When both are empty, or no draft is set, the name is left
        // unchanged and false is returned.
        var gotKeyword: Boolean = if (!alertEdited?.query?.included_keywords.isNullOrEmpty()) {
            alertEdited?.name = alertEdited?.query?.included_keywords?.get(0)
            true
        } else if (!alertEdited?.query?.required_keywords.isNullOrEmpty()) {
            alertEdited?.name = alertEdited?.query?.required_keywords?.get(0)
            true
        } else {
            false
        }
        return gotKeyword
    }
}
