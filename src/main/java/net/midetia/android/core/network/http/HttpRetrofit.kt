/*
 * Implements HttpFacade by forwarding each call to the injected Service. Most calls first insert
 * the current account id, read from PreferenceManager under "preference.account.id" and replaced
 * by "" when the lookup returns null. Most methods return the service's RxJava Observable
 * unchanged. A few return a coroutine Deferred or a raw Retrofit Call, and the two push-token
 * methods execute their Call synchronously and turn failures into default values. Methods that
 * take a url pass an address built by the caller straight through, with no account id. The class
 * keeps no state besides the service, so the account id is read again on every call.
 */
package net.midetia.android.core.network.http

import io.reactivex.Observable

import java.io.IOException

import kotlinx.coroutines.Deferred

import net.midetia.android.core.db.models.AccountDataModel
import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.AddedTeamMemberModel
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.AlertPreferenceDataModel
import net.midetia.android.core.db.models.ChartBaseDatasModel
import net.midetia.android.core.db.models.ChartMetaDataModel
import net.midetia.android.core.db.models.DataModel
import net.midetia.android.core.db.models.FBDataModel
import net.midetia.android.core.db.models.FBSuccess
import net.midetia.android.core.db.models.InstagramCommentDataModel
import net.midetia.android.core.db.models.InstagramCommentsDataModel
import net.midetia.android.core.db.models.InstagramPostDataModel
import net.midetia.android.core.db.models.LinkedinPostModel
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.db.models.MentionDataModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.MfaStatusDataModel
import net.midetia.android.core.db.models.RecoverPasswordModel
import net.midetia.android.core.db.models.ReportDataModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.db.models.StatsDataModels
import net.midetia.android.core.db.models.TagsStatsDataModel
import net.midetia.android.core.db.models.TeamMemberDataModel
import net.midetia.android.core.db.models.TeamMembersDataModel
import net.midetia.android.core.db.models.TokenModel
import net.midetia.android.core.db.models.TweetPostDataModel
import net.midetia.android.core.db.models.TweetRelatedPostDataModel
import net.midetia.android.core.db.models.TwitterProfileWrapperModel
import net.midetia.android.core.manager.PreferenceManager
import net.midetia.android.core.network.http.entity.AlertPreferenceEntity
import net.midetia.android.core.network.http.entity.AlertSocialAccountShareEntity
import net.midetia.android.core.network.http.entity.EnterpriseInformationsEntity
import net.midetia.android.core.network.http.entity.FacebookCommentEntity
import net.midetia.android.core.network.http.entity.FacebookPageDataEntity
import net.midetia.android.core.network.http.entity.NewUserEntity
import net.midetia.android.core.network.http.entity.NotificationEntity
import net.midetia.android.core.network.http.entity.OAuth2Entity
import net.midetia.android.core.network.http.entity.ProfileAvatarEntity
import net.midetia.android.core.network.http.entity.ProfileInformationEntity
import net.midetia.android.core.network.http.entity.PushTokenDataEntity
import net.midetia.android.core.network.http.entity.PushTokenEntity
import net.midetia.android.core.network.http.entity.TeamMemberAccountEntities
import net.midetia.android.core.network.http.entity.TeamMemberEntity
import net.midetia.android.core.network.http.entity.TwitterActionEntity

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * Every override is a single-expression delegation except registerPushNotifications and
 * unregisterPushNotifications. Threading, error delivery and cancellation are therefore decided by
 * the service and by the Observable, Deferred or Call it returns, not by this class.
 */
class HttpRetrofit(private val service: Service) : HttpFacade() {
    /**
     * The credentials are wrapped in an OAuth2Entity and no account id is read, so this call does
     * not depend on any stored account.
     */
    override fun oauth2(username:String, password: String): Observable<TokenModel> = service.oauth2(OAuth2Entity(username, password))
    /**
     * Uses property syntax on the service, so its getter runs each time this method is called. The
     * same applies to getMe, getData and getData2.
     */
    override fun getMfaStatus(): Observable<MfaStatusDataModel> = service.mfaStatus
    override fun requestMfaSms(): Observable<MfaStatusDataModel> = service.requestMfaSms()
    override fun confirmMfaSms(code: String): Observable<MfaStatusDataModel> = service.confirmMfaSms(code)
    override fun getMe(): Observable<MeModel> = service.me
    /**
     * The caller may pass null for openIdIdentity; it is forwarded by name into NewUserEntity as
     * given.
     */
    override fun register(email: String, name: String, password: String, openIdIdentity: String?): Observable<AccountModel> = service.register(NewUserEntity(email, name, password, openIdIdentity = openIdIdentity))
    /**
     * The account id is taken when this method is called, not when the returned Observable is
     * subscribed. If the stored id changes between the two, the request still carries the old one.
     * A missing preference and a null lookup both produce "". The same pattern is repeated in
     * every account-scoped method below.
     */
    override fun deleteAccount(): Observable<Boolean> = service.deleteAccount(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getAccounts(): Observable<AccountDataModel> = service.getAccount(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getData(): Observable<DataModel> = service.data
    override fun getAlerts(): Observable<AlertDataModel> = service.getAlerts(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getAlert(alertId: String): Observable<AlertDataModel> = service.getAlert(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId)
    /**
     * Takes a complete url, so the caller decides which account and query the address targets.
     */
    override fun getAlertsFromLink(url: String): Observable<AlertDataModel> = service.getAlertsFromLink(url)
    /**
     * Same request as getAlertsFromLink, but as an unstarted Retrofit Call. The caller must
     * execute or enqueue it, and a Retrofit Call can run only once; clone it to retry.
     */
    override fun getAlertsFromLink2(url: String): Call<AlertDataModel> = service.getAlertsFromLink2(url)
    /**
     * This method and getTeamMembers2, getAlerts2 and getAlertsFromLink3 return a Deferred, so
     * callers await the result from a coroutine instead of subscribing.
     */
    override fun getData2(): Deferred<DataModel> = service.data2
    override fun getTeamMembers2(): Deferred<TeamMembersDataModel> = service.getTeamMembers2(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getAlerts2(): Deferred<AlertDataModel> = service.getAlerts2(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getAlertsFromLink3(url: String): Deferred<AlertDataModel> = service.getAlertsFromLink3(url)
    /**
     * No return type is written here, so it is inferred from service.createAlert. Changing that
     * service signature changes this override's type, which must still match HttpFacade. editAlert
     * works the same way.
     */
    override fun createAlert(alert: AlertModel) = service.createAlert(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alert)
    override fun editAlert(alertId: String, alert: AlertModel) = service.editAlert(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, alert)
    override fun facebookConnectMention(url: String): Observable<SocialNetworkConnectModel> = service.facebookConnectionMention(url)
    /**
     * The three values are sent as one map with the keys "token", "client_id" and
     * "mention_provider". Because the result is a Response<Void>, the caller reads the status code
     * and headers rather than a body.
     */
    override fun connectViaFacebook(url: String, token: String, mention_provider: String, client_id: String): Observable<Response<Void>> =
        service.connectViaFacebook(url, mutableMapOf("token" to token, "client_id" to client_id, "mention_provider" to mention_provider))
    override fun googleConnectMention(url: String): Observable<SocialNetworkConnectModel> = service.googleConnectionMention(url)
    /**
     * Sends the account id, alert id, privateMessageMetadata flag and timezone, plus the caller's
     * options map of extra string pairs. The url-only overload under Report is a separate method
     * chosen by its single argument.
     */
    override fun getMentions(alertId: String, privateMessageMetadata: Boolean, timezone: String, options: Map<String, String>): Observable<MentionDataModel> = service.getMentions(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, privateMessageMetadata, timezone, options)
    /**
     * The whole array of mentions goes in one request, and the service answers with a list of
     * MentionDataModel.
     */
    override fun updateMentions(alertId: String, mentions: Array<MentionModel>): Observable<List<MentionDataModel>> = service.updateMentions(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, mentions)
    override fun readMention(alertId: String, mentionId: String, mention: MentionModel): Observable<MentionDataModel> = service.readMention(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, mentionId, mention)
    override fun markAllAsRead(alertId: String): Observable<AlertDataModel> = service.markAllAsRead(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId)
    override fun getInstagramPost(socialAccountId: String, mediaId: String): Observable<InstagramPostDataModel> = service.getInstagramPost(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, mediaId)
    override fun getInstagramComments(socialAccountId: String, mediaId: String): Observable<InstagramCommentsDataModel> = service.getInstagramComments(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, mediaId)
    override fun postInstagramComment(
        socialAccountId: String,
        mediaId: String,
        alertId: String,
        mentionId: String,
        comment: String
    ): Observable<InstagramCommentDataModel> = service.postInstagramComment(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, mediaId, alertId, mentionId, comment)
    override fun deleteInstagramComment(
        socialAccountId: String,
        mediaId: String,
        commentId: String,
        mentionId: String,
        alertId: String
    ): Observable<InstagramCommentDataModel> = service.deleteInstagramComment(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, mediaId, commentId, mentionId, alertId)
    /**
     * Forwards to service.likeInstagramPost and passes alertId before mentionId, the reverse of
     * this method's own parameter order. Keep that mapping in mind when changing either signature.
     */
    override fun likeInstagramComment(
        socialAccountId: String,
        mediaId: String,
        mentionId: String,
        alertId: String
    ): Observable<InstagramPostDataModel> = service.likeInstagramPost(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, mediaId, alertId, mentionId)
    /**
     * includeEntities and suppressResponseCodes are forwarded unchanged as strings, so the caller
     * supplies their exact text form.
     */
    override fun getTweetDetails(
        socialAccountId: String,
        tweetId: String,
        includeEntities: String,
        suppressResponseCodes: String
    ): Observable<TweetPostDataModel> = service.getTweetDetails(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, tweetId, includeEntities, suppressResponseCodes)
    override fun getRelatedTweets(socialAccountId: String, tweetId: String): Observable<TweetRelatedPostDataModel> = service.getRelatedTweets(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, tweetId)
    override fun replyTwitter(
        socialAccountId: String,
        alertId: String,
        mentionId: String,
        status: String,
        replyToStatusId: String
    ): Observable<TwitterActionEntity> = service.replyTwitter(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, alertId, mentionId, status, replyToStatusId)
    override fun retweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TwitterActionEntity> = service.retweet(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, tweetId, alertId, mentionId)
    override fun likeTweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TweetPostDataModel> = service.likeTweet(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, tweetId, alertId, mentionId)
    override fun unlikeTweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TweetPostDataModel> = service.unlikeTweet(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, tweetId, alertId, mentionId)
    /**
     * Kotlin picks between the two getFacebookPost overloads by argument count. Three arguments
     * send no socialAccountId, and four arguments send it ahead of alertId. parentId may be null
     * in both.
     */
    override fun getFacebookPost(alertId: String, mentionId: String, parentId: String?): Observable<FBDataModel> = service.getFacebookPost(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, mentionId, parentId)
    override fun getFacebookPost(socialAccountId: String, alertId: String, mentionId: String, parentId: String?): Observable<FBDataModel> = service.getFacebookPost(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, alertId, mentionId, parentId)
    override fun commentPostOrReplyCommentFacebook(
        socialAccountId: String,
        postOrCommentId: String,
        alertId: String,
        mentionId: String,
        comment: FacebookCommentEntity
    ): Observable<FBDataModel> = service.commentPostOrReplyCommentFacebook(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, postOrCommentId, alertId, mentionId, comment)
    override fun likePostOrCommentFacebook(
        socialAccountId: String,
        postOrCommentId: String,
        alertId: String,
        mentionId: String
    ): Observable<FBSuccess> = service.likePostOrCommentFacebook(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", socialAccountId, postOrCommentId, alertId, mentionId)
    override fun getLinkedinPost(alertId: String, mentionId: String): Observable<LinkedinPostModel> = service.getLinkedinPost(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, mentionId)
    override fun searchSocialPagesTwitter(query: String): Observable<Array<SearchSocialPageModel>> = service.searchSocialPagesTwitter(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", query)
    override fun searchSocialPagesFacebook(query: String): Observable<Array<SearchSocialPageModel>> = service.searchSocialPagesFacebook(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", query)
    override fun updateProfileAvatar(avatar: ProfileAvatarEntity): Observable<AccountDataModel> = service.updateProfileAvatar(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", avatar)
    override fun updateProfileInformation(information: ProfileInformationEntity): Observable<AccountDataModel> = service.updateProfileInformation(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", information)
    /**
     * Takes a NewUserEntity and sends no account id, so it does not depend on a stored account.
     */
    override fun recoverPassword(account: NewUserEntity): Observable<RecoverPasswordModel> = service.recoverPassword(account)
    override fun updateCompanyInformations(informations: EnterpriseInformationsEntity): Observable<AccountDataModel> = service.updateCompanyInformations(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", informations)
    override fun getAlertsPreferences(): Observable<AlertPreferenceDataModel> = service.getAlertsPreferences(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun updateNotifications(entity: NotificationEntity): Observable<AccountDataModel> = service.updateNotifications(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", entity)
    override fun updateAlertPreference(alertId: String, preference: AlertPreferenceEntity): Observable<AlertPreferenceDataModel> =
        service.updateAlertPreference(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, preference)
    override fun getFacebookPages(fbAccessToken: String): Observable<FacebookPageDataEntity> = service.getFacebookPages(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", fbAccessToken)
    /**
     * Both alertId and sharedId are forwarded beside the account id. The Boolean result is
     * whatever the service emits.
     */
    override fun deleteAlert(alertId: String, sharedId: String): Observable<Boolean> = service.deleteAlert(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, sharedId)
    /**
     * Unlike most methods here, this one blocks the calling thread until the request finishes. On
     * Android it must therefore run off the main thread, where network access throws
     * NetworkOnMainThreadException.
     */
    override fun registerPushNotifications(pushToken: PushTokenEntity): PushTokenDataEntity {
        val call = service.registerPushNotifications(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", pushToken)
        return try {
            // Only an IOException is caught below. Any other exception thrown while executing or
            // converting the response reaches the caller.
            val response = call.execute()
            // A 2xx response with a body returns that body. A 2xx response with a null body, or
            // any non-2xx status such as 401, returns a freshly built default PushTokenDataEntity.
            // Callers therefore get the same default shape for several different outcomes.
            if (response.isSuccessful) response.body() ?: PushTokenDataEntity()
            else PushTokenDataEntity()
        } catch (e: IOException) {
            // Logs only when a Timber tree is planted. A null exception message is logged as the
            // text "null".
            if (Timber.treeCount() > 0) Timber.e(e.message.toString())
            // A network failure also yields the default entity, so callers never receive null or
            // an exception from an IOException here.
            PushTokenDataEntity()
        }
    }
    /**
     * Runs synchronously like registerPushNotifications and must not be called on the main thread.
     * It yields true only for a successful response whose body is true.
     */
    override fun unregisterPushNotifications(tokenId: String): Boolean {
        val call = service.unregisterPushNotifications(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", tokenId)
        return try {
            val response = call.execute()
            // The Elvis operator binds tighter than &&, so this is isSuccessful && (body ?:
            // false). A 200 with body true gives true, and a 200 with a null body gives false. A
            // 404 gives false without reading the body.
            response.isSuccessful && response.body() ?: false
        } catch (e: IOException) {
            // Network failures are reported only as false, with no logging, unlike
            // registerPushNotifications.
            false
        }
    }
    //region - Alert Influencers
    override fun blockSource(alertId: String, alert: AlertModel): Observable<AlertDataModel> = service.blockSource(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, alert)
    //endregion
    //region - DashBoard
    override fun getListeningDashboardStats(url: String): Observable<StatsDataModels> = service.getListeningDashboardStats(url)
    override fun getListeningDashboardTags(url: String): Observable<TagsStatsDataModel> = service.getListeningDashboardTags(url)
    //endregion
    //region - Report
    override fun getMentions(url: String): Observable<MentionDataModel> = service.getMentions(url)
    /**
     * getReports, getTeamMembers and getChartMeta take no arguments of their own, so the stored
     * account id is the only input they send.
     */
    override fun getReports(): Observable<ReportDataModel> = service.getReports(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getTeamMembers(): Observable<TeamMembersDataModel> = service.getTeamMembers(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getChartMeta(): Observable<ChartMetaDataModel> = service.getChartMeta(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "")
    override fun getCustomDashboardChart(url: String): Observable<ChartBaseDatasModel> = service.getCustomDashboardChart(url)
    override fun getTwitterInfluencers(url: String): Observable<TwitterProfileWrapperModel> = service.getTwitterInfluencers(url)
    /**
     * The favorite map is sent as given, with String keys and Boolean values. An empty map is
     * forwarded as-is.
     */
    override fun updateReportFavorite(reportId: String, favorite: Map<String, Boolean>): Observable<ReportDataModel> = service.updateReportFavorite(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", reportId, favorite)
    override fun updateReport(reportId: String, report: ReportModel): Observable<ReportDataModel> = service.updateReport(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", reportId, report)
    //endregion
    //region - Team Member
    override fun addAccountTeamMember(account: TeamMemberAccountEntities): Observable<AccountDataModel> = service.addAccountTeamMember(account)
    override fun addTeamMember(teamMember: TeamMemberEntity): Observable<AddedTeamMemberModel> = service.addTeamMember(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", teamMember)
    /**
     * The result is typed Any, so callers can rely only on completion or error, not on a typed
     * value. deleteTeamMember and shareAlertWithMember behave the same way.
     */
    override fun sendEmailToAccountCreated(email: String): Observable<Any> = service.sendEmailToAccountCreated(email)
    /**
     * memberAccountId names the member's account and is sent separately from the stored account
     * id. It is not read from preferences.
     */
    override fun updateTeamMember(memberAccountId: String, member: TeamMemberDataModel): Observable<TeamMembersDataModel> = service.updateTeamMember(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", memberAccountId, member)
    override fun deleteTeamMember(memberAccountId: String): Observable<Any> = service.deleteTeamMember(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", memberAccountId)
    override fun shareAlertWithMember(alertId: String, alertShare: AlertSocialAccountShareEntity): Observable<Any> = service.shareAlertWithMember(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, alertShare)
    /**
     * Removes one member's share of an alert, addressed by the stored account id, alertId and
     * memberAccountId, and emits the service's Boolean result.
     */
    override fun removeShareAlertWithMember(alertId: String, memberAccountId: String): Observable<Boolean> = service.removeShareAlertWithMember(PreferenceManager.getInstance().getString("preference.account.id", "") ?: "", alertId, memberAccountId)
    //endregion
}
