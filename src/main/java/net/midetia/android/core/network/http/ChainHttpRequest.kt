/*
 * Runs the HTTP workflows as RxJava chains on HttpFacade. In each chain, every response goes to a
 * handler or storer that writes it locally, and flatMap makes each later request wait for the
 * earlier one. Results are not returned to callers. Most are posted to RXEventBus as an HttpEvent
 * subclass on completion or failure, either through the reflective subscribe helper or through
 * hand-written lambdas. A few methods use success/failed or onResponse callbacks instead. Values
 * that a completion event needs, such as ids, flags or the raw response, live in local vars that a
 * map step writes and the completion lambda reads.
 */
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
import net.midetia.android.core.db.models.AlertDataModel
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.FBErrorModel
import net.midetia.android.core.db.models.FacebookConnectModel
import net.midetia.android.core.db.models.MeModel
import net.midetia.android.core.db.models.MentionModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.db.models.SearchSocialPageModel
import net.midetia.android.core.db.models.SocialNetworkConnectModel
import net.midetia.android.core.db.models.TeamMemberDataModel
import net.midetia.android.core.event.AddTeamMemberEvent
import net.midetia.android.core.event.BlockSourceEvent
import net.midetia.android.core.event.CreateAlertProccessEvent
import net.midetia.android.core.event.DeleteAccountProcessEvent
import net.midetia.android.core.event.DeleteAlertEvent
import net.midetia.android.core.event.DeleteInstagramCommentProcessEvent
import net.midetia.android.core.event.GetInstagramPostProcessEvent
import net.midetia.android.core.event.DeleteTeamMemberEvent
import net.midetia.android.core.event.EditAlertProccessEvent
import net.midetia.android.core.event.FacebookConnectProcessEvent
import net.midetia.android.core.event.GetAlertPreferencesEvent
import net.midetia.android.core.event.GetAlertsEvent
import net.midetia.android.core.event.GetCompetitiveDashboardStatsEvent
import net.midetia.android.core.event.GetCustomDashboardChartEvent
import net.midetia.android.core.event.GetFacebookPagesEvent
import net.midetia.android.core.event.GetFacebookPostProcessEvent
import net.midetia.android.core.event.GetLinkedinPostProcessEvent
import net.midetia.android.core.event.GetListeningDashboardStatsEvent
import net.midetia.android.core.event.GetMeProcessEvent
import net.midetia.android.core.event.GetMentionsInteractionEvent
import net.midetia.android.core.event.GetMentionsProcessEvent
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
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RecoverPasswordEvent
import net.midetia.android.core.event.RemoveShareAlertWithMemberEvent
import net.midetia.android.core.event.ReplyQuoteTweetProcessEvent
import net.midetia.android.core.event.RetweetProcessEvent
import net.midetia.android.core.event.SearchSocialPagesFacebookEvent
import net.midetia.android.core.event.SearchSocialPagesTwitterEvent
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
import net.midetia.android.core.manager.stats.StatsStorage
import net.midetia.android.core.network.http.entity.AlertPreferenceEntity
import net.midetia.android.core.network.http.entity.AlertSocialAccountShareEntity
import net.midetia.android.core.network.http.entity.EnterpriseInformationsEntity
import net.midetia.android.core.network.http.entity.FacebookCommentEntity
import net.midetia.android.core.network.http.entity.FacebookPageEntity
import net.midetia.android.core.network.http.entity.HttpErrorEntity
import net.midetia.android.core.network.http.entity.NewUserEntity
import net.midetia.android.core.network.http.entity.NotificationEntity
import net.midetia.android.core.network.http.entity.ProfileAvatarEntity
import net.midetia.android.core.network.http.entity.ProfileInformationEntity
import net.midetia.android.core.network.http.entity.TeamMemberAccountEntities
import net.midetia.android.core.network.http.entity.TeamMemberEntity
import net.midetia.android.core.network.http.entity.TwitterActionEntity
import net.midetia.android.core.network.http.response.AccountHandler
import net.midetia.android.core.network.http.response.AlertHandler
import net.midetia.android.core.network.http.response.AlertPreferencesHandler
import net.midetia.android.core.network.http.response.AlertsHandler
import net.midetia.android.core.network.http.response.AuthHandler
import net.midetia.android.core.network.http.response.ChartMetaHandler
import net.midetia.android.core.network.http.response.DashboardCompetitiveTemplateHandler
import net.midetia.android.core.network.http.response.DashboardListeningTemplateHandler
import net.midetia.android.core.network.http.response.DashboardListeningTemplateTagsHandler
import net.midetia.android.core.network.http.response.DataHandler
import net.midetia.android.core.network.http.response.DeleteInstagramCommentHandler
import net.midetia.android.core.network.http.response.DeleteTeamMemberHandler
import net.midetia.android.core.network.http.response.FacebookHandler
import net.midetia.android.core.network.http.response.InstagramCommentsHandler
import net.midetia.android.core.network.http.response.InstagramPostHandler
import net.midetia.android.core.network.http.response.LikeInstagramPostHandler
import net.midetia.android.core.network.http.response.LinkedinPostHandler
import net.midetia.android.core.network.http.response.MentionsHandler
import net.midetia.android.core.network.http.response.MentionsUpdateHandler
import net.midetia.android.core.network.http.response.PostInstagramCommentHandler
import net.midetia.android.core.network.http.response.ReportsHandler
import net.midetia.android.core.network.http.response.TeamMemberHandler
import net.midetia.android.core.network.http.response.TeamMembersHandler
import net.midetia.android.core.network.http.response.TweetPostHandler
import net.midetia.android.core.network.http.response.TweetRelatedHandler
import net.midetia.android.core.utils.generateRandomPassword
import net.midetia.android.view.vo.SettingsEnterpriseProfileVO
import net.midetia.android.view.vo.SocialAccountPickerVO
import retrofit2.Response

/**
 * Holds no state besides the facade, so each call builds its own chain and captured locals are
 * never shared between calls. Every public chain uses observeOn and subscribeOn with
 * Schedulers.io(), so handlers, events and callbacks all run off the calling thread.
 */
class ChainHttpRequest {

    /**
     * The cast runs each time an instance is constructed. If retrofitHttpLayer is not an
     * HttpFacade, the constructor throws ClassCastException. The field is internal, so code in the
     * same module can call the facade directly.
     */
    internal val mHttpFacade = retrofitHttpLayer as HttpFacade

    fun signinProcess(username: String, password: String): Disposable? {
        // The steps run in strict order: oauth2 and AuthHandler processing its answer, then getMe,
        // then AccountHandler storing the returned account. A failure at any step skips the rest
        // and posts a failed SignInProcessEvent.
        val observable = mHttpFacade
                .oauth2(username, password)
                .map {
                    AuthHandler().execute(it)
                }
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    AccountHandler().execute(it.account)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        // Returns a non-null Disposable, because the observable is never null here. Success means
        // every step, including storing the account, has completed.
        return subscribe(observable, SignInProcessEvent::class)
    }

    /**
     * Results are posted as MfaStatusEvent, the event SignInPresenter reads: success with the two
     * flags, or a failure with its error.
     */
    fun signinMfaProcess(username: String, password: String): Disposable {
        // The flags are locals captured by the lambdas, so each call has its own pair. The flatMap
        // below sets them before the stream completes, and the completion lambda reads them.
        var mfaRequired = false
        var mfaConfirmed = false
        // The generic subscribe helper cannot be used here, because it only builds events from a
        // Boolean and an HttpErrorEntity and has no room for the two flags.
        return mHttpFacade
                .oauth2(username, password)
                .map {
                    AuthHandler().execute(it)
                }
                .flatMap {
                    mHttpFacade.getMfaStatus()
                }
                .flatMap {
                    // If MFA is required but not yet confirmed, an SMS code is requested and no
                    // profile is fetched. Otherwise the profile is fetched. For example,
                    // required=true with confirmed=false gives needMfa=true, mfaEnabled=false and
                    // no stored account. required=true with confirmed=true gives needMfa=false and
                    // mfaEnabled=true. required=false gives needMfa=false, with mfaEnabled
                    // following confirmed.
                    if (it.required && !it.confirmed) {
                        mfaRequired = true
                        mHttpFacade.requestMfaSms()
                    }
                    else {
                        if (it.confirmed) {
                            mfaConfirmed = true
                        }
                        mHttpFacade.getMe()
                    }
                }
                .map {
                    // The two branches emit different types, so only a MeModel answer is stored
                    // and the requestMfaSms answer passes through. The if has no else, so this map
                    // emits Unit in both cases.
                    if (it is MeModel) AccountHandler().execute(it.account)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            // A failure at any step gives success=false and drops both flags: the
                            // login, the status read, the SMS request or the profile fetch.
                            MfaStatusEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also {
                                RXEventBus.getInstance().send(it)
                            }
                        },
                        {
                            // Sent only on completion, once the chosen branch has answered and any
                            // profile is stored.
                            MfaStatusEvent(needMfa = mfaRequired, mfaEnabled = mfaConfirmed).also {
                                RXEventBus.getInstance().send(it)
                            }
                        }
                )
    }

    fun confirmMfaProcess(code: String): Disposable? {
        // The code the user typed is sent first. The profile is fetched and stored only after the
        // server accepts the code, and MfaConfirmEvent reports the outcome of both steps.
        val observable = mHttpFacade
                .confirmMfaSms(code)
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    AccountHandler().execute(it.account)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, MfaConfirmEvent::class)
    }

    /**
     * Unlike signinMfaProcess, this reports through onResponse instead of the bus, and onResponse
     * is invoked on an IO scheduler thread. needMfa follows required alone, whatever confirmed is,
     * and no account is fetched.
     */
    fun getMfaStatus(onResponse: (MfaStatusEvent) -> Unit): Disposable {
        var mfaRequired = false
        return mHttpFacade
                .getMfaStatus()
                .map {
                    // The assignment makes this map emit Unit. The flag is read back in the
                    // completion lambda, which always runs after this map.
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
                            onResponse(MfaStatusEvent(needMfa = mfaRequired))
                        }
                )
    }

    fun signupProcess(email: String, name: String, password: String, openIdIdentity: String?): Disposable? {
        // register must succeed before any login is tried. The same email and password then serve
        // as the oauth2 username and password, and the profile is fetched and stored as in
        // signinProcess.
        val observable = mHttpFacade
                .register(email, name, password, openIdIdentity)
                .map {
                    // The new account is stored once the profile is fetched below.
                }
                .flatMap {
                    // If this login or the profile fetch fails, the account is already registered,
                    // yet a failed SignUpProcessEvent is posted.
                    mHttpFacade.oauth2(email, password)
                }
                .map {
                    AuthHandler().execute(it)
                }
                .flatMap {
                    mHttpFacade.getMe()
                }
                .map {
                    AccountHandler().execute(it.account)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, SignUpProcessEvent::class)
    }

    /**
     * Returns nothing, so the caller cannot cancel the request. The outcome reaches listeners only
     * as GetMeProcessEvent, sent after AccountHandler has stored the account.
     */
    fun getMeProcess() {
        subscribe(
                mHttpFacade
                        .getMe()
                        .map {
                            AccountHandler().execute(it.account)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                GetMeProcessEvent::class
        )
    }

    fun deleteAccountProcess() {
        // The bus receives DeleteAccountProcessEvent built by the subscribe helper: (true, null)
        // once the request completes, or (false, error) on failure.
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

    /**
     * Here the event and the callbacks fire in the onNext lambda, once per emission, not on
     * completion. If the request completed without emitting, neither success nor failed would run.
     */
    fun openFeedProcessBackDatas(success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable? {
        val observable = mHttpFacade
                .getTeamMembers()
                .map {
                    // An exception thrown while storing the members ends the stream in the error
                    // lambda, just like a network error.
                    TeamMembersHandler().execute(it.teammembers)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())

        return observable.subscribe(
                {
                    // Posted before success() runs, so bus listeners see the event before the
                    // caller's callback does. Both run on an IO scheduler thread.
                    RXEventBus.getInstance().send(GetTeamMembersEvent())
                    success()
                },
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent(false, HttpErrorEntity().fromThrowable(it)))
                    failed(it)
                },
                { }
        )
    }

    fun openFeedProcess(): Disposable? {
        // There are four dependent stages: data, accounts, the alert list, then every single
        // alert. Listeners get one OpenFeedProcessEvent after the last alert request finishes, or
        // a failed one at the first error.
        val observable = mHttpFacade
                .getData()
                .map {
                    DataHandler().execute(it)
                }
                .flatMap {
                    mHttpFacade.getAccounts()
                }
                .map {
                    AccountHandler().execute(it.account)
                }
                .flatMap {
                    // getAlerts() is called inside this flatMap, so the alert table is cleared
                    // only after data and accounts have been stored, not when openFeedProcess
                    // starts.
                    getAlerts()
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
        return subscribe(observable, OpenFeedProcessEvent::class)
    }

    /**
     * Callers attach the schedulers and callbacks. The table clearing below runs as soon as this
     * is called, on the calling thread, before the request is sent. If the request then fails, the
     * table stays empty.
     */
    private fun getAlerts(): Observable<out Any> {
        AlertDAO().deleteTableEntries()
        return mHttpFacade
                .getAlerts()
                .map {
                    // AlertsHandler returns the page, and the page's alert ids drive the per-alert
                    // requests below.
                    AlertsHandler().execute(it)
                }
                .flatMap { page ->
                    val observableList = ArrayList<Observable<AlertDataModel>>()
                    // Alerts without an id are skipped. For example, a page of 3 alerts where one
                    // has a null id leads to 2 getAlert requests.
                    page.alerts?.forEach {
                        it.id?.let { alertId -> observableList.add(mHttpFacade.getAlert(alertId)) }
                    }
                    // zip waits until every per-alert request has emitted, and fails as soon as
                    // any one fails. The zipper discards the values and emits Unit. With no alerts
                    // the list is empty, and zip completes without emitting, so the chain still
                    // completes.
                    Observable.zip(observableList) {}
                }
    }

    /**
     * Unlike openFeedProcess, the alert table is cleared at once on the caller's thread. In both
     * outcomes the bus event is sent before the matching callback.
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

        // Keeps the whole Retrofit Response, not just its body, because the completion lambda
        // reads the result from a header.
        var modelResult: Response<*>? = null
        // The call is typed as Response, so Retrofit does not fail the stream on a non-2xx HTTP
        // answer. The stream completes, and the outcome is judged only by whether the header is
        // present.
        mHttpFacade.connectViaFacebook(
                url = facebookLoginUrl,
                accessToken = accessToken,
                client_id = clientId,
                mention_provider = "facebook"
        )
                .map {
                    modelResult = it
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
                                // There are three outcomes. A present header gives success with
                                // the parsed model. A response without the header gives "No
                                // X-Result". No response at all leaves modelResult null and gives
                                // "No readable result".
                                this.headers()["X-Result"]?.let {
                                    // Gson parses the header into FacebookConnectModel, and the
                                    // cast requires it to be a SocialNetworkConnectModel. If the
                                    // JSON is malformed, Gson throws here inside the completion
                                    // lambda. RxJava does not route that throw to the error lambda
                                    // above, so no event is posted.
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
        // The facade receives a complete URL built here from baseUrl, so the access token travels
        // in the query string. The answer arrives already typed as SocialNetworkConnectModel.
        val mBaseUrl = "$baseUrl/externalauth/return/google/mention_net?mention_client_id=YOUR_CLIENT_ID&access_token=$accessToken"
        mHttpFacade.googleConnectMention(mBaseUrl)
                .map {
                    // Captured for the completion lambda. If the stream completes without
                    // emitting, the success event carries a null model.
                    result = it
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
        // Every request carries the device's default time-zone id, such as Europe/Paris. The
        // caller's options map is passed through as the remaining query parameters.
        mHttpFacade
                .getMentions(alertId, false, TimeZone.getDefault().id, options)
                .map {
                    // loadMoreMentions is passed through to MentionsHandler together with the
                    // alert id.
                    MentionsHandler(alertId, loadMoreMentions).execute(it)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            // A failed request and a failure while storing mentions both produce
                            // success=false.
                            GetMentionsProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            // defaultSelection tells listeners to select the first mention.
                            GetMentionsProcessEvent(success = true, defaultSelection = defaultSelection).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun getMentionsInteraction(alertId: String, options: MutableMap<String, String>) {
        // Makes the same request as getMentions, but also keeps the raw mentions in StatsStorage
        // and posts a different event. Listeners of GetMentionsProcessEvent are therefore not
        // notified.
        mHttpFacade
                .getMentions(alertId, false, TimeZone.getDefault().id, options)
                .map {
                    // StatsStorage is set before MentionsHandler runs. It keeps the new mentions
                    // even if storing them then fails and a failed event is posted.
                    StatsStorage.getInstance().setMentionsInteraction(it.mentions)
                    MentionsHandler(alertId).execute(it)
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
        // All given mentions go in one request as an array. MentionsUpdateHandler stores the list
        // the server returns for this alert, and one UpdateMentionsProcessEvent follows.
        subscribe(
                mHttpFacade
                        .updateMentions(alertId, mentions.toTypedArray())
                        .map {
                            MentionsUpdateHandler(alertId).execute(it)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                UpdateMentionsProcessEvent::class
        )
    }


    /**
     * Each mention gets its own request, subscription and UpdateMentionsProcessEvent. For example,
     * 3 mentions yield 3 requests and 3 events in completion order, and an empty call sends
     * nothing. Returns Unit, so no request can be cancelled.
     */
    fun readMention(alertId: String, vararg mentions: MentionModel) = mentions
            .forEach {
                // it.id!! is evaluated on the caller's thread while the chain is built. A mention
                // with a null id throws NullPointerException there: requests for earlier mentions
                // are already subscribed, and later mentions are not sent.
                subscribe(
                        mHttpFacade
                                .readMention(alertId, it.id!!, it)
                                .map {
                                    // The handler takes a list, as updateMentions answers with one.
                                    MentionsUpdateHandler(alertId).execute(listOf(it))
                                }
                                .observeOn(Schedulers.io())
                                .subscribeOn(Schedulers.io()),
                        UpdateMentionsProcessEvent::class
                )
            }


    fun markAllAsRead(alertId: String) {
        // The server answers with the updated alert. AlertHandler stores it before
        // MarkAllAsReadProcessEvent(true, null) is posted.
        subscribe(
                mHttpFacade
                        .markAllAsRead(alertId = alertId)
                        .map {
                            AlertHandler().execute(it.alert)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                MarkAllAsReadProcessEvent::class
        )
    }

    /* --------------------------------------------------------- *
    * Actions - Instagram
    * --------------------------------------------------------- */

    /**
     * Stores the media seen by the account, then its comments; one event when both are stored.
     */
    fun getInstagramPostProcess(socialAccountId: String, mediaId: String) {
        // A null body or data is passed on to the handlers as null. If the post request fails, the
        // comments request is never made, and a failure in either request posts a failed event.
        mHttpFacade.getInstagramPost(socialAccountId = socialAccountId, mediaId = mediaId)
                .map { InstagramPostHandler().execute(it.body?.data) }
                .flatMap { mHttpFacade.getInstagramComments(socialAccountId = socialAccountId, mediaId = mediaId) }
                .map { InstagramCommentsHandler(mediaId).execute(it.body?.data?.toMutableList()) }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe({ }, { RXEventBus.getInstance().send(GetInstagramPostProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it))) },
                        { RXEventBus.getInstance().send(GetInstagramPostProcessEvent()) })
    }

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
                            // PostInstagramCommentHandler receives the whole server answer, keyed
                            // by the media id.
                            PostInstagramCommentHandler(mediaId).execute(it)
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
                            // The handler is keyed by the comment id, not by the response, and
                            // runs only after the server answered without error.
                            DeleteInstagramCommentHandler(commentId).execute(it)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                DeleteInstagramCommentProcessEvent::class
        )
    }

    fun likeInstagramPost(socialAccounts: MutableList<SocialAccountPickerVO>, mediaId: String, mentionId: String, alertId: String) {
        // Sends one request per picked account; flatMap subscribes to them concurrently. Each
        // answer is stored, and a single LikeInstagramCommentProcessEvent follows once all have
        // finished. For example, 2 accounts give 2 requests and 1 event, and an empty list gives
        // no request but a success event. The first failure disposes the rest and posts a failed
        // event.
        subscribe(
                Observable
                        .just(socialAccounts)
                        .flatMapIterable { it }
                        .flatMap {
                            // Uses the picker's id as socialAccountId, while the Twitter actions
                            // below use restId.
                            mHttpFacade
                                    .likeInstagramComment(
                                            socialAccountId = it.id,
                                            mediaId = mediaId,
                                            mentionId = mentionId,
                                            alertId = alertId
                                    )
                        }
                        .map {
                            LikeInstagramPostHandler(mediaId).execute(it.body?.data)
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
        // Both flags go as the string "true". The tweet details are stored first, and related
        // tweets are requested only after that.
        subscribe(
                mHttpFacade
                        .getTweetDetails(
                                socialAccountId = socialAccountId,
                                tweetId = tweetId,
                                includeEntities = "true",
                                suppressResponseCodes = "true"
                        )
                        .map {
                            TweetPostHandler().execute(it.body)
                        }
                        .flatMap {
                            mHttpFacade.getRelatedTweets(socialAccountId, tweetId)
                        }
                        .map {
                            // Only the first element's results are stored. A null body passes null
                            // to the handler. An empty list makes get(0) throw
                            // IndexOutOfBoundsException, which posts a failed
                            // GetTweetDetailsProcessEvent.
                            TweetRelatedHandler(tweetId).execute(it.body?.get(0)?.results)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                GetTweetDetailsProcessEvent::class
        )
    }


    fun replyQuoteTweetProcess(socialAccountId: String, alertId: String, mentionId: String, status: String, replyToStatusId: String) {
        // Nothing is stored locally. The action's answer reaches listeners only as the event's
        // entities.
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
                    result = it
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            ReplyQuoteTweetProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            ReplyQuoteTweetProcessEvent(success = true, entities = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    /**
     * Retweets from all picked accounts concurrently. result keeps only the last answer to arrive,
     * so with 3 accounts the event carries whichever finished last. With an empty list the event
     * is a success with null entities.
     */
    fun retweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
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
                    result = it
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            RetweetProcessEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            RetweetProcessEvent(success = true, entities = result).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun likeTweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
        // Sends one like per picked account, using restId. Each answer body goes to
        // TweetPostHandler as it arrives, and one LikeTweetProcessEvent follows once all have
        // completed, or at the first failure.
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
                            TweetPostHandler().execute(it.body)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                LikeTweetProcessEvent::class
        )
    }


    fun unlikeTweetProcess(socialAccounts: MutableList<SocialAccountPickerVO>, tweetId: String, alertId: String, mentionId: String) {
        // Mirrors likeTweetProcess through the unlike endpoint, again one request per account by
        // restId and a single UnlikeTweetProcessEvent at the end.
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
                            TweetPostHandler().execute(it.body)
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
        var postId: String = ""
        // This DAO read runs on the calling thread before anything is subscribed. The restId of
        // the first stored account of type FacebookPageAccount is used, if there is one.
        MentionSocialAccountDAO().getFirstSocialAccountBySocialAccountType("FacebookPageAccount")?.restId?.let { facebookPageId = it }
        // An empty restId counts as no page, so the request falls back to the overload without
        // socialAccountId.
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
                    // Both values are captured before FacebookHandler runs, so the error event
                    // carries them too if the handler throws. If the request itself fails, they
                    // stay null and empty.
                    result = it.body?.error
                    postId = it.post?.id ?: ""
                    FacebookHandler().execute(it)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            // The error event passes no explicit success value, only the error
                            // plus whatever fbError and postId were captured.
                            GetFacebookPostProcessEvent(
                                    error = HttpErrorEntity().fromThrowable(it),
                                    fbError = result,
                                    postId = postId
                            ).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            // success=true only means the request and the handler completed.
                            // fbError may still hold the error from the response body.
                            GetFacebookPostProcessEvent(
                                    success = true,
                                    fbError = result,
                                    postId = postId
                            ).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    /**
     * E needs a constructor taking a Boolean and an HttpErrorEntity, because subscribe builds E
     * reflectively. The same class also goes to CommentPostOrReplyFacebookFunction along with
     * postId and the commented id.
     */
    fun <E : HttpEvent> commentPostOrReplyCommentFacebook(socialAccountId: String, postOrCommentId: String, alertId: String, mentionId: String, comment: String, event: KClass<E>, postId: String) {
        subscribe(
                mHttpFacade
                        .commentPostOrReplyCommentFacebook(
                                socialAccountId = socialAccountId,
                                postOrCommentId = postOrCommentId,
                                alertId = alertId,
                                mentionId = mentionId,
                                comment = FacebookCommentEntity(message = comment)
                        )
                        .map {
                            CommentPostOrReplyFacebookFunction(event, postId, postOrCommentId).apply(it)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                event
        )
    }


    fun likePostOrCommentFacebook(socialAccounts: MutableList<SocialAccountPickerVO>, postOrCommentId: String, alertId: String, mentionId: String) {
        // Uses the same fan-out as likeInstagramPost: one concurrent request per account by id,
        // and one LikeFacebookPostOrCommentProcessEvent after all have answered or at the first
        // failure.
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
                            // The like is not kept locally.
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
                                // LinkedinPostHandler gets the whole response. The method returns
                                // subscribe's Disposable, so the caller can cancel the request.
                                LinkedinPostHandler().execute(it)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetLinkedinPostProcessEvent::class
            )


    /* --------------------------------------------------------- *
     * Settings
     * --------------------------------------------------------- */

    fun searchSocialPagesTwitter(query: String) {
        // Search results are not stored. The array goes straight into the event.
        var result: Array<SearchSocialPageModel>? = null
        mHttpFacade
                .searchSocialPagesTwitter(query)
                .map {
                    result = it
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            SearchSocialPagesTwitterEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            // The array is null only if the stream completed without a response.
                            SearchSocialPagesTwitterEvent(pages = result, success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun searchSocialPagesFacebook(query: String) {
        // Same as the Twitter search, against the Facebook search endpoint with its own event
        // class.
        var result: Array<SearchSocialPageModel>? = null
        mHttpFacade
                .searchSocialPagesFacebook(query)
                .map {
                    result = it
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            SearchSocialPagesFacebookEvent(success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            SearchSocialPagesFacebookEvent(pages = result, success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun createAlert(alert: AlertModel): Disposable {
        // Starts as an empty string, so a completion without an emission reports an empty id.
        // orEmpty below also turns a null alert id into an empty string.
        var result: String? = ""
        return mHttpFacade
                .createAlert(alert)
                .map {
                    // An answer without an alert makes AlertHandler throw, which turns into a failed
                    // CreateAlertProccessEvent.
                    result = AlertHandler().execute(it.alert).id
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            // The failed event always carries an empty id.
                            CreateAlertProccessEvent("", success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            CreateAlertProccessEvent(result.orEmpty(), success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }

    fun editAlert(alertId: String, alert: AlertModel): Disposable {
        // Works the same as createAlert against the edit endpoint. The id reported is the one on
        // the alert the server returns, not the alertId passed in.
        var result: String? = ""
        return mHttpFacade
                .editAlert(alertId, alert)
                .map {
                    result = AlertHandler().execute(it.alert).id
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            EditAlertProccessEvent("", success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            EditAlertProccessEvent(result.orEmpty(), success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    /**
     * The server returns the updated account. AccountHandler stores it before
     * UpdateProfileAvatarEvent is posted.
     */
    fun updateProfilePicture(avatar: ProfileAvatarEntity) =
            subscribe(
                    mHttpFacade
                            .updateProfileAvatar(avatar)
                            .map {
                                AccountHandler().execute(it.account)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateProfileAvatarEvent::class
            )


    /**
     * Also posts UpdateProfileAvatarEvent, the same event class as updateProfilePicture, so
     * listeners cannot tell the two updates apart by event type.
     */
    fun updateProfileInformation(information: ProfileInformationEntity) =
            subscribe(
                    mHttpFacade
                            .updateProfileInformation(information)
                            .map {
                                AccountHandler().execute(it.account)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateProfileAvatarEvent::class
            )

    /**
     * There is no handler step: the answer is not stored, and only RecoverPasswordEvent is posted.
     * The entity is built with just the email.
     */
    fun recoverPassword(email: String) =
            subscribe(
                    mHttpFacade
                            .recoverPassword(NewUserEntity(email = email))
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    RecoverPasswordEvent::class
            )

    /**
     * The view object's name and size become company_name and company_size. The returned account
     * is stored.
     */
    fun updateEnterpriseInformations(vo: SettingsEnterpriseProfileVO) =
            subscribe(
                    mHttpFacade
                            .updateCompanyInformations(EnterpriseInformationsEntity(company_name = vo.name, company_size = vo.size))
                            .map {
                                AccountHandler().execute(it.account)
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
                                // Stores the response's alertPreferencesFormatted field rather
                                // than the raw response.
                                AlertPreferencesHandler().execute(it.alertPreferencesFormatted)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetAlertPreferencesEvent::class
            )


    /**
     * Account-wide settings: the three values go into one NotificationEntity, and the returned
     * account is stored.
     */
    fun updateNotifications(pushKey: String, emailKey: String, groupedEmail: Boolean) =
            subscribe(
                    mHttpFacade
                            .updateNotifications(NotificationEntity(pushKey = pushKey, emailKey = emailKey, groupedEmail = groupedEmail))
                            .map {
                                AccountHandler().execute(it.account)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateNotificationEvent::class
            )


    fun updateAlertPreference(alertId: String, pushKey: String, emailKey: String): Disposable? {
        // Only the push and email frequencies come from the caller. The other fields are copied
        // from the locally stored preference, so a stored weight 3 and stats_email_active true are
        // sent unchanged. With nothing stored for alertId, an empty desktop frequency, weight 0
        // and false are sent instead.
        val currentPreference = AlertPreferenceDAO().getAlertPreferenceByAlertId(alertId)
        val entity = AlertPreferenceEntity(
                email_notification_frequency = emailKey,
                push_notification_frequency = pushKey,
                desktop_notification_frequency = currentPreference?.desktop_notification_frequency ?: "",
                weight = currentPreference?.weight ?: 0,
                stats_email_active = currentPreference?.stats_email_active ?: false
        )
        // The local read above happens on the caller's thread before the request. Once the update
        // succeeds, every alert's preferences are fetched again and stored; the update's own
        // answer is not stored.
        return subscribe(
                mHttpFacade
                        .updateAlertPreference(alertId, entity)
                        .flatMap {
                            mHttpFacade.getAlertsPreferences()
                        }
                        .map {
                            AlertPreferencesHandler().execute(it.alertPreferencesFormatted)
                        }
                        .observeOn(Schedulers.io())
                        .subscribeOn(Schedulers.io()),
                UpdateAlertPreferenceEvent::class
        )
    }


    fun getFacebookPages(facebookToken: String): Disposable {
        // A null pages field in the answer becomes an empty list. A failure posts an empty list
        // with success=false.
        var result: List<FacebookPageEntity> = mutableListOf()
        return mHttpFacade
                .getFacebookPages(facebookToken)
                .map {
                    result = it.pages ?: ArrayList()
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { },
                        {
                            GetFacebookPagesEvent(ArrayList(), success = false, error = HttpErrorEntity().fromThrowable(it)).also { RXEventBus.getInstance().send(it) }
                        },
                        {
                            GetFacebookPagesEvent(result, success = true).also { RXEventBus.getInstance().send(it) }
                        }
                )
    }


    fun deleteAlert(alertId: String, shareId: String) =
            subscribe(
                    mHttpFacade
                            .deleteAlert(alertId, shareId)
                            .map {
                                // DeleteAlertFunction receives the response together with the
                                // alert id. shareId is only used in the request.
                                DeleteAlertFunction(alertId).apply(it)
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
                                // The returned alert is stored by AlertHandler before
                                // BlockSourceEvent is posted.
                                AlertHandler().execute(it.alert).id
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
                        // Sends three requests in a fixed order: stats, tags, then the mentions at
                        // urlMentions. Each is handled before the next is sent, and a single
                        // GetListeningDashboardStatsEvent covers the whole chain.
                        DashboardListeningTemplateHandler().execute(it)
                    }
                    .flatMap {
                        mHttpFacade.getListeningDashboardTags(urlTags)
                    }
                    .map {
                        DashboardListeningTemplateTagsHandler().execute(it)
                    }
                    .flatMap {
                        mHttpFacade.getMentions(urlMentions)
                    }
                    .map {
                        // The top mentions go to StatsStorage before MentionsHandler stores them
                        // for alertId. A failure in the handler therefore leaves StatsStorage
                        // already updated.
                        StatsStorage.getInstance().mTopMentions = it.mentions
                        MentionsHandler(alertId).execute(it)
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
                        // Uses the same facade call as the listening stats but parses with
                        // DashboardCompetitiveTemplateHandler. Returns the Disposable directly
                        // instead of going through subscribe.
                        DashboardCompetitiveTemplateHandler().execute(it)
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
                                // Chart metadata is stored before reports are requested. If either
                                // step fails, GetReportsEvent reports failure.
                                ChartMetaHandler().execute(it.meta)
                            }
                            .flatMap {
                                mHttpFacade.getReports()
                            }
                            .map {
                                ReportsHandler().execute(it.reports)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetReportsEvent::class
            )

    fun getCustomDashboardChart(moduleId: String, url: String) =
            mHttpFacade
                    .getCustomDashboardChart(url)
                    .map {
                        // The answer is handed to CustomChartStorer built for moduleId. Any
                        // exception there posts a failed GetCustomDashboardChartEvent.
                        CustomChartStorer(moduleId).apply(it)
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
                                // Stored under moduleId. A null body stores an empty list.
                                StatsStorage.getInstance().setInfluencers(moduleId, it.body ?: arrayListOf())
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    GetTwitterInfluencersEvent::class
            )

    /**
     * The request body is a one-entry map, for example {"favorite": true}.
     * ReportFavoriteObservable then handles the answer.
     */
    fun updateReportFavorite(reportId: String, favorite: Boolean) =
            subscribe(
                    mHttpFacade
                            .updateReportFavorite(reportId, mutableMapOf("favorite" to favorite))
                            .map {
                                ReportFavoriteObservable.apply(it)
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
                                // ReportObservable handles the server's answer before
                                // UpdateReportEvent is posted.
                                ReportObservable.apply(it)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    UpdateReportEvent::class
            )

    /* --------------------------------------------------------- *
     * Team
     * --------------------------------------------------------- */

    fun getTeamMembers(success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable {
        // Same chain and callbacks as openFeedProcessBackDatas: the event and success() run per
        // emission in the onNext lambda, with the event first.
        val observable = mHttpFacade
                .getTeamMembers()
                .map {
                    TeamMembersHandler().execute(it.teammembers)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())

        return observable.subscribe(
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent())
                    success()
                },
                {
                    RXEventBus.getInstance().send(GetTeamMembersEvent(false, HttpErrorEntity().fromThrowable(it)))
                    failed(it)
                },
                { }
        )
    }

    fun addTeamMember(name: String, email: String, kind: String, accesses: Map<Long, List<Long>>, success: (() -> Unit), failed: ((Throwable) -> Unit)): Disposable {
        // The generated password is sent in the account request and is not returned to the caller.
        val password = generateRandomPassword()
        // A placeholder only. The first map replaces it before the next request reads it, and
        // flatMap guarantees that order.
        var teamMemberEntity: TeamMemberEntity = TeamMemberEntity(
                accountId = "",
                accesses = mutableMapOf<Long, List<Long>>(),
                kind = ""
        )
        // Sends four requests in sequence: create the account, grant the accesses, send the email
        // to the new address, then reload all team members. Any failure stops the later steps and
        // posts a failed AddTeamMemberEvent.
        return mHttpFacade
                .addAccountTeamMember(TeamMemberAccountEntities(name = name, email = email, password = password))
                .map {
                    // The new account's id becomes the accountId for the access step. A failure
                    // after this point leaves the new account created.
                    teamMemberEntity = TeamMemberEntity(
                            accountId = it.account.id,
                            accesses = accesses,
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
                    TeamMembersHandler().execute(it.teammembers)
                }
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {
                            // Sent from onNext once the reloaded member list is stored, and before
                            // the caller's success().
                            RXEventBus.getInstance().send(AddTeamMemberEvent())
                            success()
                        },
                        {
                            RXEventBus.getInstance().send(AddTeamMemberEvent(false, HttpErrorEntity().fromThrowable(it)))
                            failed(it)
                        },
                        { }
                )
    }

    fun shareAlertWithMember(alertId: String, memberAccountId: String) =
            subscribe(
                    mHttpFacade
                            .shareAlertWithMember(alertId, AlertSocialAccountShareEntity(account_id = memberAccountId))
                            .map {
                                // The share is read back with the alert below.
                            }
                            .flatMap {
                                // If this fetch fails after the share succeeded, a failed
                                // ShareAlertWithMemberEvent is still posted.
                                mHttpFacade.getAlert(alertId)
                            }
                            .map {
                                AlertHandler().execute(it.alert)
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
                                // The share is read back with the alert below.
                            }
                            .flatMap {
                                // If this fetch fails after the removal succeeded, a failed
                                // RemoveShareAlertWithMemberEvent is still posted.
                                mHttpFacade.getAlert(alertId)
                            }
                            .map {
                                AlertHandler().execute(it.alert)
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
                                TeamMemberHandler().execute(it.teammember)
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
                                // The handler gets the id rather than the response, and runs only
                                // once the server has accepted the deletion.
                                DeleteTeamMemberHandler().execute(memberAccountId)
                            }
                            .observeOn(Schedulers.io())
                            .subscribeOn(Schedulers.io()),
                    DeleteTeamMemberEvent::class
            )


    /**
     * Bridges a chain to the bus. Emissions are ignored, and one event of eventClass is built
     * reflectively: (false, error) on failure or (true, null) on completion. Returns null only
     * when the observable is null.
     */
    private fun <T, E : HttpEvent> subscribe(observable: Observable<T>?, eventClass: KClass<E>) =
            observable
                    ?.subscribe(
                            { },
                            {
                                // getConstructor needs a public constructor taking exactly a
                                // primitive boolean and an HttpErrorEntity, because
                                // Boolean::class.java is the primitive type. An event class
                                // without one throws NoSuchMethodException here, and no event is
                                // posted.
                                eventClass.java.getConstructor(Boolean::class.java, HttpErrorEntity::class.java)
                                        .newInstance(false, HttpErrorEntity().fromThrowable(it))
                                        .apply { RXEventBus.getInstance().send(this) }
                            },
                            {
                                // null is passed as the error, so the event's HttpErrorEntity
                                // parameter must be nullable in Kotlin. Otherwise the
                                // constructor's null check throws and no success event is posted.
                                eventClass.java.getConstructor(Boolean::class.java, HttpErrorEntity::class.java)
                                        .newInstance(true, null)
                                        .apply { RXEventBus.getInstance().send(this) }
                            }
                    )
}
