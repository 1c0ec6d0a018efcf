package net.midetia.android.core.network.http

import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.TimeZone
import kotlin.reflect.KClass
import net.midetia.android.core.db.dao.AlertDAO
import net.midetia.android.core.db.dao.AlertPreferenceDAO
import net.midetia.android.core.db.dao.MentionSocialAccountDAO
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.db.models.FacebookConnectModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.db.models.TeamMemberDataModel
import net.midetia.android.core.event.AddTeamMemberEvent
import net.midetia.android.core.event.BlockSourceEvent
import net.midetia.android.core.event.CreateAlertEvent
import net.midetia.android.core.event.DeleteAccountProcessEvent
import net.midetia.android.core.event.DeleteAlertEvent
import net.midetia.android.core.event.DeleteInstagramCommentProcessEvent
import net.midetia.android.core.event.DeleteTeamMemberEvent
import net.midetia.android.core.event.EditAlertEvent
import net.midetia.android.core.event.FacebookConnectProcessEvent
import net.midetia.android.core.event.FacebookPagesEvent
import net.midetia.android.core.event.GetAlertPreferencesEvent
import net.midetia.android.core.event.GetAlertsEvent
import net.midetia.android.core.event.GetCompetitiveDashboardStatsEvent
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.GetFacebookPostProcessEvent
import net.midetia.android.core.event.GetLinkedinPostProcessEvent
import net.midetia.android.core.event.GetListeningDashboardStatsEvent
import net.midetia.android.core.event.GetMeProcessEvent
import net.midetia.android.core.event.GetMentionsEvent
import net.midetia.android.core.event.GetMentionsInteractionEvent
import net.midetia.android.core.event.GetReportsEvent
import net.midetia.android.core.event.GetTeamMembersEvent
import net.midetia.android.core.event.GetTweetDetailsProcessEvent
import net.midetia.android.core.event.GetTwitterInfluencersEvent
import net.midetia.android.core.event.GoogleConnectProcessEvent
import net.midetia.android.core.event.HttpEvent
import net.midetia.android.core.event.LikeFacebookPostOrCommentProcessEvent
import net.midetia.android.core.event.LikeInstagramCommentProcessEvent
import net.midetia.android.core.event.LikeTweetProcessEvent
import net.midetia.android.core.event.MarkAllAsReadProcessEvent
import net.midetia.android.core.event.MfaConfirmEvent
import net.midetia.android.core.event.MfaStatusEvent
import net.midetia.android.core.event.OpenFeedProcessEvent
import net.midetia.android.core.event.PostInstagramCommentProcessEvent
import net.midetia.android.core.event.ProcessMentionEvent
import net.midetia.android.core.event.ProcessOKEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RecoverPasswordEvent
import net.midetia.android.core.event.RemoveShareAlertWithMemberEvent
import net.midetia.android.core.event.ReplyQuoteTweetProcessEvent
import net.midetia.android.core.event.RetweetProcessEvent
import net.midetia.android.core.event.SearchSocialsPagesEvent
import net.midetia.android.core.event.ShareAlertWithMemberEvent
import net.midetia.android.core.event.SignInProcessEvent
import net.midetia.android.core.event.SignUpProcessEvent
import net.midetia.android.core.event.UnlikeTweetProcessEvent
import net.midetia.android.core.event.UpdateAlertPreferenceEvent
import net.midetia.android.core.event.UpdateEnterpriseInformationsEvent
import net.midetia.android.core.event.UpdateMentionsProcessEvent
import net.midetia.android.core.event.UpdateNotificationEvent
import net.midetia.android.core.event.UpdateProfileAvatarEvent
import net.midetia.android.core.event.UpdateReportEvent
import net.midetia.android.core.event.UpdateReportFavoriteEvent
import net.midetia.android.core.event.UpdateTeamMemberEvent
import net.midetia.android.core.network.http.entity.AlertPreferenceEntity
import net.midetia.android.core.network.http.entity.AlertSocialAccountShareEntity
import net.midetia.android.core.network.http.entity.EnterpriseInformationsEntity
import net.midetia.android.core.network.http.entity.FacebookCommentEntity
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.core.network.http.entity.NewUserEntity
import net.midetia.android.core.network.http.entity.NotificationEntity
import net.midetia.android.core.network.http.entity.ProfileAvatarEntity
import net.midetia.android.core.network.http.entity.ProfileInformationEntity
import net.midetia.android.core.network.http.entity.TeamMemberAccountEntities
import net.midetia.android.core.network.http.entity.TeamMemberEntity
import net.midetia.android.core.network.http.entity.TwitterActionEntity
import net.midetia.android.core.network.http.response.AccountsResponseHandler
import net.midetia.android.core.network.http.response.AlertPreferencesResponseHandler
import net.midetia.android.core.network.http.response.AlertResponseHandler
import net.midetia.android.core.network.http.response.AlertsResponseHandler
import net.midetia.android.core.network.http.response.CommentsResponseHandler
import net.midetia.android.core.network.http.response.CompetitiveDashboardStatsResponseHandler
import net.midetia.android.core.network.http.response.ContentResponseHandler
import net.midetia.android.core.network.http.response.DataStatsHandler
import net.midetia.android.core.network.http.response.DeleteAlertResponsehandler
import net.midetia.android.core.network.http.response.DeleteCommentResponseHandler
import net.midetia.android.core.network.http.response.DeleteTeamMemberResponseHandler
import net.midetia.android.core.network.http.response.EnterpriseResponseHandler
import net.midetia.android.core.network.http.response.FacebookPageResponseHandler
import net.midetia.android.core.network.http.response.FacebookPostAndCommentsResponseHandler
import net.midetia.android.core.network.http.response.LikesResponseHandler
import net.midetia.android.core.network.http.response.ListeningDashboardStatsResponseHandler
import net.midetia.android.core.network.http.response.ListeningDashboardTagsResponseHandler
import net.midetia.android.core.network.http.response.MembersResponseHandler
import net.midetia.android.core.network.http.response.MentionInteractionResponseHandler
import net.midetia.android.core.network.http.response.MentionUpdateHandler
import net.midetia.android.core.network.http.response.MentionsResponseHandler
import net.midetia.android.core.network.http.response.RelatedTweetsResponseHandler
import net.midetia.android.core.network.http.response.ReportsMetaResponseHandler
import net.midetia.android.core.network.http.response.ReportsResponseHandler
import net.midetia.android.core.network.http.response.SearchSocialPageResponseHandler
import net.midetia.android.core.network.http.response.ShareAlertResponseHandler
import net.midetia.android.core.network.http.response.SocialNetworkConnectResponseHandler
import net.midetia.android.core.network.http.response.TeamMemberResponseHandler
import net.midetia.android.core.network.http.response.TweetDetailsResponseHandler
import net.midetia.android.core.network.http.response.TwitterActionResponseHandler
import net.midetia.android.core.network.http.response.TwitterInfluencersResponseHandler
import net.midetia.android.core.network.http.response.UserResponseHandler
import net.midetia.android.core.utils.generateRandomPassword
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO
import net.midetia.android.view.vo.SocialAccountPickerVO
import retrofit2.Response

/**
 * Runs chains of HTTP calls on io threads and reports each outcome by posting an event on
 * RXEventBus. Callers receive results through those events or callbacks, not through return
 * values. Returned Disposables allow cancellation; methods that return nothing cannot be
 * cancelled.
 */
class ChainHttpRequest {

    /**
     * The cast is checked when this class is constructed. If retrofitHttpLayer is not an
     * HttpFacade, construction throws.
     */
    private val mHttpFacade = retrofitHttpLayer as HttpFacade

    fun signinProcess(username: String, password: String): Disposable? {
        val observable = mHttpFacade
                .oauth2(username, password)
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, SignInProcessEvent::class)
    }

    /**
     * Login errors are posted as SignInProcessEvent. Success is posted only as MfaStatusEvent
     * carrying the two flags, never as SignInProcessEvent.
     */
    fun signinMfaProcess(username: String, password: String): Disposable {
        // These flags are written in flatMap and read in onComplete. onComplete always runs after
        // the last flatMap on the same stream, so the values are final when read.
        var mfaRequired = false
        var mfaConfirmed = false
        return mHttpFacade
                .oauth2(username, password)
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .flatMap {
                    mHttpFacade.getMfaStatus()
                }
                .flatMap {
                    // When MFA is required but not yet confirmed, an SMS code is requested instead
                    // of the profile. The caller must then finish with confirmMfaProcess, which
                    // fetches the profile. Otherwise the profile is fetched directly.
                    if (it.required && !it.confirmed) {
                        mfaRequired = true
                        mHttpFacade.requestMfaSms()
                    }
                    else {
                        // confirmed is recorded even when MFA is not required. For example,
                        // required=false with confirmed=true yields MfaStatusEvent(required=false,
                        // confirmed=true).
                        if (it.confirmed) {
                            mfaConfirmed = true
                        }
                        mHttpFacade.getMe()
                    }
                }
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            SignInProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also {
                                RXEventBus.getInstance().send(it)
                            }
                        },
                        {
                            MfaStatusEvent(required = mfaRequired, confirmed = mfaConfirmed).also {
                                RXEventBus.getInstance().send(it)
                            }
                        }
                )
    }

    fun confirmMfaProcess(code: String): Disposable? {
        val observable = mHttpFacade
                .confirmMfaSms(code)
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, MfaConfirmEvent::class)
    }

    /**
     * onResponse is invoked on an io thread, so a caller that touches views must switch threads. A
     * failure reports success=false and leaves required at its default.
     */
    fun getMfaStatus(onResponse: (MfaStatusEvent) -> Unit): Disposable {
        var mfaRequired = false
        return mHttpFacade
                .getMfaStatus()
                .map {
                    mfaRequired = it.required
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        {
                            onResponse(MfaStatusEvent(success = false, error = HttpErrorEntity().fromThrowable(it)))
                        },
                        {
                            onResponse(MfaStatusEvent(required = mfaRequired))
                        }
                )
    }

    /**
     * Register, then log in with the same credentials, then fetch the profile. If register
     * succeeds but a later step fails, the account already exists even though a failed
     * SignUpProcessEvent is posted.
     */
    fun signupProcess(email: String, name: String, password: String, openIdIdentity: String?): Disposable? {
        val observable = mHttpFacade
                .register(email, name, password, openIdIdentity)
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .flatMap {
                    mHttpFacade.oauth2(email, password)
                }
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, SignUpProcessEvent::class)
    }

    fun getMeProcess() {
        subscribe(
                mHttpFacade
                        .getMe()
                        .map {
                            UserResponseHandler().execute(it.body())
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                GetMeProcessEvent::class
        )
    }

    fun deleteAccountProcess() {
        subscribe(
                mHttpFacade
                        .deleteAccount()
                        .map {
                            DeleteAccountProcessEvent(success = true)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                DeleteAccountProcessEvent::class
        )
    }

    fun openFeedProcessBackDatas(success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable? {
        val observable = mHttpFacade
                .getTeamMembers()
                .map {
                    MembersResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())

        // The event is posted before success() and failed(), so bus listeners see it before the
        // caller's callback runs.
        return observable.subscribe(
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent())
                    success()
                },
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent(HttpErrorEntity().fromThrowable(it)))
                    failed(it)
                },
                { }
        )
    }

    fun openFeedProcess(): Disposable? {
        val observable = mHttpFacade
                .getData()
                .map {
                    UserResponseHandler().execute(it.body())
                }
                .flatMap {
                    mHttpFacade.getAccounts()
                }
                .map {
                    AccountsResponseHandler().execute(it.body())
                }
                .flatMap {
                    // The table clear inside getAlerts() runs only when this step is reached. A
                    // failure in getData or getAccounts therefore leaves the stored alerts
                    // untouched.
                    getAlerts()
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, OpenFeedProcessEvent::class)
    }

    /**
     * The alert table is wiped as soon as this function is called, before any request is made. If
     * the requests fail, the table stays empty. From the public getAlerts this happens on the
     * caller's thread; from openFeedProcess it happens on the io thread once accounts have loaded.
     */
    private fun getAlerts(): Observable<out Any> {
        AlertDAO().deleteTableEntries()
        return mHttpFacade
                .getAlerts()
                .map {
                    AlertsResponseHandler().execute(it.body())
                }
                .flatMap { page ->
                    val observableList = ArrayList<Observable<Response<AlertModel>>>()
                    page?.response?.forEach {
                        // Alerts without an id are skipped, so no request is made for them.
                        it.id?.let { alertId -> observableList.add(mHttpFacade.getAlert(alertId)) }
                    }
                    // zip waits for every per-alert request, and one failure fails the whole
                    // stream. An empty list, which also covers a null page or null response,
                    // completes at once without any request. The combiner discards the responses.
                    Observable.zip(observableList) {}
                }
    }

    /**
     * The event is posted before success() or failed() is called. Both run on an io thread.
     */
    fun getAlerts(success: (() -> Unit), failed: ((Throwable) -> Unit)) = getAlerts()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                    { },
                    {
                        GetAlertsEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        failed(it)
                    },
                    {
                        GetAlertsEvent(success = true).also { RXEventBus.getInstance().send(it) }
                        success()
                    }
            )

    fun facebookConnect(baseUrl: String, clientId: String, accessToken: String) {

        var modelResult: Response<*>? = null
        mHttpFacade.connectViaFacebook(
                baseUrl = "https://web.app.example/externalauth/mobile_facebook_login",
                accessToken = accessToken,
                oauthToken = clientId,
                origin = "facebook"
        )
                .map {
                    // The raw response is kept so its headers can be read on completion. The
                    // handler's return value is not used for the event.
                    modelResult = it
                    SocialNetworkConnectResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            FacebookConnectProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).apply { RXEventBus.getInstance().send(this) }
                        },
                        {
                            // The connection result is returned as JSON in the X-Result header
                            modelResult?.apply {
                                this.headers()["X-Result"]?.let {
                                    // FacebookConnectModel must be a subtype of
                                    // SocialNetworkConnectModel, otherwise this cast throws inside
                                    // the completion callback.
                                    val model = Gson().fromJson(it, FacebookConnectModel::class.java) as SocialNetworkConnectModel
                                    FacebookConnectProcessEvent(model = model, success = true)
                                            .apply { RXEventBus.getInstance().send(this) }
                                } ?: run {
                                    FacebookConnectProcessEvent(success = false, error = HttpErrorEntity("No X-Result"))
                                            .apply { RXEventBus.getInstance().send(this) }
                                }
                            }
                                    ?: run {
                                        FacebookConnectProcessEvent(success = false, error = HttpErrorEntity("No readable result"))
                                                .apply { RXEventBus.getInstance().send(this) }
                                    }
                        }
                )

    }

    fun googleConnect(baseUrl: String, accessToken: String) {

        var result: SocialNetworkConnectModel? = null
        val mBaseUrl = "$baseUrl/externalauth/return/google/mention_net?mention_client_id=YOUR_CLIENT_ID&access_token=$accessToken"
        mHttpFacade.googleConnectMention(mBaseUrl)
                .map {
                    result = SocialNetworkConnectResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            GoogleConnectProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            GoogleConnectProcessEvent(model = result, success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )

    }

    /* --------------------------------------------------------- *
     * Mentions
     * --------------------------------------------------------- */
    fun getMentions(alertId: String, options: MutableMap<String, String>, defaultSelection: Boolean = false, loadMoreMentions: Boolean = false) {
        mHttpFacade
                .getMentions(alertId, false, TimeZone.getDefault().id, options)
                .map {
                    MentionsResponseHandler().execute(it.body(), alertId, loadMoreMentions)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            GetMentionsEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            GetMentionsEvent(success = true).also {
                                RXEventBus.getInstance().send(it)

                                // ProcessMentionEvent is sent after GetMentionsEvent and is built
                                // from that event's mentions.
                                if (defaultSelection) {
                                    ProcessMentionEvent(it.mentions, true).also { RXEventBus.getInstance().send(it) }
                                }
                            }
                        }
                )
    }


    fun getMentionsInteraction(alertId: String, options: MutableMap<String, String>) {
        mHttpFacade
                .getMentions(alertId, false, TimeZone.getDefault().id, options)
                .map {
                    MentionInteractionResponseHandler().execute(it.body(), alertId = alertId)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            GetMentionsInteractionEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            GetMentionsInteractionEvent(success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun updateMentions(alertId: String, mentions: List<MentionModel>) {
        subscribe(
                mHttpFacade
                        .updateMentions(alertId, *mentions.toTypedArray())
                        .map {
                            MentionsResponseHandler().execute(it.body(), alertId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                UpdateMentionsProcessEvent::class
        )
    }


    /**
     * Each mention gets its own request, subscription and UpdateMentionsProcessEvent, so listeners
     * see one event per mention. A null id throws here, on the caller's thread, after the earlier
     * mentions' requests have already been started.
     */
    fun readMention(alertId: String, vararg mentions: MentionModel) = mentions
            .forEach {
                subscribe(
                        mHttpFacade
                                .readMention(alertId, it.id!!, it)
                                .map {
                                    // This handler receives the whole Response, not just the body.
                                    MentionUpdateHandler(alertId).execute(it)
                                }
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io()),
                        UpdateMentionsProcessEvent::class
                )
            }


    fun markAllAsRead(alertId: String) {
        subscribe(
                mHttpFacade
                        .markAllAsRead(alertId = alertId)
                        .map {
                            ProcessOKEvent(200)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                MarkAllAsReadProcessEvent::class
        )
    }

    /* --------------------------------------------------------- *
    * Actions - Instagram
    * --------------------------------------------------------- */

    fun postInstagramComment(socialAccountId: String, mediaId: String, alertId: String, mentionId: String, comment: String) {
        subscribe(
                mHttpFacade
                        .postInstagramComment(
                                socialAccountId = socialAccountId,
                                mediaId = mediaId,
                                alertId = alertId,
                                mentionId = mentionId,
                                comment = comment
                        )
                        .map {
                            CommentsResponseHandler().execute(it.body(), "Instagram", mediaId = mediaId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                PostInstagramCommentProcessEvent::class
        )
    }


    fun deleteInstagramComment(socialAccountId: String, mediaId: String, commentId: String, mentionId: String, alertId: String) {
        subscribe(
                mHttpFacade
                        .deleteInstagramComment(
                                socialAccountId = socialAccountId,
                                mediaId = mediaId,
                                commentId = commentId,
                                mentionId = mentionId,
                                alertId = alertId
                        )
                        .map {
                            DeleteCommentResponseHandler().execute(it.body(), commentId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                DeleteInstagramCommentProcessEvent::class
        )
    }

    /**
     * One request per selected account, followed by a single event. An empty list sends no request
     * and posts success immediately. The first failure ends the stream, and the remaining results
     * are not processed.
     */
    fun likeInstagramPost(socialAccounts: MutableList<SocialAccountPickerVO>, mediaId: String, mentionId: String, alertId: String) {
        subscribe(
                Observable
                        .just(socialAccounts)
                        .flatMapIterable { it }
                        .flatMap {
                            mHttpFacade
                                    .likeInstagramComment(
                                            socialAccountId = it.id,
                                            postId = mediaId,
                                            mentionId = mentionId,
                                            alertId = alertId
                                    )
                        }
                        .map {
                            LikesResponseHandler().execute(it.body(), "Instagram", mediaId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                LikeInstagramCommentProcessEvent::class
        )
    }

    /* --------------------------------------------------------- *
     * Actions - Twitter
     * --------------------------------------------------------- */

    fun getTweetDetailsProcess(tweetId: String, socialAccountId: String) {
        subscribe(
                mHttpFacade
                        .getTweetDetails(
                                socialAccountId = socialAccountId,
                                tweetId = tweetId,
                                includeMyRetweet = "true",
                                trimUser = "true"
                        )
                        .map {
                            TweetDetailsResponseHandler().execute(it.body())
                        }
                        .flatMap {
                            // Related tweets are requested only after the tweet details have been
                            // handled.
                            mHttpFacade.getRelatedTweets(socialAccountId, tweetId)
                        }
                        .map {
                            RelatedTweetsResponseHandler().execute(it.body(), tweetId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                GetTweetDetailsProcessEvent::class
        )
    }


    fun replyQuoteTweetProcess(socialAccountId: String, alertId: String, mentionId: String, status: String, replyToStatusId: String) {
        var result: TwitterActionEntity? = null
        mHttpFacade
                .replyTwitter(
                        socialAccountId = socialAccountId,
                        alertId = alertId,
                        mentionId = mentionId,
                        status = status,
                        replyToStatusId = replyToStatusId
                )
                .map {
                    result = TwitterActionResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            ReplyQuoteTweetProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            ReplyQuoteTweetProcessEvent(success = true, action = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun retweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
        // Retweets and Twitter likes pass the picker's restId, while the Instagram and Facebook
        // actions pass its id.
        var result: TwitterActionEntity? = null
        Observable
                .just(socialAccounts)
                .flatMapIterable { it }
                .flatMap {
                    mHttpFacade
                            .retweet(
                                    socialAccountId = it.restId,
                                    tweetId = tweetId,
                                    alertId = alertId,
                                    mentionId = mentionId
                            )
                }
                .map {
                    // With several accounts, each response overwrites this value, so the event
                    // carries only the last one processed. An empty account list succeeds with
                    // action=null.
                    result = TwitterActionResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            RetweetProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            RetweetProcessEvent(success = true, action = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun likeTweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
        subscribe(
                Observable
                        .just(socialAccounts)
                        .flatMapIterable { it }
                        .flatMap {
                            mHttpFacade
                                    .likeTweet(
                                            socialAccountId = it.restId,
                                            tweetId = tweetId,
                                            alertId = alertId,
                                            mentionId = mentionId
                                    )
                        }
                        .map {
                            TwitterActionResponseHandler().execute(it.body())
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                LikeTweetProcessEvent::class
        )
    }


    fun unlikeTweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
        subscribe(
                Observable
                        .just(socialAccounts)
                        .flatMapIterable { it }
                        .flatMap {
                            mHttpFacade
                                    .unlikeTweet(
                                            socialAccountId = it.restId,
                                            tweetId = tweetId,
                                            alertId = alertId,
                                            mentionId = mentionId
                                    )
                        }
                        .map {
                            TwitterActionResponseHandler().execute(it.body())
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                UnlikeTweetProcessEvent::class
        )
    }

    /* --------------------------------------------------------- *
     * Actions - Facebook
     * --------------------------------------------------------- */

    fun getFacebookPostProcess(alertId: String, mentionId: String, parentId: String?): Disposable {
        var facebookPageId = ""
        var result: FBErrorModel? = null
        var errorMessage: String = ""
        // The first stored Facebook page account is used when it has a restId. If there is none,
        // or its restId is null, the id stays empty and the post is requested without a social
        // account.
        MentionSocialAccountDAO().getFirstSocialAccountBySocialAccountType("FacebookPageAccount")?.restId?.let { facebookPageId = it }
        return if (facebookPageId.isEmpty()) {
            mHttpFacade
                    .getFacebookPost(
                            alertId = alertId,
                            mentionId = mentionId,
                            parentId = parentId
                    )
        } else {
            mHttpFacade
                    .getFacebookPost(
                            socialAccountId = facebookPageId,
                            alertId = alertId,
                            mentionId = mentionId,
                            parentId = parentId
                    )

        }
                .map {
                    result = null
                    errorMessage = ""
                    FacebookPostAndCommentsResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            GetFacebookPostProcessEvent(
                                    error = HttpErrorEntity().fromThrowable(it),
                                    fbError = result,
                                    fbMessage = errorMessage
                            ).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            GetFacebookPostProcessEvent(
                                    success = true,
                                    fbError = result,
                                    fbMessage = errorMessage
                            ).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    /**
     * event must meet the constructor rule of subscribe below.
     */
    fun <E : HttpEvent> commentPostOrReplyCommentFacebook(socialAccountId: String, postOrCommentId: String, alertId: String, mentionId: String, comment: String, event: KClass<E>, postId: String) {
        subscribe(
                mHttpFacade
                        .commentPostOrReplyCommentFacebook(
                                socialAccountId = socialAccountId,
                                postOrCommentId = postOrCommentId,
                                alertId = alertId,
                                mentionId = mentionId,
                                body = FacebookCommentEntity(message = comment)
                        )
                        .map {
                            // postId is passed separately because a reply targets a comment, while
                            // the handler still needs the post it belongs to.
                            CommentsResponseHandler().execute(it.body(), "Facebook", postId, postOrCommentId)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                event
        )
    }


    fun likePostOrCommentFacebook(socialAccounts: MutableList<SocialAccountPickerVO>, postOrCommentId: String, alertId: String, mentionId: String) {
        subscribe(
                Observable
                        .just(socialAccounts)
                        .flatMapIterable { it }
                        .flatMap {
                            mHttpFacade
                                    .likePostOrCommentFacebook(
                                            socialAccountId = it.id,
                                            postOrCommentId = postOrCommentId,
                                            alertId = alertId,
                                            mentionId = mentionId
                                    )
                        }
                        .map {
                            LikesResponseHandler().execute(it.body(), "Facebook")
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                LikeFacebookPostOrCommentProcessEvent::class
        )
    }


    /* --------------------------------------------------------- *
     * Actions - LinkedIn
     * --------------------------------------------------------- */

    fun getLinkedinPost(alertId: String, mentionId: String) =
            subscribe(
                    mHttpFacade
                            .getLinkedinPost(
                                    alertId = alertId,
                                    mentionId = mentionId
                            )
                            .map {
                                ContentResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetLinkedinPostProcessEvent::class
            )


    /* --------------------------------------------------------- *
     * Settings
     * --------------------------------------------------------- */

    fun searchSocialPagesTwitter(query: String) {
        var result: Array<SearchSocialPageModel>? = null
        mHttpFacade
                .searchSocialPagesTwitter(query)
                .map {
                    result = SearchSocialPageResponseHandler().executeArray(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            SearchSocialsPagesEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            // The social tag tells listeners which network the results belong to,
                            // since Twitter and Facebook share this event type. The array is null
                            // only if the stream completed without a response.
                            SearchSocialsPagesEvent(success = true, social = "twitter", array = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun searchSocialPagesFacebook(query: String) {
        var result: Array<SearchSocialPageModel>? = null
        mHttpFacade
                .searchSocialPagesFacebook(query)
                .map {
                    result = SearchSocialPageResponseHandler().executeArray(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            SearchSocialsPagesEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            SearchSocialsPagesEvent(success = true, social = "facebook", array = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun createAlert(alert: AlertModel): Disposable {
        var result: String? = ""
        return mHttpFacade
                .createAlert(alert)
                .map {
                    // An empty response list makes first() throw, which turns into a failed
                    // CreateAlertEvent. A null body or null list gives a null id with
                    // success=true.
                    result = AlertsResponseHandler().execute(it.body())?.response?.first()?.id
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            CreateAlertEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            CreateAlertEvent(success = true, id = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun editAlert(alertId: String, alert: AlertModel): Disposable {
        var result: String? = ""
        return mHttpFacade
                .editAlert(alertId, alert)
                .map {
                    result = AlertResponseHandler().execute(it.body())?.id
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            EditAlertEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            EditAlertEvent(success = true, id = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun updateProfilePicture(avatar: ProfileAvatarEntity) =
            subscribe(
                    mHttpFacade
                            .updateProfileAvatar(avatar)
                            .map {
                                UserResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateProfileAvatarEvent::class
            )


    fun updateProfileInformation(information: ProfileInformationEntity) =
            subscribe(
                    mHttpFacade
                            .updateProfileInformation(information)
                            .map {
                                UserResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateProfileAvatarEvent::class
            )

    fun recoverPassword(email: String) =
            subscribe(
                    mHttpFacade
                            .recoverPassword(NewUserEntity(email = email))
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    RecoverPasswordEvent::class
            )

    fun updateEnterpriseInformations(vo: SettingsEnterpriseProfileVO) =
            subscribe(
                    mHttpFacade
                            .updateCompanyInformations(EnterpriseInformationsEntity(name = vo.name, size = vo.size))
                            .map {
                                EnterpriseResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateEnterpriseInformationsEvent::class
            )


    fun getAlertPreferences() =
            subscribe(
                    mHttpFacade
                            .getAlertsPreferences()
                            .map {
                                AlertPreferencesResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetAlertPreferencesEvent::class
            )


    fun updateNotifications(pushKey: String, emailKey: String, groupedEmail: Boolean) =
            subscribe(
                    mHttpFacade
                            .updateNotifications(NotificationEntity(pushKey = pushKey, emailKey = emailKey, groupedEmail = groupedEmail))
                            .map {
                                UserResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateNotificationEvent::class
            )


    fun updateAlertPreference(alertId: String, pushKey: String, emailKey: String): Disposable? {
        // Fields not being edited are read from the locally stored preference so they are resent
        // unchanged. With nothing stored, they fall back to "", 0 and false. This read runs on the
        // caller's thread.
        val currentPreference = AlertPreferenceDAO().getAlertPreferenceByAlertId(alertId)
        val entity = AlertPreferenceEntity(
                emailKey = emailKey,
                pushKey = pushKey,
                desktopNotificationFrequency = currentPreference?.desktop_notification_frequency ?: "",
                weight = currentPreference?.weight ?: 0,
                statsEmailActive = currentPreference?.stats_email_active ?: false
        )
        return subscribe(
                mHttpFacade
                        .updateAlertPreference(alertId, entity)
                        .flatMap {
                            mHttpFacade.getAlertsPreferences()
                        }
                        .map {
                            AlertPreferencesResponseHandler().execute(it.body())
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                UpdateAlertPreferenceEvent::class
        )
    }


    fun getFacebookPages(facebookToken: String): Disposable {
        var result: MutableList<SearchSocialPageModel>? = mutableListOf()
        return mHttpFacade
                .getFacebookPages(facebookToken)
                .map {
                    result = FacebookPageResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            FacebookPagesEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            FacebookPagesEvent(success = true, pages = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun deleteAlert(alertId: String, shareId: String) =
            subscribe(
                    mHttpFacade
                            .deleteAlert(alertId, shareId)
                            .map {
                                // alertId is passed to the handler as well as to the request, so
                                // the handler knows which alert was deleted.
                                DeleteAlertResponsehandler().execute(it.body(), alertId)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    DeleteAlertEvent::class
            )


    fun blockSource(alertId: String, alert: AlertModel) =
            subscribe(
                    mHttpFacade
                            .blockSource(alertId, alert)
                            .map {
                                AlertResponseHandler().execute(it.body())?.id
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    BlockSourceEvent::class
            )


    /* --------------------------------------------------------- *
     * Listening
     * --------------------------------------------------------- */

    fun getListeningDashboardStats(alertId: String, urlStats: String, urlPreviousStats: String, urlTags: String, urlMentions: String) =
            mHttpFacade
                    .getListeningDashboardStats(urlStats)
                    .map {
                        ListeningDashboardStatsResponseHandler().execute(it.body())
                    }
                    .flatMap {
                        mHttpFacade.getListeningDashboardTags(urlTags)
                    }
                    .map {
                        ListeningDashboardTagsResponseHandler().execute(it.body())
                    }
                    .flatMap {
                        mHttpFacade.getMentions(urlMentions)
                    }
                    .map {
                        MentionsResponseHandler().execute(it.body(), alertId)
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { },
                            {
                                GetListeningDashboardStatsEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                            },
                            {
                                GetListeningDashboardStatsEvent(success = true).also { RXEventBus.getInstance().send(it) }
                            }
                    )

    /* --------------------------------------------------------- *
     * Competitive
     * --------------------------------------------------------- */

    fun getCompetitiveDashboardStats(urlStats: String) =
            mHttpFacade
                    .getListeningDashboardStats(urlStats)
                    .map {
                        CompetitiveDashboardStatsResponseHandler().execute(it.body())
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { },
                            {
                                GetCompetitiveDashboardStatsEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                            },
                            {
                                GetCompetitiveDashboardStatsEvent(success = true).also { RXEventBus.getInstance().send(it) }
                            }
                    )

    /* --------------------------------------------------------- *
     * Reports
     * --------------------------------------------------------- */

    fun getReports() =
            subscribe(
                    mHttpFacade
                            .getChartMeta()
                            .map {
                                ReportsMetaResponseHandler().execute(it.body())
                            }
                            .flatMap {
                                mHttpFacade.getReports()
                            }
                            .map {
                                ReportsResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetReportsEvent::class
            )

    fun getCustomDashboardChart(moduleId: String, url: String) =
            mHttpFacade
                    .getCustomDashboardChart(url)
                    .map {
                        DataStatsHandler().execute(it.body(), moduleId)
                    }
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { },
                            {
                                GetCustomDashboardChartEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                            },
                            {
                                GetCustomDashboardChartEvent(success = true).also { RXEventBus.getInstance().send(it) }
                            }
                    )

    fun getTwitterInfluencers(moduleId: String, url: String) =
            subscribe(
                    mHttpFacade
                            .getTwitterInfluencers(url)
                            .map {
                                TwitterInfluencersResponseHandler().execute(it.body(), moduleId)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetTwitterInfluencersEvent::class
            )

    fun updateReportFavorite(reportId: String, favorite: Boolean) =
            subscribe(
                    mHttpFacade
                            .updateReportFavorite(reportId, mutableMapOf("favorite" to favorite))
                            .map {
                                ReportsResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateReportFavoriteEvent::class
            )

    fun updateReport(reportId: String, report: ReportModel) =
            subscribe(
                    mHttpFacade
                            .updateReport(reportId, report)
                            .map {
                                ReportsResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateReportEvent::class
            )

    /* --------------------------------------------------------- *
     * Team
     * --------------------------------------------------------- */

    fun getTeamMembers(success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable {
        val observable = mHttpFacade
                .getTeamMembers()
                .map {
                    MembersResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())

        return observable.subscribe(
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent())
                    success()
                },
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent(HttpErrorEntity().fromThrowable(it)))
                    failed(it)
                },
                { }
        )
    }

    fun addTeamMember(name: String, email: String, kind: String, accesses: MutableMap<Long, MutableList<Long>>, success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable {
        // The password exists only for the account-creation call. It is never returned or stored
        // by this method.
        val password = generateRandomPassword()
        // This placeholder is always replaced in the first map before addTeamMember reads it,
        // because the flatMap runs only after that map has emitted.
        var teamMemberEntity: TeamMemberEntity = TeamMemberEntity(
                socialAccountId = "",
                accountId = mutableMapOf(),
                kind = ""
        )
        return mHttpFacade
                .addAccountTeamMember(TeamMemberAccountEntities(name = name, email = email, password = password))
                .map {
                    // The first returned member's id becomes the socialAccountId for the access
                    // step. A null member list gives "" and an empty list throws, failing the
                    // chain. A failure after this point leaves the new account created.
                    teamMemberEntity = TeamMemberEntity(
                            socialAccountId = it.body()?.members?.first()?.id ?: "",
                            accountId = accesses,
                            kind = kind
                    )
                }
                .flatMap {
                    mHttpFacade.addTeamMember(teamMemberEntity)
                }
                .flatMap {
                    mHttpFacade.sendEmailToAccountCreated(email)
                }
                .flatMap {
                    mHttpFacade.getTeamMembers()
                }
                .map {
                    MembersResponseHandler().execute(it.body())
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Posted in onNext, so this fires once per emitted member list rather
                            // than on completion.
                            RXEventBus.getInstance().send(AddTeamMemberEvent())
                            success()
                        },
                        {
                            RXEventBus.getInstance().send(AddTeamMemberEvent(HttpErrorEntity().fromThrowable(it)))
                            failed(it)
                        },
                        { }
                )
    }

    fun shareAlertWithMember(alertId: String, memberAccountId: String) =
            subscribe(
                    mHttpFacade
                            .shareAlertWithMember(alertId, AlertSocialAccountShareEntity(alert_social_account_owner_share = memberAccountId))
                            .map {
                                ShareAlertResponseHandler().execute(it.body())
                            }
                            .flatMap {
                                mHttpFacade.getAlert(alertId)
                            }
                            .map {
                                AlertResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    ShareAlertWithMemberEvent::class
            )

    fun removeAlertWithMember(alertId: String, memberAccountId: String) =
            subscribe(
                    mHttpFacade
                            .removeShareAlertWithMember(alertId, memberAccountId)
                            .map {
                                ShareAlertResponseHandler().execute(it.body())
                            }
                            .flatMap {
                                mHttpFacade.getAlert(alertId)
                            }
                            .map {
                                AlertResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    RemoveShareAlertWithMemberEvent::class
            )

    fun updateTeamMember(member: TeamMemberDataModel) =
            subscribe(
                    mHttpFacade
                            .updateTeamMember(member.account_id, member)
                            .map {
                                TeamMemberResponseHandler().execute(it.body())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateTeamMemberEvent::class
            )

    fun deleteTeamMember(memberAccountId: String) =
            subscribe(
                    mHttpFacade
                            .deleteTeamMember(memberAccountId)
                            .map {
                                // The id is passed to the handler as well as to the request, so
                                // the handler knows which member was removed.
                                DeleteTeamMemberResponseHandler().execute(it.body(), memberAccountId)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    DeleteTeamMemberEvent::class
            )


    /**
     * Every event class passed here needs a public constructor taking exactly (Boolean,
     * HttpErrorEntity). Kotlin's Boolean maps to the primitive boolean in this lookup. The error
     * parameter must be nullable, because the success path passes null. Extra constructor
     * parameters, even with defaults, make getConstructor fail inside the callback.
     */
    private fun <T, E : HttpEvent> subscribe(observable: Observable<T>?, eventClass: KClass<E>) =
            observable
                    ?.subscribe(
                            { },
                            {
                                eventClass.java.getConstructor(Boolean::class.java, HttpErrorEntity::class.java)
                                        .newInstance(false, HttpErrorEntity().fromThrowable(it))
                                        .apply { RXEventBus.getInstance().send(this) }
                            },
                            {
                                eventClass.java.getConstructor(Boolean::class.java, HttpErrorEntity::class.java)
                                        .newInstance(true, null)
                                        .apply { RXEventBus.getInstance().send(this) }
                            }
                    )
}
