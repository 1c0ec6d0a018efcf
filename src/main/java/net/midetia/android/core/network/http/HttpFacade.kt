/*
 * Declares a base class of network operations whose every method body is `null!!`. That expression
 * has type Nothing, so it fits any declared return type, and it throws a NullPointerException when
 * reached. A subclass gives an operation real behaviour only by overriding it, and it can override
 * just the ones it needs. Requests take plain strings or classes from the entity package, and
 * answers are typed with the models package. Results come back in four shapes: RxJava Observables
 * for most calls, one Retrofit Call, coroutine Deferreds for the numbered variants near the end,
 * and two plain values for push-token handling.
 */
package net.midetia.android.core.network.http

import io.reactivex.Observable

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
import net.midetia.android.core.network.http.entity.AlertPreferenceEntity
import net.midetia.android.core.network.http.entity.AlertSocialAccountShareEntity
import net.midetia.android.core.network.http.entity.EnterpriseInformationsEntity
import net.midetia.android.core.network.http.entity.FacebookCommentEntity
import net.midetia.android.core.network.http.entity.FacebookPageDataEntity
import net.midetia.android.core.network.http.entity.NewUserEntity
import net.midetia.android.core.network.http.entity.NotificationEntity
import net.midetia.android.core.network.http.entity.ProfileAvatarEntity
import net.midetia.android.core.network.http.entity.ProfileInformationEntity
import net.midetia.android.core.network.http.entity.PushTokenDataEntity
import net.midetia.android.core.network.http.entity.PushTokenEntity
import net.midetia.android.core.network.http.entity.TeamMemberAccountEntities
import net.midetia.android.core.network.http.entity.TeamMemberEntity
import net.midetia.android.core.network.http.entity.TwitterActionEntity

import retrofit2.Call
import retrofit2.Response

/**
 * The class is abstract but has no abstract members, so a subclass compiles even if it overrides
 * nothing. A missing override only shows up at run time, when that method is first called.
 */
abstract class HttpFacade {
    /**
     * When not overridden, the throw happens during the call itself, before any Observable exists.
     * The caller sees a synchronous exception rather than an onError signal, so a subscriber's
     * error handler never sees it.
     */
    open fun oauth2(username: String, password: String): Observable<TokenModel> = null!!

    /**
     * All three MFA calls emit the same MfaStatusDataModel, so a caller can read the outcome the
     * same way after checking, requesting or confirming a code.
     */
    open fun getMfaStatus(): Observable<MfaStatusDataModel> = null!!

    open fun requestMfaSms(): Observable<MfaStatusDataModel> = null!!

    open fun confirmMfaSms(code: String): Observable<MfaStatusDataModel> = null!!

    open fun getMe(): Observable<MeModel> = null!!

    /**
     * openIdIdentity is the only nullable argument of register, so callers may pass null for it
     * while the other three strings are required.
     */
    open fun register(
        email: String,
        name: String,
        password: String,
        openIdIdentity: String?
    ): Observable<AccountModel> = null!!

    open fun deleteAccount(): Observable<Boolean> = null!!

    open fun getAccounts(): Observable<AccountDataModel> = null!!

    open fun getData(): Observable<DataModel> = null!!

    open fun getAlerts(): Observable<AlertDataModel> = null!!

    /**
     * Fetching alerts from a URL has three variants that differ only in result type: an Observable
     * here, a Retrofit Call just below, and a Deferred at the end of the class.
     */
    open fun getAlertsFromLink(url: String): Observable<AlertDataModel> = null!!

    /**
     * A Retrofit Call does nothing until the caller runs execute or enqueue. A Call instance can
     * run only once, so a repeat request needs clone.
     */
    open fun getAlertsFromLink2(url: String): Call<AlertDataModel> = null!!

    open fun createAlert(alert: AlertModel): Observable<AlertDataModel> = null!!

    /**
     * The alert id goes in separately from the AlertModel, so the id inside the model is not what
     * picks the alert to edit.
     */
    open fun editAlert(alertId: String, alert: AlertModel): Observable<AlertDataModel> =
        null!!

    open fun facebookConnectMention(url: String): Observable<SocialNetworkConnectModel> =
        null!!

    /**
     * The result is Response<Void>, so no body is parsed. Callers judge the outcome from the
     * response itself, for example isSuccessful or code().
     */
    open fun connectViaFacebook(
        url: String,
        accessToken: String,
        mention_provider: String,
        client_id: String
    ): Observable<Response<Void>> = null!!

    open fun googleConnectMention(url: String): Observable<SocialNetworkConnectModel> =
        null!!

    /**
     * This overload takes the alert id plus an open map of string options. It is told apart from
     * the single-URL getMentions further down only by its argument count.
     */
    open fun getMentions(
        alertId: String,
        privateMessageMetadata: Boolean,
        timezone: String,
        options: Map<String, String>
    ): Observable<MentionDataModel> = null!!

    /**
     * It takes an array of mentions and emits a list of results rather than a single data model.
     */
    open fun updateMentions(
        alertId: String,
        mentions: Array<MentionModel>
    ): Observable<List<MentionDataModel>> = null!!

    open fun readMention(
        alertId: String,
        mentionId: String,
        mention: MentionModel
    ): Observable<MentionDataModel> = null!!

    open fun markAllAsRead(alertId: String): Observable<AlertDataModel> = null!!

    // ------------- Instagram API

    open fun getInstagramPost(
        socialAccountId: String,
        mediaId: String
    ): Observable<InstagramPostDataModel> = null!!

    /**
     * Like the other Instagram calls, this needs both a social account id and a media id.
     */
    open fun getInstagramComments(
        socialAccountId: String,
        mediaId: String
    ): Observable<InstagramCommentsDataModel> = null!!

    /**
     * The trailing ids here come in the order alertId, mentionId. deleteInstagramComment below
     * uses mentionId, alertId. All are Strings, so the compiler cannot catch a swap; named
     * arguments avoid it.
     */
    open fun postInstagramComment(
        socialAccountId: String,
        mediaId: String,
        alertId: String,
        mentionId: String,
        comment: String
    ): Observable<InstagramCommentDataModel> = null!!

    open fun deleteInstagramComment(
        socialAccountId: String,
        mediaId: String,
        commentId: String,
        mentionId: String,
        alertId: String
    ): Observable<InstagramCommentDataModel> = null!!

    /**
     * No comment id is taken, and the answer is typed as a post model rather than a comment model.
     */
    open fun likeInstagramComment(
        socialAccountId: String,
        mediaId: String,
        mentionId: String,
        alertId: String
    ): Observable<InstagramPostDataModel> = null!!

    // ------------- Twitter API

    open fun getTweetDetails(
        socialAccountId: String,
        tweetId: String,
        includeEntities: String,
        suppressResponseCodes: String
    ): Observable<TweetPostDataModel> = null!!

    open fun getRelatedTweets(
        socialAccountId: String,
        tweetId: String
    ): Observable<TweetRelatedPostDataModel> = null!!

    /**
     * replyToStatusId is the last argument, after the alert and mention ids. The answer is an
     * entity type rather than a model.
     */
    open fun replyTwitter(
        socialAccountId: String,
        alertId: String,
        mentionId: String,
        status: String,
        replyToStatusId: String
    ): Observable<TwitterActionEntity> = null!!

    /**
     * Here tweetId comes before alertId and mentionId, unlike replyTwitter, where the alert and
     * mention ids come first.
     */
    open fun retweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TwitterActionEntity> = null!!

    open fun likeTweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TweetPostDataModel> = null!!

    /**
     * Its signature and result type match likeTweet exactly, so swapping one call for the other
     * still compiles.
     */
    open fun unlikeTweet(
        socialAccountId: String,
        tweetId: String,
        alertId: String,
        mentionId: String
    ): Observable<TweetPostDataModel> = null!!


    // ------------- Facebook API

    //#Get post if the parent is not define means the post is already the parent
    open fun getFacebookPost(
        alertId: String,
        mentionId: String,
        parentId: String?
    ): Observable<FBDataModel> = null!!

    //#Get post if the parent is not define means the post is already the parent
    open fun getFacebookPost(
        socialAccountId: String,
        alertId: String,
        mentionId: String,
        parentId: String?
    ): Observable<FBDataModel> = null!!

    /**
     * The same call covers both a post and a comment through postOrCommentId. The text itself
     * travels in a FacebookCommentEntity.
     */
    open fun commentPostOrReplyCommentFacebook(
        socialAccountId: String,
        postOrCommentId: String,
        alertId: String,
        mentionId: String,
        comment: FacebookCommentEntity
    ): Observable<FBDataModel> = null!!

    /**
     * The result is FBSuccess rather than a post model, so callers do not get updated post data
     * from a like.
     */
    open fun likePostOrCommentFacebook(
        socialAccountId: String,
        postOrCommentId: String,
        alertId: String,
        mentionId: String
    ): Observable<FBSuccess> = null!!

    /**
     * Unlike the Facebook, Instagram and Twitter calls, this one takes no social account id, only
     * the alert and mention ids.
     */
    open fun getLinkedinPost(
        alertId: String,
        mentionId: String
    ): Observable<LinkedinPostModel> = null!!

    //###Search SocialPages twitter
    open fun searchSocialPagesTwitter(query: String): Observable<Array<SearchSocialPageModel>> =
        null!!

    //###Search SocialPages facebook
    open fun searchSocialPagesFacebook(query: String): Observable<Array<SearchSocialPageModel>> =
        null!!

    //User
    open fun updateProfileAvatar(avatar: ProfileAvatarEntity): Observable<AccountDataModel> =
        null!!

    open fun updateProfileInformation(information: ProfileInformationEntity): Observable<AccountDataModel> =
        null!!

    open fun recoverPassword(account: NewUserEntity): Observable<RecoverPasswordModel> =
        null!!

    open fun updateCompanyInformations(informations: EnterpriseInformationsEntity): Observable<AccountDataModel> =
        null!!

    //Alerts Preference
    open fun getAlertsPreferences(): Observable<AlertPreferenceDataModel> = null!!

    open fun updateNotifications(entity: NotificationEntity): Observable<AccountDataModel> =
        null!!

    /**
     * The preference result type matches getAlertsPreferences, while updateNotifications just
     * above answers with account data.
     */
    open fun updateAlertPreference(
        alertId: String,
        preference: AlertPreferenceEntity
    ): Observable<AlertPreferenceDataModel> =
        null!!

    //Facebook Page
    /**
     * Get Facebook Pages
     * @param fbAccessToken data - Facebook Access Token
     * @return {Facebook Pages}
     */
    open fun getFacebookPages(fbAccessToken: String): Observable<FacebookPageDataEntity> =
        null!!

    //Delete Alert
    open fun deleteAlert(alertId: String, sharedId: String): Observable<Boolean> =
        null!!

    //Register Push notification
    /**
     * Register Push Notification
     * @param pushToken push token to register
     */
    open fun registerPushNotifications(pushToken: PushTokenEntity): PushTokenDataEntity =
        null!!

    /**
     * This method and registerPushNotifications above return plain values, not a wrapper. Whatever
     * an override does must finish before it returns, on the caller's thread.
     */
    open fun unregisterPushNotifications(tokenId: String): Boolean = null!!

    //Block Source
    open fun blockSource(alertId: String, alert: AlertModel): Observable<AlertDataModel> =
        null!!

    // Listening Dashboard / Team Dashboard
    open fun getListeningDashboardStats(url: String): Observable<StatsDataModels> =
        null!!

    open fun getListeningDashboardTags(url: String): Observable<TagsStatsDataModel> =
        null!!

    /**
     * This getMentions is picked by its single URL argument, like the other URL-driven dashboard
     * calls around it.
     */
    open fun getMentions(url: String): Observable<MentionDataModel> = null!!

    open fun getReports(): Observable<ReportDataModel> = null!!

    open fun getTeamMembers(): Observable<TeamMembersDataModel> = null!!

    open fun getChartMeta(): Observable<ChartMetaDataModel> = null!!

    open fun getCustomDashboardChart(url: String): Observable<ChartBaseDatasModel> =
        null!!

    open fun getTwitterInfluencers(url: String): Observable<TwitterProfileWrapperModel> =
        null!!

    /**
     * favorite is a map of string keys to booleans, not a single flag.
     */
    open fun updateReportFavorite(
        reportId: String,
        favorite: Map<String, Boolean>
    ): Observable<ReportDataModel> =
        null!!

    open fun updateReport(reportId: String, report: ReportModel): Observable<ReportDataModel> =
        null!!

    open fun addAccountTeamMember(account: TeamMemberAccountEntities): Observable<AccountDataModel> =
        null!!

    open fun addTeamMember(teamMember: TeamMemberEntity): Observable<AddedTeamMemberModel> =
        null!!

    /**
     * The Observable<Any> result carries no typed payload, so callers cannot depend on its shape.
     * The same holds for deleteTeamMember and shareAlertWithMember.
     */
    open fun sendEmailToAccountCreated(email: String): Observable<Any> = null!!

    open fun updateTeamMember(
        memberAccountId: String,
        member: TeamMemberDataModel
    ): Observable<TeamMembersDataModel> =
        null!!

    open fun deleteTeamMember(memberAccountId: String): Observable<Any> =
        null!!

    /**
     * The sharing details travel in an entity. Removing a share, just below, needs only the alert
     * id and the member account id.
     */
    open fun shareAlertWithMember(
        alertId: String,
        alertShare: AlertSocialAccountShareEntity
    ): Observable<Any> =
        null!!

    open fun removeShareAlertWithMember(alertId: String, memberAccountId: String): Observable<Boolean> =
        null!!

    open fun getAlert(alertId: String): Observable<AlertDataModel> = null!!

    /**
     * The Deferred variants must be awaited from a coroutine. await rethrows any failure, so
     * errors surface as exceptions there, not through an error callback.
     */
    open fun getData2(): Deferred<DataModel> = null!!

    open fun getTeamMembers2(): Deferred<TeamMembersDataModel> = null!!

    open fun getAlerts2(): Deferred<AlertDataModel> = null!!

    /**
     * This is the coroutine form of the fetch-alerts-by-URL calls above.
     */
    open fun getAlertsFromLink3(url: String): Deferred<AlertDataModel> = null!!
}
