/*
 * Describes the HTTP API the app calls, as a Retrofit interface. Retrofit turns each member into a
 * request whose method, path, query, form fields and body come from its annotations and arguments.
 * Most calls address resources under one account id, with alerts, mentions, dashboards, team
 * members, push tokens and per-network social actions nested below it. Results come back as RxJava
 * Observables, kotlinx Deferred values or plain Retrofit Calls, so the Retrofit instance that
 * builds this interface needs call adapters for RxJava and for Deferred. A few methods take a full
 * @Url, so callers can follow links returned by the server.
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
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * Relative paths resolve against the base URL given to Retrofit: with a base path of /v1/,
 * "api/accounts" goes to /v1/api/accounts but "/api/accounts" goes to /api/accounts. The two
 * spellings used below therefore only reach the same place while the base URL has no path.
 */
interface Service {
    @get:GET("api/app/data")
    val data: Observable<DataModel>

    /**
     * Uses the same getter mechanism, but a different path ("datas") and a Deferred result, which
     * only works when a coroutine call adapter is registered; the caller awaits it instead of
     * subscribing.
     */
    @get:GET("api/app/datas")
    val data2: Deferred<DataModel>

    @GET
    fun getMentions(@Url url: String): Observable<MentionDataModel>

    @GET
    fun getCustomDashboardChart(@Url url: String): Observable<ChartBaseDatasModel>

    @GET
    fun getAlertsFromLink(@Url url: String?): Observable<AlertDataModel>

    @GET
    fun getAlertsFromLink2(@Url url: String?): Call<AlertDataModel>

    @GET
    fun getAlertsFromLink3(@Url url: String?): Deferred<AlertDataModel>

    /**
     * Dashboard stats, tags and influencers all take ready-made URLs, so any query parameters must
     * already be encoded inside the string passed in.
     */
    @GET
    fun getListeningDashboardStats(@Url url: String): Observable<StatsDataModels>

    @GET
    fun getListeningDashboardTags(@Url url: String): Observable<TagsStatsDataModel>

    @GET
    fun getTwitterInfluencers(@Url url: String): Observable<TwitterProfileWrapperModel>

    @get:GET("api/accounts/me")
    val me: Observable<MeModel>

    /**
     * This and addAccountTeamMember both POST to the accounts collection. This one's path is
     * relative to the base URL, while the other's starts with a slash, and the two send different
     * body types and expect different response models.
     */
    @POST("api/accounts")
    fun register(@Body newUserEntity: NewUserEntity): Observable<AccountModel>

    @POST("/api/accounts")
    fun addAccountTeamMember(@Body teamMemberAccount: TeamMemberAccountEntities): Observable<AccountDataModel>

    /**
     * This and three later methods (updateProfileInformation, updateProfileAvatar,
     * updateNotifications) PUT to the same account path and differ only in the body entity. What
     * the server receives is decided by which fields that entity serialises.
     */
    @PUT("api/accounts/{account_id}")
    fun updateCompanyInformations(@Path("account_id") accountId: String,
                                  @Body informations: EnterpriseInformationsEntity): Observable<AccountDataModel>

    @GET("api/accounts/{account_id}")
    fun getAccount(@Path("account_id") accountId: String): Observable<AccountDataModel>

    @PUT("api/accounts/{account_id}")
    fun updateProfileInformation(@Path("account_id") accountId: String, @Body information: ProfileInformationEntity): Observable<AccountDataModel>

    @PUT("api/accounts/{account_id}")
    fun updateProfileAvatar(@Path("account_id") accountId: String, @Body avatar: ProfileAvatarEntity): Observable<AccountDataModel>

    /**
     * The configured converter must turn the response body into a Boolean. A non-2xx status
     * reaches subscribers as an HttpException error, not as false.
     */
    @DELETE("api/accounts/{account_id}")
    fun deleteAccount(@Path("account_id") accountId: String): Observable<Boolean>

    @PUT("api/accounts/{account_id}")
    fun updateNotifications(@Path("account_id") accountId: String, @Body notificationEntity: NotificationEntity): Observable<AccountDataModel>

    /**
     * Token exchange: the path sits outside api/, and the OAuth2Entity is sent as a serialised
     * body rather than as form fields.
     */
    @POST("oauth/v2/token")
    fun oauth2(@Body oAuth2Entity: OAuth2Entity): Observable<TokenModel>

    @POST("api/accounts/recover")
    fun recoverPassword(@Body account: NewUserEntity): Observable<RecoverPasswordModel>

    @GET("api/accounts/{account_id}/alertpreferences")
    fun getAlertsPreferences(@Path("account_id") accountId: String): Observable<AlertPreferenceDataModel>

    /**
     * Both path parameters must be non-null. Retrofit URL-encodes each value by default, so an id
     * containing a slash is sent as one encoded segment and does not split the path.
     */
    @PUT("api/accounts/{account_id}/alerts/{alert_id}/preferences")
    fun updateAlertPreference(@Path("account_id") accountId: String,
                              @Path("alert_id") alertId: String,
                              @Body entity: AlertPreferenceEntity): Observable<AlertPreferenceDataModel>

    /**
     * getAlerts and getAlerts2 request the same URL; the second returns a Deferred for coroutine
     * callers.
     */
    @GET("/api/accounts/{account_id}/alerts")
    fun getAlerts(@Path("account_id") accountId: String): Observable<AlertDataModel>

    @GET("/api/accounts/{account_id}/alerts/{alert_id}")
    fun getAlert(@Path("account_id") accountId: String, @Path("alert_id") alertId: String): Observable<AlertDataModel>

    @GET("/api/accounts/{account_id}/alerts")
    fun getAlerts2(@Path("account_id") accountId: String): Deferred<AlertDataModel>

    @GET("/api/accounts/{account_id}/chart/meta")
    fun getChartMeta(@Path("account_id") accountId: String): Observable<ChartMetaDataModel>

    @PUT("/api/accounts/{account_id}/alerts/{alert_id}")
    fun editAlert(@Path("account_id") accountId: String,
                  @Path("alert_id") alertId: String,
                  @Body alert: AlertModel): Observable<AlertDataModel>

    /**
     * Sends the same request as editAlert, so blocking a source is expressed only through the
     * AlertModel sent as the body.
     */
    @PUT("/api/accounts/{account_id}/alerts/{alert_id}")
    fun blockSource(@Path("account_id") accountId: String,
                    @Path("alert_id") alertId: String,
                    @Body alert: AlertModel): Observable<AlertDataModel>

    /**
     * The path targets one share of the alert, identified by the third argument. It has the same
     * shape as removeShareAlertWithMember below, which fills that segment with a member account
     * id.
     */
    @DELETE("/api/accounts/{account_id}/alerts/{alert_id}/shares/{shares_id}")
    fun deleteAlert(@Path("account_id") accountId: String, @Path("alert_id") alertId: String, @Path("shares_id") sharedId: String): Observable<Boolean>

    @POST("/api/accounts/{account_id}/alerts")
    fun createAlert(@Path("account_id") accountId: String,
                    @Body alert: AlertModel): Observable<AlertDataModel>

    @GET("/api/accounts/{account_id}/dashboards")
    fun getReports(@Path("account_id") accountId: String): Observable<ReportDataModel>

    @PUT("/api/accounts/{account_id}/dashboards/{report_id}")
    fun updateReport(@Path("account_id") accountId: String,
                     @Path("report_id") reportId: String,
                     @Body report: ReportModel): Observable<ReportDataModel>

    /**
     * The configured converter serialises the map as the body, so only the keys the caller puts in
     * it are sent. This lets one flag change without sending a whole ReportModel as updateReport
     * does.
     */
    @PUT("/api/accounts/{account_id}/dashboards/{report_id}")
    fun updateReportFavorite(@Path("account_id") accountId: String,
                             @Path("report_id") reportId: String,
                             @Body favorite: Map<String, Boolean>): Observable<ReportDataModel>

    /**
     * The email travels as a query parameter, URL-encoded into the request line. The result type
     * is Any, so callers receive whatever the converter produces for the body.
     */
    @GET("/api/accounts/by/email")
    fun sendEmailToAccountCreated(@Query("email") email: String): Observable<Any>

    @POST("/api/accounts/{account_id}/alerts/{alert_id}/shares")
    fun shareAlertWithMember(@Path("account_id") accountId: String,
                             @Path("alert_id") alertId: String,
                             @Body alertShare: AlertSocialAccountShareEntity): Observable<Any>

    @DELETE("/api/accounts/{account_id}/alerts/{alert_id}/shares/{member_account_id}")
    fun removeShareAlertWithMember(@Path("account_id") accountId: String,
                                   @Path("alert_id") alertId: String,
                                   @Path("member_account_id") memberAccountId: String): Observable<Boolean>

    @GET("api/accounts/{account_id}/teammembers")
    fun getTeamMembers(@Path("account_id") accountId: String): Observable<TeamMembersDataModel>

    /**
     * Coroutine counterpart of getTeamMembers, requesting the same URL.
     */
    @GET("api/accounts/{account_id}/teammembers")
    fun getTeamMembers2(@Path("account_id") accountId: String): Deferred<TeamMembersDataModel>

    @DELETE("/api/accounts/{account_id}/teammembers/{member_account_id}")
    fun deleteTeamMember(@Path("account_id") accountId: String,
                         @Path("member_account_id") memberId: String): Observable<Any>

    @PUT("/api/accounts/{account_id}/teammembers/{member_account_id}")
    fun updateTeamMember(@Path("account_id") accountId: String,
                         @Path("member_account_id") memberId: String,
                         @Body memberAccount: TeamMemberDataModel): Observable<TeamMembersDataModel>

    /**
     * Query parameters are appended in order: the boolean as "true" or "false", then the timezone,
     * then every map entry. Retrofit throws if the map or any of its keys or values is null. For
     * example, ids "a1" and "b2", false, "UTC" and a map of page to "2" give
     * api/accounts/a1/alerts/b2/mentions?with_private_message_metadata=false&timezone=UTC&page=2.
     */
    @GET("api/accounts/{account_id}/alerts/{alert_id}/mentions")
    fun getMentions(@Path("account_id") accountId: String,
                    @Path("alert_id") alertId: String,
                    @Query("with_private_message_metadata") withPrivateMessageMetadata: Boolean,
                    @Query("timezone") timezone: String,
                    @QueryMap request: Map<String, String>): Observable<MentionDataModel>

    @PUT("api/accounts/{account_id}/alerts/{alert_id}/mentions/{mention_id}")
    fun readMention(@Path("account_id") accountId: String,
                    @Path("alert_id") alertId: String,
                    @Path("mention_id") mentionId: String,
                    @Body mention: MentionModel): Observable<MentionDataModel>

    /**
     * Sends an array of mentions in one PUT and expects a list of MentionDataModel back, unlike
     * readMention, which updates a single mention by id.
     */
    @PUT("api/accounts/{account_id}/alerts/{alert_id}/mentions")
    fun updateMentions(@Path("account_id") accountId: String,
                       @Path("alert_id") alertId: String,
                       @Body mentions: Array<MentionModel>): Observable<List<MentionDataModel>>

    @POST("api/accounts/{account_id}/alerts/{alert_id}/mentions/markallread")
    fun markAllAsRead(@Path("account_id") accountId: String,
                      @Path("alert_id") alertId: String): Observable<AlertDataModel>

    /**
     * This overload leaves the social account out of the path. A null parentId is dropped from the
     * query string altogether rather than sent as an empty value.
     */
    @GET("api/accounts/{account_id}/facebook/object")
    fun getFacebookPost(@Path("account_id") accountId: String,
                        @Query("alert_id") alertId: String,
                        @Query("mention_id") mentionId: String,
                        @Query("parent_id") parentId: String?): Observable<FBDataModel>

    /**
     * Sends the same request, scoped to one social account through the extra path segment.
     */
    @GET("api/accounts/{account_id}/facebook/{socialaccount_id}/object")
    fun getFacebookPost(@Path("account_id") accountId: String,
                        @Path("socialaccount_id") socialAccountId: String,
                        @Query("alert_id") alertId: String,
                        @Query("mention_id") mentionId: String,
                        @Query("parent_id") parentId: String?): Observable<FBDataModel>

    @POST("api/accounts/{account_id}/facebook/{socialaccount_id}/{post_or_comment_id}/likes")
    fun likePostOrCommentFacebook(@Path("account_id") accountId: String,
                                  @Path("socialaccount_id") socialAccountId: String,
                                  @Path("post_or_comment_id") postOrCommentId: String,
                                  @Query("alert_id") alertId: String,
                                  @Query("mention_id") mentionId: String): Observable<FBSuccess>

    @POST("api/accounts/{account_id}/facebook/{socialaccount_id}/{post_or_comment_id}/comments")
    fun commentPostOrReplyCommentFacebook(@Path("account_id") accountId: String,
                                          @Path("socialaccount_id") socialAccountId: String,
                                          @Path("post_or_comment_id") postOrCommentId: String,
                                          @Query("alert_id") alertId: String,
                                          @Query("mention_id") mentionId: String,
                                          @Body comment: FacebookCommentEntity): Observable<FBDataModel>

    /**
     * Both flags are typed as strings, so the caller chooses the exact text sent for each.
     */
    @GET("api/accounts/{account_id}/twitter/{social_account_id}/statuses/show")
    fun getTweetDetails(@Path("account_id") accountId: String,
                        @Path("social_account_id") socialAccountId: String,
                        @Query("id") tweetId: String,
                        @Query("include_entities") includeEntities: String,
                        @Query("suppress_response_codes") suppressResponseCodes: String): Observable<TweetPostDataModel>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/twitter/{social_account_id}/statuses/update")
    fun replyTwitter(@Path("account_id") accountId: String,
                     @Path("social_account_id") socialAccountId: String,
                     @Field("alert_id") alertId: String,
                     @Field("mention_id") mentionId: String,
                     @Field("status") tweetReplyString: String,
                     @Field("in_reply_to_status_id") tweetIdString: String): Observable<TwitterActionEntity>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/twitter/{social_account_id}/statuses/retweet")
    fun retweet(@Path("account_id") accountId: String,
                @Path("social_account_id") socialAccountId: String,
                @Field("id") tweetId: String,
                @Field("alert_id") alertId: String,
                @Field("mention_id") mentionId: String): Observable<TwitterActionEntity>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/twitter/{social_account_id}/favorites/create")
    fun likeTweet(@Path("account_id") accountId: String,
                  @Path("social_account_id") socialAccountId: String,
                  @Field("id") tweetId: String,
                  @Field("alert_id") alertId: String,
                  @Field("mention_id") mentionId: String): Observable<TweetPostDataModel>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/twitter/{social_account_id}/favorites/destroy")
    fun unlikeTweet(@Path("account_id") accountId: String,
                    @Path("social_account_id") socialAccountId: String,
                    @Field("id") tweetId: String,
                    @Field("alert_id") alertId: String,
                    @Field("mention_id") mentionId: String): Observable<TweetPostDataModel>

    @GET("api/accounts/{account_id}/twitter/{social_account_id}/related_results/{tweet_id}")
    fun getRelatedTweets(@Path("account_id") accountId: String,
                         @Path("social_account_id") socialAccountId: String,
                         @Path("tweet_id") tweetId: String): Observable<TweetRelatedPostDataModel>

    @GET("api/accounts/{account_id}/instagram2/{social_account_id}/media/{media_id}")
    fun getInstagramPost(@Path("account_id") accountId: String,
                         @Path("social_account_id") socialAccountId: String,
                         @Path("media_id") mediaId: String): Observable<InstagramPostDataModel>

    @GET("api/accounts/{account_id}/instagram2/{social_account_id}/media/{media_id}/comments")
    fun getInstagramComments(@Path("account_id") accountId: String,
                             @Path("social_account_id") socialAccountId: String,
                             @Path("media_id") mediaId: String): Observable<InstagramCommentsDataModel>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/instagram2/{social_account_id}/media/{media_id}/likes")
    fun likeInstagramPost(@Path("account_id") accountId: String,
                          @Path("social_account_id") socialAccountId: String,
                          @Path("media_id") mediaId: String,
                          @Field("alert_id") alertId: String,
                          @Field("mention_id") mentionId: String): Observable<InstagramPostDataModel>

    @FormUrlEncoded
    @POST("api/accounts/{account_id}/instagram2/{social_account_id}/media/{media_id}/comments")
    fun postInstagramComment(@Path("account_id") accountId: String,
                             @Path("social_account_id") socialAccountId: String,
                             @Path("media_id") mediaId: String,
                             @Field("alert_id") alertId: String,
                             @Field("mention_id") mentionId: String,
                             @Field("text") text: String): Observable<InstagramCommentDataModel>

    /**
     * Both query arguments are nullable, and a null one is left out of the query, so the delete
     * can be sent without mention or alert context.
     */
    @DELETE("api/accounts/{account_id}/instagram2/{social_account_id}/media/{media_id}/comments/{comment_id}")
    fun deleteInstagramComment(@Path("account_id") accountId: String,
                               @Path("social_account_id") socialAccountId: String,
                               @Path("media_id") mediaId: String,
                               @Path("comment_id") commentId: String,
                               @Query("mention_id") mentionId: String?,
                               @Query("alert_id") alertId: String?): Observable<InstagramCommentDataModel>

    @GET("api/accounts/{account_id}/linkedin/object")
    fun getLinkedinPost(@Path("account_id") accountId: String,
                        @Query("alert_id") alertId: String,
                        @Query("mention_id") mentionId: String): Observable<LinkedinPostModel>

    @GET("api/accounts/{account_id}/facebook/pages")
    fun getFacebookPages(@Path("account_id") accountId: String,
                         @Query("fb_access_token") fbAccessToken: String): Observable<FacebookPageDataEntity>

    /**
     * Read as a property, so each access creates a fresh Observable. This, requestMfaSms and
     * confirmMfaSms all return MfaStatusDataModel, so a caller gets the current status back after
     * each step.
     */
    @get:GET("api/mfa/status")
    val mfaStatus: Observable<MfaStatusDataModel>

    @POST("api/mfa/request/sms")
    fun requestMfaSms(): Observable<MfaStatusDataModel>

    /**
     * The code entered by the user is sent as a single form field named "code".
     */
    @FormUrlEncoded
    @POST("api/mfa/confirm")
    fun confirmMfaSms(@Field("code") code: String): Observable<MfaStatusDataModel>

    @GET("api/accounts/{account_id}/socialpagessearch/twitter")
    fun searchSocialPagesTwitter(@Path("account_id") accountId: String,
                                 @Query("q") query: String): Observable<Array<SearchSocialPageModel>>

    @GET("api/accounts/{account_id}/socialpagessearch/facebook")
    fun searchSocialPagesFacebook(@Path("account_id") accountId: String,
                                  @Query("q") query: String): Observable<Array<SearchSocialPageModel>>

    /**
     * Returns a Call instead of an Observable, so nothing is sent until the caller runs execute()
     * or enqueue(). Each Call can run only once; clone() gives a fresh one for a retry.
     */
    @POST("api/accounts/{account_id}/pushtokens")
    fun registerPushNotifications(@Path("account_id") accountId: String,
                                  @Body pushToken: PushTokenEntity): Call<PushTokenDataEntity>

    /**
     * Has the same Call rules as registerPushNotifications, with the token id placed in the path
     * as the second argument.
     */
    @DELETE("api/accounts/{account_id}/pushtokens/{token_id}")
    fun unregisterPushNotifications(@Path("account_id") accountId: String,
                                    @Path("token_id") tokenId: String): Call<Boolean>

    /**
     * Wrapping the type in Response means a non-2xx status arrives through onNext with its code
     * and headers instead of failing the stream. Void means the body is not converted, so the
     * caller must check isSuccessful itself. The map is serialised as the request body.
     */
    @POST
    fun connectViaFacebook(@Url url: String,
                           @Body params: Map<String, String>): Observable<Response<Void>>

    /**
     * This and googleConnectionMention both take a full URL, so they can reach connection
     * endpoints whose address is only known at runtime.
     */
    @GET
    fun facebookConnectionMention(@Url url: String): Observable<SocialNetworkConnectModel>

    @GET
    fun googleConnectionMention(@Url url: String): Observable<SocialNetworkConnectModel>

    /**
     * Posts to the team requests collection under the account. addAccountTeamMember instead posts
     * a TeamMemberAccountEntities body to the accounts collection.
     */
    @POST("/api/accounts/{account_id}/teamrequests")
    fun addTeamMember(@Path("account_id") accountId: String,
                      @Body addMemberRequest: TeamMemberEntity): Observable<AddedTeamMemberModel>
}
