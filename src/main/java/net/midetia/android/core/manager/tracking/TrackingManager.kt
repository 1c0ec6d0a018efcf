/*
 * Sends the app's analytics to Segment through one shared Analytics singleton. initialize builds
 * it with the key from getSegmentApiKey, turns on lifecycle events and automatic screen recording,
 * and installs it. Segment only accepts a singleton before the first Analytics.with call, so
 * initialize has to run before any other method here. Every public method starts from
 * getBaseProperty, so each event carries tracking_source=android, then adds its own keys and sends
 * either a track event or a screen view. Some methods first convert app values: alert type codes,
 * dashboard types, AnalysisPeriod values and the current Feed state.
 */
package net.midetia.android.core.manager.tracking

import android.content.Context
import com.segment.analytics.Analytics
import com.segment.analytics.Properties
import com.segment.analytics.Traits
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import net.midetia.android.AnalysisPeriod
import net.midetia.android.DASHBOARD_TYPE_COMPETITIVE
import net.midetia.android.DASHBOARD_TYPE_LISTENING
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.state.Feed
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.getDaysBetweenDates
import net.midetia.android.core.utils.getSegmentApiKey

/**
 * Keeps no state of its own. Everything it sends goes through the Segment singleton, so calls from
 * any thread or screen share one queue.
 */
object TrackingManager {

    /**
     * Segment's setSingletonInstance throws if a singleton is already set, including one created
     * implicitly by an earlier Analytics.with call. For that reason this must run once, before any
     * other method here.
     */
    fun initialize(context: Context) {
        val analytics = Analytics.Builder(context, getSegmentApiKey(context))
            .trackApplicationLifecycleEvents()
            .recordScreenViews()
            .build()

        Analytics.setSingletonInstance(analytics)
    }

    /**
     * This private helper shadows Kotlin's standard with inside the object. Every call returns the
     * same Segment singleton.
     */
    private fun with(context: Context): Analytics {
        return Analytics.with(context)
    }

    /**
     * Returns a new Properties object on each call, so keys added for one event never leak into
     * another.
     */
    private fun getBaseProperty(): Properties {
        return Properties().putValue(KEY_TRACKING_SOURCE, PROP_ANDROID)
    }

    /**
     * Reads the account id, name and email from a new AccountDAO at call time. If no account is
     * stored yet, Segment receives whatever the DAO returns at that point. Options are passed as
     * null.
     */
    fun identify(context: Context) {
        val daoAccount = AccountDAO()
        with(context).identify(
            daoAccount.getAccountId(),
            Traits()
                .putName(daoAccount.getAccountName())
                .putEmail(daoAccount.getAccountEmail()),
            null)
    }

    fun openedMobileApp(context: Context) {
        with(context).track(
            EVENT_OPENED_MOBILE_APP,
            getBaseProperty()
        )
    }

    fun startedSignup(context: Context) {
        with(context).track(EVENT_STARTED_SIGNUP, getBaseProperty())
    }

    fun startedSignin(context: Context) {
        with(context).track(EVENT_STARTED_SIGNIN, getBaseProperty())
    }

    fun signedUp(context: Context, propSignUpType: String) {
        with(context).track(
            EVENT_SIGNED_UP,
            getBaseProperty()
                .putValue(KEY_SIGNUP_TYPE, propSignUpType)
        )
    }

    fun signedIn(context: Context, propSigninType: String, mfaEnabled: Boolean) {
        // The flag is sent as the strings "yes" or "no", not as a boolean.
        val propMFA = if(mfaEnabled) "yes" else "no"

        with(context).track(
            EVENT_SIGNED_IN,
            getBaseProperty()
                .putValue(KEY_SIGNIN_TYPE, propSigninType)
                .putValue(KEY_MFA_ENABLED, propMFA))
    }

    fun loggedOut(context: Context) {
        with(context).track(
            EVENT_LOGGED_OUT,
            getBaseProperty()
        )
    }

    /**
     * propSourceType is stored under KEY_SOURCE, not under KEY_SOURCE_TYPE.
     */
    fun clickedSocialSignupButton(context: Context, propSourceType: String, propSocialSignUpButton: String) {
        with(context).track(
            EVENT_CLICKED_SOCIAL_SIGNUP_BUTTON,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSourceType)
                .putValue(KEY_SOCIAL_SIGNUP_BUTTON, propSocialSignUpButton))
    }

    fun deletedAlert(context: Context, propSourceType: String, alertType: String) {
        // Maps backend alert codes to labels, for example "competitor_3" becomes "competitor". Any
        // other code becomes an empty string, which is still sent. The same mapping is repeated in
        // startedAlertCreation and createdAlert, so all three must change together.
        val propAlertType = when(alertType) {
            "company_3" -> PROP_MY_BRAND
            "competitor_3" -> PROP_COMPETITOR
            "custom_3" -> PROP_CUSTOM
            else -> ""
        }
        with(context).track(
            EVENT_DELETED_ALERT,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSourceType)
                .putValue(KEY_ALERT_TYPE, propAlertType)
        )
    }

    fun clickedAlertCreation(context: Context, propSource: String) {
        with(context).track(
            EVENT_CLICKED_ALERT_CREATION,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSource)
        )
    }

    fun startedAlertCreation(context: Context, alertType: String) {
        val propAlertType = when(alertType) {
            "company_3" -> PROP_MY_BRAND
            "competitor_3" -> PROP_COMPETITOR
            "custom_3" -> PROP_CUSTOM
            else -> ""
        }
        with(context).track(
            EVENT_STARTED_ALERT_CREATION,
            getBaseProperty()
                .putValue(KEY_ALERT_TYPE, propAlertType))
    }

    fun createdAlert(context: Context, alertType: String) {
        val propAlertType = when(alertType) {
            "company_3" -> PROP_MY_BRAND
            "competitor_3" -> PROP_COMPETITOR
            "custom_3" -> PROP_CUSTOM
            else -> ""
        }
        with(context).track(
            EVENT_CREATED_ALERT,
            getBaseProperty().putValue(KEY_ALERT_TYPE, propAlertType)
        )
    }

    fun addedSocialAccount(context: Context, propSourceType: String, propSocialAccountType: String) {
        with(context).track(
            EVENT_ADDED_SOCIAL_ACCOUNT,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSourceType)
                .putValue(KEY_SOCIAL_ACCOUNT_TYPE, propSocialAccountType)
        )
    }


    fun feed(context: Context) {
        // Uses screen() rather than track(), so the feed is recorded as a screen view.
        with(context).screen(
            EVENT_FEED,
            getBaseProperty()
        )
    }

    /**
     * The count is put as an Int, so it reaches Segment as a number.
     */
    fun curatedMentions(context: Context, propMentionCurationFolder: String, propCuratedMentionNb: Int, propSource: String) {
        with(context).track(
            EVENT_CURATED_MENTIONS,
            getBaseProperty()
                .putValue(KEY_MENTION_CURATION_FOLDER, propMentionCurationFolder)
                .putValue(KEY_CURATED_MENTIONS_NB, propCuratedMentionNb)
                .putValue(KEY_SOURCE, propSource)
        )
    }

    fun engagedWithMention(context: Context, propMentionSource: String, propReactionType: String) {
        // Reads the shared Feed singleton when the call is made, so the source depends on which
        // state the feed is in at that moment, not on where the engagement began.
        val currentState = Feed.instance.state
        // Feed states 4 and 5 are reported as "dashboard"
        val propSource =
            if(currentState == 4 || currentState == 5) "dashboard" else "feed"
        with(context).track(
            EVENT_ENGAGED_WITH_MENTION,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSource)
                .putValue(KEY_MENTION_SOURCE, propMentionSource)
                .putValue(KEY_REACTION_TYPE, propReactionType)
        )
    }

    fun blockedSource(context: Context, propSourceType: String) {
        // Uses the same state-to-source rule as engagedWithMention. The caller's value goes under
        // KEY_SOURCE_TYPE, and the derived value goes under KEY_SOURCE.
        val currentState = Feed.instance.state
        // Feed states 4 and 5 are reported as "dashboard"
        val propSource =
            if(currentState == 4 || currentState == 5) "dashboard" else "feed"
        with(context).track(
            EVENT_BLOCKED_SOURCE,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSource)
                .putValue(KEY_SOURCE_TYPE, propSourceType)
        )
    }

    fun filteredFeed(context: Context, propFilter: String) {
        with(context).track(
            EVENT_FILTERED_FEED,
            getBaseProperty()
                .putValue(KEY_FILTER, propFilter)
        )
    }

    fun switchedAlert(context: Context) {
        with(context).track(
            EVENT_SWITCHED_ALERT,
            getBaseProperty()
        )
    }

    fun clickedAlertSettings(context: Context, propSource: String) {
        with(context).track(
            EVENT_CLICKED_ALERT_SETTINGS,
            getBaseProperty().putValue(KEY_SOURCE, propSource)
        )
    }

    fun alertEdited(context: Context) {
        with(context).track(
            EVENT_ALERT_EDITED,
            getBaseProperty()
        )
    }

    fun changedAlertInDashboard(context: Context, dashboardType: String, propAlertsNb: Int) {
        // Any dashboard type other than listening or competitive is sent with an empty report
        // name.
        val propReportName = when(dashboardType) {
            DASHBOARD_TYPE_LISTENING -> PROP_DASHBOARD_LISTENING
            DASHBOARD_TYPE_COMPETITIVE -> PROP_DASHBOARD_COMPETITIVE
            else -> ""
        }
        with(context).track(
            EVENT_CHANGED_ALERT_IN_DASHBOARD,
            getBaseProperty()
                .putValue(KEY_REPORT_NAME, propReportName)
                .putValue(KEY_ALERTS_NB, propAlertsNb)
        )
    }

    fun changesTimePeriodInDashboard(context: Context, dashboardType: String, period: AnalysisPeriod, periodFrom: String, periodTo: String) {
        val propReportName = when(dashboardType) {
            DASHBOARD_TYPE_LISTENING -> PROP_DASHBOARD_LISTENING
            DASHBOARD_TYPE_COMPETITIVE -> PROP_DASHBOARD_COMPETITIVE
            else -> ""
        }
        // The else branch covers any AnalysisPeriod value not listed, and sends an empty period
        // label.
        val propPeriod = when(period) {
            AnalysisPeriod.LAST_7_DAYS -> PROP_LAST_7D
            AnalysisPeriod.LAST_WEEK -> PROP_LAST_WEEK
            AnalysisPeriod.LAST_30_DAYS -> PROP_LAST_30D
            AnalysisPeriod.LAST_MONTH -> PROP_LAST_MONTH
            AnalysisPeriod.CUSTOM -> PROP_CUSTOM
            else -> ""
        }
        // Only custom periods get a day count. Both dates are parsed as dd/MM/yyyy, and an
        // unparseable date falls back to the current time. abs makes the order of the two dates
        // irrelevant, so a difference of 6 or -6 days is sent as 7. Every non-custom period sends
        // -1.
        val customRange = if (period == AnalysisPeriod.CUSTOM) {
            val parsedFrom = formatDate("dd/MM/yyyy", periodFrom, Locale.getDefault()) ?: Date()
            val parsedTo = formatDate("dd/MM/yyyy", periodTo, Locale.getDefault()) ?: Date()

            // +1 to get a 'day included' result
            abs(getDaysBetweenDates(parsedFrom, parsedTo)) + 1
        } else -1

        with(context).track(
            EVENT_CHANGED_TIMEPERIOD_IN_DASHBOARD,
            getBaseProperty()
                .putValue(KEY_REPORT_NAME, propReportName)
                .putValue(KEY_PERIOD, propPeriod)
                .putValue(KEY_CUSTOM_RANGE, customRange)
        )
    }

    /**
     * This method and the five after it only send screen views with the base property.
     */
    fun settings(context: Context) {
        with(context).screen(
            EVENT_SETTINGS,
            getBaseProperty()
        )
    }

    fun userProfile(context: Context) {
        with(context).screen(
            EVENT_USER_PROFILE,
            getBaseProperty()
        )
    }

    fun companyProfile(context: Context) {
        with(context).screen(
            EVENT_COMPANY_PROFILE,
            getBaseProperty()
        )
    }

    fun alertManagement(context: Context) {
        with(context).screen(
            EVENT_ALERTS_MANAGEMENT,
            getBaseProperty()
        )
    }

    fun notificationsManagement(context: Context) {
        with(context).screen(
            EVENT_NOTIFICATIONS_MANAGEMENT,
            getBaseProperty()
        )
    }

    fun socialAccountsManagement(context: Context) {
        with(context).screen(
            EVENT_SOCIAL_ACCOUNTS_MANAGEMENT,
            getBaseProperty()
        )
    }

    fun clickedContactSupport(context: Context) {
        with(context).track(
            EVENT_CLICKED_CONTACT_SUPPORT,
            getBaseProperty()
        )
    }

    fun clickedHelpCenter(context: Context) {
        with(context).track(
            EVENT_CLICKED_HELP_CENTER,
            getBaseProperty()
        )
    }

    fun clickedPrivacyPolicy(context: Context) {
        with(context).track(
            EVENT_PRIVACY_POLICY,
            getBaseProperty()
        )
    }

    fun clickedTermsOfService(context: Context) {
        with(context).track(
            EVENT_CLICKED_TERMS_OF_SERVICE,
            getBaseProperty()
        )
    }

    /**
     * Records the dashboards list as a screen named EVENT_REPORTS.
     */
    fun dashboards(context: Context) {
        with(context).screen(
            EVENT_REPORTS,
            getBaseProperty()
        )
    }

    /**
     * Parameters come in the order name, then type. The favorite methods below take them as type,
     * then name, so callers must match each signature.
     */
    fun hasOpenedReport(context: Context, propReportName: String, propReportType: String) {
        with(context).track(
            EVENT_HAS_OPENED_REPORT,
            getBaseProperty()
                .putValue(KEY_REPORT_TYPE, propReportType)
                .putValue(KEY_REPORT_NAME, propReportName)
        )
    }

    /**
     * Sends EVENT_OPENED_FEED_FROM_REPORT with four caller-supplied strings. No mapping or
     * validation is done.
     */
    fun openedFeedFromDashboard(context: Context, propReportType: String, propSource: String, propSegment: String, propVisualisation: String) {
        with(context).track(
            EVENT_OPENED_FEED_FROM_REPORT,
            getBaseProperty()
                .putValue(KEY_SOURCE, propSource)
                .putValue(KEY_REPORT_TYPE, propReportType)
                .putValue(KEY_SEGMENT, propSegment)
                .putValue(KEY_VISUALISATION, propVisualisation)
        )
    }

    /**
     * Parameters come in the order type, then name, which is the reverse of hasOpenedReport.
     */
    fun favoritedReport(context: Context, propReportType: String, propReportName: String) {
        with(context).track(
            EVENT_FAVORITED_A_REPORT,
            getBaseProperty()
                .putValue(KEY_REPORT_NAME, propReportName)
                .putValue(KEY_REPORT_TYPE, propReportType)
        )
    }

    fun unfavoritedReport(context: Context, propReportType: String, propReportName: String) {
        with(context).track(
            EVENT_UNFAVORITED_A_REPORT,
            getBaseProperty()
                .putValue(KEY_REPORT_NAME, propReportName)
                .putValue(KEY_REPORT_TYPE, propReportType)
        )
    }

    fun publishScreen(context: Context) {
        with(context).screen(
            EVENT_PUBLISH,
            getBaseProperty()
        )
    }

    fun openedPostDetails(context: Context, propType: String, openedFromPush: Boolean) {
        // putValue changes this Properties in place, so the later conditional call adds to the
        // same object. When the post was not opened from a push, the event carries no source key
        // at all.
        val properties = getBaseProperty()
            .putValue(KEY_POST_ON_SOCIAL_NETWORK, propType)
        if (openedFromPush) {
            properties.putValue(KEY_SOURCE, "push")
        }

        with(context).track(
            EVENT_OPENED_POST_DETAILS,
            properties
        )
    }

    fun clickedDeletePost(context: Context) {
        with(context).track(
            EVENT_CLICKED_DELETE_POST,
            getBaseProperty()
        )
    }

    fun clickedPostOnInstagram(context: Context) {
        with(context).track(
            EVENT_CLICKED_POST_ON_INSTAGRAM,
            getBaseProperty()
        )
    }

    /**
     * Sent as a screen view, unlike blockedSource, which sends a track event.
     */
    fun block(context: Context) {
        with(context).screen(
            EVENT_BLOCK,
            getBaseProperty()
        )
    }
}
