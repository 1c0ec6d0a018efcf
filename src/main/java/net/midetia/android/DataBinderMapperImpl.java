/*
 * Resolves a binding object for a layout. getDataBinder turns the layoutId it receives into a
 * dense internal id from 1 to 125 through a static SparseIntArray, routes that id by (id - 1) / 50
 * to one of three switch methods, and there matches the root view's tag string before constructing
 * the binding implementation class for that layout. A layout with several resource-directory
 * variants accepts one tag per variant, and each tag picks its own class. getLayoutId runs the
 * reverse path from tag string to layout id, and convertBrIdToString returns one of 65 stored
 * names for an int id. All tables are filled in static initializers and only read afterwards.
 */
package net.midetia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.midetia.android.databinding.ActivityDashboardAnalysisv2BindingImpl;
import net.midetia.android.databinding.ActivityForgetPasswordBindingImpl;
import net.midetia.android.databinding.ActivityRespondConversationDetailsBindingImpl;
import net.midetia.android.databinding.AppbarlayoutFeedBindingImpl;
import net.midetia.android.databinding.CellAlertEditionLanguageBindingImpl;
import net.midetia.android.databinding.CellAlertEditionSourceBindingImpl;
import net.midetia.android.databinding.CellAlertEditionSourceLangHeaderBindingImpl;
import net.midetia.android.databinding.CellAlertOptionMenuBindingImpl;
import net.midetia.android.databinding.CellAlertShareTeamMemberBindingImpl;
import net.midetia.android.databinding.CellDashboardFilterAlertBindingImpl;
import net.midetia.android.databinding.CellDashboardFilterPeriodBindingImpl;
import net.midetia.android.databinding.CellDashboardSegmentDataBindingImpl;
import net.midetia.android.databinding.CellFacebookCommentDetailsBindingImpl;
import net.midetia.android.databinding.CellFacebookCommentMentionDetailsBindingImpl;
import net.midetia.android.databinding.CellFacebookCommentReplyDetailsBindingImpl;
import net.midetia.android.databinding.CellFeedBindingImpl;
import net.midetia.android.databinding.CellFolderBindingImpl;
import net.midetia.android.databinding.CellFolderDropBindingImpl;
import net.midetia.android.databinding.CellInfluencerBindingImpl;
import net.midetia.android.databinding.CellInstagramCommentBindingImpl;
import net.midetia.android.databinding.CellInstagramMentionDetailsCommentBindingImpl;
import net.midetia.android.databinding.CellKeywordBindingImpl;
import net.midetia.android.databinding.CellLinkedinCommentBindingImpl;
import net.midetia.android.databinding.CellLinkedinPageBindingImpl;
import net.midetia.android.databinding.CellManageTeamMemberBindingImpl;
import net.midetia.android.databinding.CellMenuAlertsBindingImpl;
import net.midetia.android.databinding.CellNotificationAlertBindingImpl;
import net.midetia.android.databinding.CellPrioritySourceSocialBindingImpl;
import net.midetia.android.databinding.CellPublishAccountFilterBindingImpl;
import net.midetia.android.databinding.CellPublishAccountFilterHeaderBindingImpl;
import net.midetia.android.databinding.CellPublishCreatePostSaSelectionBindingImpl;
import net.midetia.android.databinding.CellPublishCreatePostSaSelectionTypeBindingImpl;
import net.midetia.android.databinding.CellPublishPostHeaderBindingImpl;
import net.midetia.android.databinding.CellPublishPostNothingScheduledBindingImpl;
import net.midetia.android.databinding.CellPublishPostScheduledBindingImpl;
import net.midetia.android.databinding.CellPublishPostScheduledNextBindingImpl;
import net.midetia.android.databinding.CellReportEditSchedulingEmailBindingImpl;
import net.midetia.android.databinding.CellReportEditSchedulingGeneralBindingImpl;
import net.midetia.android.databinding.CellReportEditSchedulingOptionsBindingImpl;
import net.midetia.android.databinding.CellReportRecipientCompletionBindingImpl;
import net.midetia.android.databinding.CellReportsBindingImpl;
import net.midetia.android.databinding.CellReportsCatBindingImpl;
import net.midetia.android.databinding.CellRespondAssignementBindingImpl;
import net.midetia.android.databinding.CellRespondConnectedSocialAccountBindingImpl;
import net.midetia.android.databinding.CellRespondConversationGroupedPostsReceivedBindingImpl;
import net.midetia.android.databinding.CellRespondConversationGroupedPostsSentBindingImpl;
import net.midetia.android.databinding.CellRespondConversationPostTimeReceivedBindingImpl;
import net.midetia.android.databinding.CellRespondConversationPostTimeSentBindingImpl;
import net.midetia.android.databinding.CellRespondConversationPostsReceivedBindingImpl;
import net.midetia.android.databinding.CellRespondConversationsFeedBindingImpl;
import net.midetia.android.databinding.CellRespondConversationsFeedFullBindingImpl;
import net.midetia.android.databinding.CellRespondFacebookCommentBindingImpl;
import net.midetia.android.databinding.CellRespondFacebookVisitorPostBindingImpl;
import net.midetia.android.databinding.CellRespondInfosActivityBindingImpl;
import net.midetia.android.databinding.CellRespondInfosAllParticipantBindingImpl;
import net.midetia.android.databinding.CellRespondInfosHeaderBindingImpl;
import net.midetia.android.databinding.CellRespondInfosParticipantBindingImpl;
import net.midetia.android.databinding.CellRespondInfosParticipantExpandBindingImpl;
import net.midetia.android.databinding.CellRespondPostInformationBindingImpl;
import net.midetia.android.databinding.CellRespondSocialAccountBindingImpl;
import net.midetia.android.databinding.CellSettingsGeneralBindingImpl;
import net.midetia.android.databinding.CellSettingsHelpServiceBindingImpl;
import net.midetia.android.databinding.CellSettingsManageAlertsBindingImpl;
import net.midetia.android.databinding.CellSettingsManageNotificationsAlertsBindingImpl;
import net.midetia.android.databinding.CellSettingsManageNotificationsEmailBindingImpl;
import net.midetia.android.databinding.CellSettingsManageNotificationsMobileBindingImpl;
import net.midetia.android.databinding.CellSettingsSocialAccountsCategoryBindingImpl;
import net.midetia.android.databinding.CellSettingsSocialAccountsContentBindingImpl;
import net.midetia.android.databinding.CellSettingsTutoBindingImpl;
import net.midetia.android.databinding.CellSocialAccountCommentBindingImpl;
import net.midetia.android.databinding.CellSocialAccountPickerBindingImpl;
import net.midetia.android.databinding.CellSocialNetworkPageBindingImpl;
import net.midetia.android.databinding.CellSocialaccountShareTeamMemberBindingImpl;
import net.midetia.android.databinding.CellSourceFilterBindingImpl;
import net.midetia.android.databinding.CellTopTweetsReportBindingImpl;
import net.midetia.android.databinding.CellTwitterMentionDetailsBindingImpl;
import net.midetia.android.databinding.DialogMentionBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionKeywordsBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionNameBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourceSocialBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourceWebBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionPrioritySourcesBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionSummaryBindingImpl;
import net.midetia.android.databinding.FragmentAlertEditionTypeSelectionBindingImpl;
import net.midetia.android.databinding.FragmentBasicSourceBarBindingImpl;
import net.midetia.android.databinding.FragmentFacebookMentionDetailsBindingImpl;
import net.midetia.android.databinding.FragmentFeedBindingImpl;
import net.midetia.android.databinding.FragmentFeedBindingLargeLandImpl;
import net.midetia.android.databinding.FragmentFeedDashboardBindingImpl;
import net.midetia.android.databinding.FragmentInstagramMentionDetailsBindingImpl;
import net.midetia.android.databinding.FragmentInstagramSourceBarBindingImpl;
import net.midetia.android.databinding.FragmentLinkedinMentionDetailsBindingImpl;
import net.midetia.android.databinding.FragmentOnboardingConnectionBindingImpl;
import net.midetia.android.databinding.FragmentOnboardingConnectionBindingLargeImpl;
import net.midetia.android.databinding.FragmentOnboardingPageBindingImpl;
import net.midetia.android.databinding.FragmentOnboardingPageBindingLargeLandImpl;
import net.midetia.android.databinding.FragmentPublishCreatePostContentBindingImpl;
import net.midetia.android.databinding.FragmentPublishCreatePostScheduleBindingImpl;
import net.midetia.android.databinding.FragmentPublishPostDetailsBindingImpl;
import net.midetia.android.databinding.FragmentReportEditInfosBindingImpl;
import net.midetia.android.databinding.FragmentReportEditionEmailBindingImpl;
import net.midetia.android.databinding.FragmentReportsBindingLargeLandV21Impl;
import net.midetia.android.databinding.FragmentReportsBindingV21Impl;
import net.midetia.android.databinding.FragmentRespondConnectedScBindingImpl;
import net.midetia.android.databinding.FragmentRespondConnectedScInfosBindingImpl;
import net.midetia.android.databinding.FragmentRespondFacebookPostBindingImpl;
import net.midetia.android.databinding.FragmentRespondPrivateMessageBindingImpl;
import net.midetia.android.databinding.FragmentSettingsAlertNotificationBindingImpl;
import net.midetia.android.databinding.FragmentSettingsAlertNotificationBindingLargeImpl;
import net.midetia.android.databinding.FragmentSettingsEnterpriseProfileBindingImpl;
import net.midetia.android.databinding.FragmentSettingsForgetPasswordBindingImpl;
import net.midetia.android.databinding.FragmentSettingsForgetPasswordBindingLargeImpl;
import net.midetia.android.databinding.FragmentSettingsManageNotificationsBindingImpl;
import net.midetia.android.databinding.FragmentSettingsUserProfileBindingImpl;
import net.midetia.android.databinding.FragmentSigninBindingImpl;
import net.midetia.android.databinding.FragmentSigninBindingLargeImpl;
import net.midetia.android.databinding.FragmentSigninMfaBindingImpl;
import net.midetia.android.databinding.FragmentSigninMfaBindingLargeImpl;
import net.midetia.android.databinding.FragmentSignupBindingImpl;
import net.midetia.android.databinding.FragmentSignupBindingLargeImpl;
import net.midetia.android.databinding.FragmentSocialNetworkConnectBindingImpl;
import net.midetia.android.databinding.FragmentSocialNetworkConnectBindingLargeImpl;
import net.midetia.android.databinding.FragmentTvRadioMentionDetailsBindingImpl;
import net.midetia.android.databinding.FragmentTwitterSourceBarBindingImpl;
import net.midetia.android.databinding.FragmentWriteCommentBindingImpl;
import net.midetia.android.databinding.FragmentWriteCommentBindingLargeImpl;
import net.midetia.android.databinding.IncludeConnectionSocialAccountsBindingImpl;
import net.midetia.android.databinding.IncludeContentToolbarSocialAccountSelectionBindingImpl;
import net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaVideoBindingImpl;
import net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaWebBindingImpl;
import net.midetia.android.databinding.IncludeFacebookMentionDetailsMediaYoutubeBindingImpl;
import net.midetia.android.databinding.IncludeMentionDetailsHeaderBindingImpl;
import net.midetia.android.databinding.IncludeSourceBarMentionSourceBindingImpl;
import net.midetia.android.databinding.ToolbarAlertCreationSummaryBindingImpl;
import net.midetia.android.databinding.ToolbarFeedBindingImpl;
import net.midetia.android.databinding.ToolbarSocialAccountSelectionBindingImpl;

/**
 * Extends the androidx DataBinderMapper contract. Every table is static and written only inside
 * static initializers, so all instances share the same lookups and answer identically. The three
 * private switch methods and the dispatcher in getDataBinder depend on one rule: ids 1 to 50 have
 * their cases in internalGetViewDataBinding0, ids 51 to 100 in internalGetViewDataBinding1 and ids
 * 101 to 125 in internalGetViewDataBinding2. A case placed in the wrong method is never reached,
 * and its layout would get null back from that method.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats any id that is not above 0 as a layout not registered here and returns
   * null, so no registered layout may ever be given 0.
   */
  private static final int LAYOUT_ACTIVITYDASHBOARDANALYSISV2 = 1;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 2;

  private static final int LAYOUT_ACTIVITYRESPONDCONVERSATIONDETAILS = 3;

  private static final int LAYOUT_APPBARLAYOUTFEED = 4;

  private static final int LAYOUT_CELLALERTEDITIONLANGUAGE = 5;

  private static final int LAYOUT_CELLALERTEDITIONSOURCE = 6;

  private static final int LAYOUT_CELLALERTEDITIONSOURCELANGHEADER = 7;

  private static final int LAYOUT_CELLALERTOPTIONMENU = 8;

  private static final int LAYOUT_CELLALERTSHARETEAMMEMBER = 9;

  private static final int LAYOUT_CELLDASHBOARDFILTERALERT = 10;

  private static final int LAYOUT_CELLDASHBOARDFILTERPERIOD = 11;

  private static final int LAYOUT_CELLDASHBOARDSEGMENTDATA = 12;

  private static final int LAYOUT_CELLFACEBOOKCOMMENTDETAILS = 13;

  private static final int LAYOUT_CELLFACEBOOKCOMMENTMENTIONDETAILS = 14;

  private static final int LAYOUT_CELLFACEBOOKCOMMENTREPLYDETAILS = 15;

  private static final int LAYOUT_CELLFEED = 16;

  private static final int LAYOUT_CELLFOLDER = 17;

  private static final int LAYOUT_CELLFOLDERDROP = 18;

  private static final int LAYOUT_CELLINFLUENCER = 19;

  private static final int LAYOUT_CELLINSTAGRAMCOMMENT = 20;

  private static final int LAYOUT_CELLINSTAGRAMMENTIONDETAILSCOMMENT = 21;

  private static final int LAYOUT_CELLKEYWORD = 22;

  private static final int LAYOUT_CELLLINKEDINCOMMENT = 23;

  private static final int LAYOUT_CELLLINKEDINPAGE = 24;

  private static final int LAYOUT_CELLMANAGETEAMMEMBER = 25;

  private static final int LAYOUT_CELLMENUALERTS = 26;

  private static final int LAYOUT_CELLNOTIFICATIONALERT = 27;

  private static final int LAYOUT_CELLPRIORITYSOURCESOCIAL = 28;

  private static final int LAYOUT_CELLPUBLISHACCOUNTFILTER = 29;

  private static final int LAYOUT_CELLPUBLISHACCOUNTFILTERHEADER = 30;

  private static final int LAYOUT_CELLPUBLISHCREATEPOSTSASELECTION = 31;

  private static final int LAYOUT_CELLPUBLISHCREATEPOSTSASELECTIONTYPE = 32;

  private static final int LAYOUT_CELLPUBLISHPOSTHEADER = 33;

  private static final int LAYOUT_CELLPUBLISHPOSTNOTHINGSCHEDULED = 34;

  private static final int LAYOUT_CELLPUBLISHPOSTSCHEDULED = 35;

  private static final int LAYOUT_CELLPUBLISHPOSTSCHEDULEDNEXT = 36;

  private static final int LAYOUT_CELLREPORTEDITSCHEDULINGEMAIL = 37;

  private static final int LAYOUT_CELLREPORTEDITSCHEDULINGGENERAL = 38;

  private static final int LAYOUT_CELLREPORTEDITSCHEDULINGOPTIONS = 39;

  private static final int LAYOUT_CELLREPORTRECIPIENTCOMPLETION = 40;

  private static final int LAYOUT_CELLREPORTS = 41;

  private static final int LAYOUT_CELLREPORTSCAT = 42;

  private static final int LAYOUT_CELLRESPONDASSIGNEMENT = 43;

  private static final int LAYOUT_CELLRESPONDCONNECTEDSOCIALACCOUNT = 44;

  private static final int LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSRECEIVED = 45;

  private static final int LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSSENT = 46;

  private static final int LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMERECEIVED = 47;

  private static final int LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMESENT = 48;

  private static final int LAYOUT_CELLRESPONDCONVERSATIONPOSTSRECEIVED = 49;

  /**
   * Id 50 is the last one that (id - 1) / 50 sends to block 0, since 49 / 50 = 0. Its case
   * therefore lives at the end of internalGetViewDataBinding0. Renumbering the ids without moving
   * cases between the three switch methods would leave a layout without a reachable case.
   */
  private static final int LAYOUT_CELLRESPONDCONVERSATIONSFEED = 50;

  /**
   * Id 51 opens block 1: (51 - 1) / 50 = 1. This layout's case must therefore be the first one in
   * internalGetViewDataBinding1, not the last one in block 0.
   */
  private static final int LAYOUT_CELLRESPONDCONVERSATIONSFEEDFULL = 51;

  private static final int LAYOUT_CELLRESPONDFACEBOOKCOMMENT = 52;

  private static final int LAYOUT_CELLRESPONDFACEBOOKVISITORPOST = 53;

  private static final int LAYOUT_CELLRESPONDINFOSACTIVITY = 54;

  private static final int LAYOUT_CELLRESPONDINFOSALLPARTICIPANT = 55;

  private static final int LAYOUT_CELLRESPONDINFOSHEADER = 56;

  private static final int LAYOUT_CELLRESPONDINFOSPARTICIPANT = 57;

  private static final int LAYOUT_CELLRESPONDINFOSPARTICIPANTEXPAND = 58;

  private static final int LAYOUT_CELLRESPONDPOSTINFORMATION = 59;

  private static final int LAYOUT_CELLRESPONDSOCIALACCOUNT = 60;

  private static final int LAYOUT_CELLSETTINGSGENERAL = 61;

  private static final int LAYOUT_CELLSETTINGSHELPSERVICE = 62;

  private static final int LAYOUT_CELLSETTINGSMANAGEALERTS = 63;

  private static final int LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSALERTS = 64;

  private static final int LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSEMAIL = 65;

  private static final int LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSMOBILE = 66;

  private static final int LAYOUT_CELLSETTINGSSOCIALACCOUNTSCATEGORY = 67;

  private static final int LAYOUT_CELLSETTINGSSOCIALACCOUNTSCONTENT = 68;

  private static final int LAYOUT_CELLSETTINGSTUTO = 69;

  private static final int LAYOUT_CELLSOCIALACCOUNTCOMMENT = 70;

  private static final int LAYOUT_CELLSOCIALACCOUNTPICKER = 71;

  /**
   * This constant holds 73 while the next one holds 72. The values follow the layout file names,
   * where cell_social_network_page sorts before cell_socialaccount_share_team_member because '_'
   * precedes 'a'. The constant names here are listed in a different order. Only the value matters
   * for lookup and dispatch, and both ids fall in block 1.
   */
  private static final int LAYOUT_CELLSOCIALACCOUNTSHARETEAMMEMBER = 73;

  private static final int LAYOUT_CELLSOCIALNETWORKPAGE = 72;

  private static final int LAYOUT_CELLSOURCEFILTER = 74;

  private static final int LAYOUT_CELLTOPTWEETSREPORT = 75;

  private static final int LAYOUT_CELLTWITTERMENTIONDETAILS = 76;

  private static final int LAYOUT_DIALOGMENTION = 77;

  private static final int LAYOUT_FRAGMENTALERTEDITIONKEYWORDS = 78;

  private static final int LAYOUT_FRAGMENTALERTEDITIONNAME = 79;

  /**
   * This constant holds 82, after the 80 and 81 of the two constants below. The values follow the
   * layout names, and fragment_alert_edition_priority_source_social and _source_web sort before
   * fragment_alert_edition_priority_sources because '_' precedes 's'. Each value must stay unique:
   * the constants are switch labels, and a duplicate label is a compile error.
   */
  private static final int LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCES = 82;

  private static final int LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCESOCIAL = 80;

  private static final int LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCEWEB = 81;

  private static final int LAYOUT_FRAGMENTALERTEDITIONSUMMARY = 83;

  private static final int LAYOUT_FRAGMENTALERTEDITIONTYPESELECTION = 84;

  private static final int LAYOUT_FRAGMENTBASICSOURCEBAR = 85;

  private static final int LAYOUT_FRAGMENTFACEBOOKMENTIONDETAILS = 86;

  /**
   * One internal id serves fragment_feed even though two tag variants exist for it. The variant is
   * told apart later by the view tag in its switch case, not by a second id.
   */
  private static final int LAYOUT_FRAGMENTFEED = 87;

  private static final int LAYOUT_FRAGMENTFEEDDASHBOARD = 88;

  private static final int LAYOUT_FRAGMENTINSTAGRAMMENTIONDETAILS = 89;

  private static final int LAYOUT_FRAGMENTINSTAGRAMSOURCEBAR = 90;

  private static final int LAYOUT_FRAGMENTLINKEDINMENTIONDETAILS = 91;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONNECTION = 92;

  private static final int LAYOUT_FRAGMENTONBOARDINGPAGE = 93;

  private static final int LAYOUT_FRAGMENTPUBLISHCREATEPOSTCONTENT = 94;

  private static final int LAYOUT_FRAGMENTPUBLISHCREATEPOSTSCHEDULE = 95;

  private static final int LAYOUT_FRAGMENTPUBLISHPOSTDETAILS = 96;

  private static final int LAYOUT_FRAGMENTREPORTEDITINFOS = 97;

  private static final int LAYOUT_FRAGMENTREPORTEDITIONEMAIL = 98;

  /**
   * Only v21 variants of fragment_reports are accepted in its switch case. This id therefore ends
   * in a binding only for tags that start with layout-v21/ or layout-large-land-v21/.
   */
  private static final int LAYOUT_FRAGMENTREPORTS = 99;

  /**
   * Id 100 is the upper bound of block 1: (100 - 1) / 50 = 1. Its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTRESPONDCONNECTEDSC = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2, the last branch the dispatcher in getDataBinder
   * has.
   */
  private static final int LAYOUT_FRAGMENTRESPONDCONNECTEDSCINFOS = 101;

  private static final int LAYOUT_FRAGMENTRESPONDFACEBOOKPOST = 102;

  private static final int LAYOUT_FRAGMENTRESPONDPRIVATEMESSAGE = 103;

  private static final int LAYOUT_FRAGMENTSETTINGSALERTNOTIFICATION = 104;

  private static final int LAYOUT_FRAGMENTSETTINGSENTERPRISEPROFILE = 105;

  private static final int LAYOUT_FRAGMENTSETTINGSFORGETPASSWORD = 106;

  private static final int LAYOUT_FRAGMENTSETTINGSMANAGENOTIFICATIONS = 107;

  private static final int LAYOUT_FRAGMENTSETTINGSUSERPROFILE = 108;

  private static final int LAYOUT_FRAGMENTSIGNIN = 109;

  private static final int LAYOUT_FRAGMENTSIGNINMFA = 110;

  private static final int LAYOUT_FRAGMENTSIGNUP = 111;

  private static final int LAYOUT_FRAGMENTSOCIALNETWORKCONNECT = 112;

  private static final int LAYOUT_FRAGMENTTVRADIOMENTIONDETAILS = 113;

  private static final int LAYOUT_FRAGMENTTWITTERSOURCEBAR = 114;

  private static final int LAYOUT_FRAGMENTWRITECOMMENT = 115;

  private static final int LAYOUT_INCLUDECONNECTIONSOCIALACCOUNTS = 116;

  private static final int LAYOUT_INCLUDECONTENTTOOLBARSOCIALACCOUNTSELECTION = 117;

  private static final int LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAVIDEO = 118;

  private static final int LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAWEB = 119;

  private static final int LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAYOUTUBE = 120;

  private static final int LAYOUT_INCLUDEMENTIONDETAILSHEADER = 121;

  private static final int LAYOUT_INCLUDESOURCEBARMENTIONSOURCE = 122;

  private static final int LAYOUT_TOOLBARALERTCREATIONSUMMARY = 123;

  private static final int LAYOUT_TOOLBARFEED = 124;

  /**
   * 125 is the highest internal id and equals the number of registered layouts. (125 - 1) / 50 =
   * 2, so block 2 holds only 25 ids. An id of 151 or more would give quotient 3, which the
   * dispatcher has no branch for and answers with null.
   */
  private static final int LAYOUT_TOOLBARSOCIALACCOUNTSELECTION = 125;

  /**
   * Maps each R.layout value that arrives as layoutId to one of the dense ids 1 to 125 above.
   * SparseIntArray keeps its keys sorted and finds them by binary search. The initial capacity of
   * 125 equals the number of put calls below, so the backing arrays do not grow while the table is
   * filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(125);

  static {
    // This static block runs once, when the class is initialized, before any method can read the
    // table. Each R.layout value is put exactly once, so a layout with variant tags, such as
    // fragment_feed, has a single entry. getDataBinder therefore needs the view tag to choose
    // between those variants.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard_analysisv2, LAYOUT_ACTIVITYDASHBOARDANALYSISV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_respond_conversation_details, LAYOUT_ACTIVITYRESPONDCONVERSATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.appbarlayout_feed, LAYOUT_APPBARLAYOUTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_alert_edition_language, LAYOUT_CELLALERTEDITIONLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_alert_edition_source, LAYOUT_CELLALERTEDITIONSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_alert_edition_source_lang_header, LAYOUT_CELLALERTEDITIONSOURCELANGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_alert_option_menu, LAYOUT_CELLALERTOPTIONMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_alert_share_team_member, LAYOUT_CELLALERTSHARETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dashboard_filter_alert, LAYOUT_CELLDASHBOARDFILTERALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dashboard_filter_period, LAYOUT_CELLDASHBOARDFILTERPERIOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_dashboard_segment_data, LAYOUT_CELLDASHBOARDSEGMENTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_facebook_comment_details, LAYOUT_CELLFACEBOOKCOMMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_facebook_comment_mention_details, LAYOUT_CELLFACEBOOKCOMMENTMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_facebook_comment_reply_details, LAYOUT_CELLFACEBOOKCOMMENTREPLYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_feed, LAYOUT_CELLFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_folder, LAYOUT_CELLFOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_folder_drop, LAYOUT_CELLFOLDERDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_influencer, LAYOUT_CELLINFLUENCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_instagram_comment, LAYOUT_CELLINSTAGRAMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_instagram_mention_details_comment, LAYOUT_CELLINSTAGRAMMENTIONDETAILSCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_keyword, LAYOUT_CELLKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_linkedin_comment, LAYOUT_CELLLINKEDINCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_linkedin_page, LAYOUT_CELLLINKEDINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_manage_team_member, LAYOUT_CELLMANAGETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_menu_alerts, LAYOUT_CELLMENUALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_notification_alert, LAYOUT_CELLNOTIFICATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_priority_source_social, LAYOUT_CELLPRIORITYSOURCESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_account_filter, LAYOUT_CELLPUBLISHACCOUNTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_account_filter_header, LAYOUT_CELLPUBLISHACCOUNTFILTERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_create_post_sa_selection, LAYOUT_CELLPUBLISHCREATEPOSTSASELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_create_post_sa_selection_type, LAYOUT_CELLPUBLISHCREATEPOSTSASELECTIONTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_post_header, LAYOUT_CELLPUBLISHPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_post_nothing_scheduled, LAYOUT_CELLPUBLISHPOSTNOTHINGSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_post_scheduled, LAYOUT_CELLPUBLISHPOSTSCHEDULED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_publish_post_scheduled_next, LAYOUT_CELLPUBLISHPOSTSCHEDULEDNEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_report_edit_scheduling_email, LAYOUT_CELLREPORTEDITSCHEDULINGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_report_edit_scheduling_general, LAYOUT_CELLREPORTEDITSCHEDULINGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_report_edit_scheduling_options, LAYOUT_CELLREPORTEDITSCHEDULINGOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_report_recipient_completion, LAYOUT_CELLREPORTRECIPIENTCOMPLETION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reports, LAYOUT_CELLREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_reports_cat, LAYOUT_CELLREPORTSCAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_assignement, LAYOUT_CELLRESPONDASSIGNEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_connected_social_account, LAYOUT_CELLRESPONDCONNECTEDSOCIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversation_grouped_posts_received, LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversation_grouped_posts_sent, LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversation_post_time_received, LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversation_post_time_sent, LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversation_posts_received, LAYOUT_CELLRESPONDCONVERSATIONPOSTSRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversations_feed, LAYOUT_CELLRESPONDCONVERSATIONSFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_conversations_feed_full, LAYOUT_CELLRESPONDCONVERSATIONSFEEDFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_facebook_comment, LAYOUT_CELLRESPONDFACEBOOKCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_facebook_visitor_post, LAYOUT_CELLRESPONDFACEBOOKVISITORPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_infos_activity, LAYOUT_CELLRESPONDINFOSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_infos_all_participant, LAYOUT_CELLRESPONDINFOSALLPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_infos_header, LAYOUT_CELLRESPONDINFOSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_infos_participant, LAYOUT_CELLRESPONDINFOSPARTICIPANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_infos_participant_expand, LAYOUT_CELLRESPONDINFOSPARTICIPANTEXPAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_post_information, LAYOUT_CELLRESPONDPOSTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_respond_social_account, LAYOUT_CELLRESPONDSOCIALACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_general, LAYOUT_CELLSETTINGSGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_help_service, LAYOUT_CELLSETTINGSHELPSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_manage_alerts, LAYOUT_CELLSETTINGSMANAGEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_manage_notifications_alerts, LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_manage_notifications_email, LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_manage_notifications_mobile, LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_social_accounts_category, LAYOUT_CELLSETTINGSSOCIALACCOUNTSCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_social_accounts_content, LAYOUT_CELLSETTINGSSOCIALACCOUNTSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_settings_tuto, LAYOUT_CELLSETTINGSTUTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_social_account_comment, LAYOUT_CELLSOCIALACCOUNTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_social_account_picker, LAYOUT_CELLSOCIALACCOUNTPICKER);
    // cell_social_network_page gets 72 here and the next line gives
    // cell_socialaccount_share_team_member 73. The puts follow the layout names, so the values run
    // on without a gap even though the constant declarations above list 73 first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_social_network_page, LAYOUT_CELLSOCIALNETWORKPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_socialaccount_share_team_member, LAYOUT_CELLSOCIALACCOUNTSHARETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_source_filter, LAYOUT_CELLSOURCEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_top_tweets_report, LAYOUT_CELLTOPTWEETSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cell_twitter_mention_details, LAYOUT_CELLTWITTERMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mention, LAYOUT_DIALOGMENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_keywords, LAYOUT_FRAGMENTALERTEDITIONKEYWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_name, LAYOUT_FRAGMENTALERTEDITIONNAME);
    // These three puts assign 80, 81 and 82 in layout-name order, while the constants above
    // declare 82 first. The keys are distinct, so the order of the put calls has no effect on
    // later lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_priority_source_social, LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCESOCIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_priority_source_web, LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_priority_sources, LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_summary, LAYOUT_FRAGMENTALERTEDITIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alert_edition_type_selection, LAYOUT_FRAGMENTALERTEDITIONTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_basic_source_bar, LAYOUT_FRAGMENTBASICSOURCEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_facebook_mention_details, LAYOUT_FRAGMENTFACEBOOKMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_dashboard, LAYOUT_FRAGMENTFEEDDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instagram_mention_details, LAYOUT_FRAGMENTINSTAGRAMMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instagram_source_bar, LAYOUT_FRAGMENTINSTAGRAMSOURCEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_linkedin_mention_details, LAYOUT_FRAGMENTLINKEDINMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_connection, LAYOUT_FRAGMENTONBOARDINGCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding_page, LAYOUT_FRAGMENTONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_create_post_content, LAYOUT_FRAGMENTPUBLISHCREATEPOSTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_create_post_schedule, LAYOUT_FRAGMENTPUBLISHCREATEPOSTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_publish_post_details, LAYOUT_FRAGMENTPUBLISHPOSTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_edit_infos, LAYOUT_FRAGMENTREPORTEDITINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_edition_email, LAYOUT_FRAGMENTREPORTEDITIONEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reports, LAYOUT_FRAGMENTREPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_respond_connected_sc, LAYOUT_FRAGMENTRESPONDCONNECTEDSC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_respond_connected_sc_infos, LAYOUT_FRAGMENTRESPONDCONNECTEDSCINFOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_respond_facebook_post, LAYOUT_FRAGMENTRESPONDFACEBOOKPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_respond_private_message, LAYOUT_FRAGMENTRESPONDPRIVATEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_alert_notification, LAYOUT_FRAGMENTSETTINGSALERTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_enterprise_profile, LAYOUT_FRAGMENTSETTINGSENTERPRISEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_forget_password, LAYOUT_FRAGMENTSETTINGSFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_manage_notifications, LAYOUT_FRAGMENTSETTINGSMANAGENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_user_profile, LAYOUT_FRAGMENTSETTINGSUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin, LAYOUT_FRAGMENTSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signin_mfa, LAYOUT_FRAGMENTSIGNINMFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_network_connect, LAYOUT_FRAGMENTSOCIALNETWORKCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tv_radio_mention_details, LAYOUT_FRAGMENTTVRADIOMENTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_twitter_source_bar, LAYOUT_FRAGMENTTWITTERSOURCEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_write_comment, LAYOUT_FRAGMENTWRITECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_connection_social_accounts, LAYOUT_INCLUDECONNECTIONSOCIALACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_content_toolbar_social_account_selection, LAYOUT_INCLUDECONTENTTOOLBARSOCIALACCOUNTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_facebook_mention_details_media_video, LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_facebook_mention_details_media_web, LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_facebook_mention_details_media_youtube, LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAYOUTUBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_mention_details_header, LAYOUT_INCLUDEMENTIONDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_source_bar_mention_source, LAYOUT_INCLUDESOURCEBARMENTIONSOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_alert_creation_summary, LAYOUT_TOOLBARALERTCREATIONSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_feed, LAYOUT_TOOLBARFEED);
    // After this last entry the table holds 125 pairs, with each value from 1 through 125 used
    // exactly once. That is what lets every registered layout reach exactly one case label in the
    // three switch methods.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_social_account_selection, LAYOUT_TOOLBARSOCIALACCOUNTSELECTION);
  }

  /**
   * Handles internal ids 1 to 50. Each case compares the root view's tag with the tag string or
   * strings listed for that layout and constructs the matching implementation on an exact match. A
   * registered layout with an unmatched tag throws IllegalArgumentException carrying the received
   * tag, so a mismatch fails at once instead of returning null. Only an id with no case label here
   * reaches the final return null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Every case below ends in either a return or a throw, so control never falls through from one
    // layout's case into the next.
    switch(internalId) {
      case  LAYOUT_ACTIVITYDASHBOARDANALYSISV2: {
        // Only the layout-v21/ tag is accepted for activity_dashboard_analysisv2. A view tagged
        // "layout/activity_dashboard_analysisv2_0" would miss this test and reach the throw below.
        if ("layout-v21/activity_dashboard_analysisv2_0".equals(tag)) {
          return new ActivityDashboardAnalysisv2BindingImpl(component, view);
        }
        // This throw is reached with any tag other than the exact expected string. That includes a
        // tag object that is not a String, because String.equals returns false for such an
        // argument. A null tag never gets here, because getDataBinder rejects it first.
        throw new IllegalArgumentException("The tag for activity_dashboard_analysisv2 is invalid. Received: " + tag);
      }
      // This is the common single-variant shape. The layoutId R.layout.activity_forget_password
      // maps to 2, and (2 - 1) / 50 = 0 routes it to this method. The tag must then equal
      // "layout/activity_forget_password_0" exactly, or the case throws.
      case  LAYOUT_ACTIVITYFORGETPASSWORD: {
        if ("layout/activity_forget_password_0".equals(tag)) {
          return new ActivityForgetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESPONDCONVERSATIONDETAILS: {
        if ("layout/activity_respond_conversation_details_0".equals(tag)) {
          return new ActivityRespondConversationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_respond_conversation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_APPBARLAYOUTFEED: {
        // Like activity_dashboard_analysisv2, appbarlayout_feed is accepted only under its
        // layout-v21/ tag. The three toolbar layouts at the end of block 2 follow the same rule.
        if ("layout-v21/appbarlayout_feed_0".equals(tag)) {
          return new AppbarlayoutFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbarlayout_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLALERTEDITIONLANGUAGE: {
        if ("layout/cell_alert_edition_language_0".equals(tag)) {
          return new CellAlertEditionLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_alert_edition_language is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLALERTEDITIONSOURCE: {
        if ("layout/cell_alert_edition_source_0".equals(tag)) {
          return new CellAlertEditionSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_alert_edition_source is invalid. Received: " + tag);
      }
      // cell_alert_edition_source (6) and cell_alert_edition_source_lang_header (7) are separate
      // layouts with separate cases. Matching uses exact equality, not a prefix test, so a tag for
      // one never satisfies the other's check even though their names begin alike.
      case  LAYOUT_CELLALERTEDITIONSOURCELANGHEADER: {
        if ("layout/cell_alert_edition_source_lang_header_0".equals(tag)) {
          return new CellAlertEditionSourceLangHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_alert_edition_source_lang_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLALERTOPTIONMENU: {
        if ("layout/cell_alert_option_menu_0".equals(tag)) {
          return new CellAlertOptionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_alert_option_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLALERTSHARETEAMMEMBER: {
        if ("layout/cell_alert_share_team_member_0".equals(tag)) {
          return new CellAlertShareTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_alert_share_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDASHBOARDFILTERALERT: {
        if ("layout/cell_dashboard_filter_alert_0".equals(tag)) {
          return new CellDashboardFilterAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_filter_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDASHBOARDFILTERPERIOD: {
        if ("layout/cell_dashboard_filter_period_0".equals(tag)) {
          return new CellDashboardFilterPeriodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_filter_period is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLDASHBOARDSEGMENTDATA: {
        if ("layout/cell_dashboard_segment_data_0".equals(tag)) {
          return new CellDashboardSegmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_dashboard_segment_data is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFACEBOOKCOMMENTDETAILS: {
        if ("layout/cell_facebook_comment_details_0".equals(tag)) {
          return new CellFacebookCommentDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_facebook_comment_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFACEBOOKCOMMENTMENTIONDETAILS: {
        if ("layout/cell_facebook_comment_mention_details_0".equals(tag)) {
          return new CellFacebookCommentMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_facebook_comment_mention_details is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFACEBOOKCOMMENTREPLYDETAILS: {
        if ("layout/cell_facebook_comment_reply_details_0".equals(tag)) {
          return new CellFacebookCommentReplyDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_facebook_comment_reply_details is invalid. Received: " + tag);
      }
      // cell_feed (16), fragment_feed (87) and toolbar_feed (124) are independent entries in three
      // different blocks. The shared word in their names has no effect on lookup or dispatch.
      case  LAYOUT_CELLFEED: {
        if ("layout/cell_feed_0".equals(tag)) {
          return new CellFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFOLDER: {
        if ("layout/cell_folder_0".equals(tag)) {
          return new CellFolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_folder is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLFOLDERDROP: {
        if ("layout/cell_folder_drop_0".equals(tag)) {
          return new CellFolderDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_folder_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLINFLUENCER: {
        if ("layout/cell_influencer_0".equals(tag)) {
          return new CellInfluencerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_influencer is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLINSTAGRAMCOMMENT: {
        if ("layout/cell_instagram_comment_0".equals(tag)) {
          return new CellInstagramCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_instagram_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLINSTAGRAMMENTIONDETAILSCOMMENT: {
        if ("layout/cell_instagram_mention_details_comment_0".equals(tag)) {
          return new CellInstagramMentionDetailsCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_instagram_mention_details_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLKEYWORD: {
        if ("layout/cell_keyword_0".equals(tag)) {
          return new CellKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLINKEDINCOMMENT: {
        if ("layout/cell_linkedin_comment_0".equals(tag)) {
          return new CellLinkedinCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_linkedin_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLLINKEDINPAGE: {
        if ("layout/cell_linkedin_page_0".equals(tag)) {
          return new CellLinkedinPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_linkedin_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMANAGETEAMMEMBER: {
        if ("layout/cell_manage_team_member_0".equals(tag)) {
          return new CellManageTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_manage_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLMENUALERTS: {
        if ("layout/cell_menu_alerts_0".equals(tag)) {
          return new CellMenuAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_menu_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLNOTIFICATIONALERT: {
        if ("layout/cell_notification_alert_0".equals(tag)) {
          return new CellNotificationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_notification_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPRIORITYSOURCESOCIAL: {
        if ("layout/cell_priority_source_social_0".equals(tag)) {
          return new CellPrioritySourceSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_priority_source_social is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHACCOUNTFILTER: {
        if ("layout/cell_publish_account_filter_0".equals(tag)) {
          return new CellPublishAccountFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_account_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHACCOUNTFILTERHEADER: {
        if ("layout/cell_publish_account_filter_header_0".equals(tag)) {
          return new CellPublishAccountFilterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_account_filter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHCREATEPOSTSASELECTION: {
        if ("layout/cell_publish_create_post_sa_selection_0".equals(tag)) {
          return new CellPublishCreatePostSaSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_create_post_sa_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHCREATEPOSTSASELECTIONTYPE: {
        if ("layout/cell_publish_create_post_sa_selection_type_0".equals(tag)) {
          return new CellPublishCreatePostSaSelectionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_create_post_sa_selection_type is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHPOSTHEADER: {
        if ("layout/cell_publish_post_header_0".equals(tag)) {
          return new CellPublishPostHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_post_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHPOSTNOTHINGSCHEDULED: {
        if ("layout/cell_publish_post_nothing_scheduled_0".equals(tag)) {
          return new CellPublishPostNothingScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_post_nothing_scheduled is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHPOSTSCHEDULED: {
        if ("layout/cell_publish_post_scheduled_0".equals(tag)) {
          return new CellPublishPostScheduledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_post_scheduled is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLPUBLISHPOSTSCHEDULEDNEXT: {
        if ("layout/cell_publish_post_scheduled_next_0".equals(tag)) {
          return new CellPublishPostScheduledNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_publish_post_scheduled_next is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTEDITSCHEDULINGEMAIL: {
        if ("layout/cell_report_edit_scheduling_email_0".equals(tag)) {
          return new CellReportEditSchedulingEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_report_edit_scheduling_email is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTEDITSCHEDULINGGENERAL: {
        if ("layout/cell_report_edit_scheduling_general_0".equals(tag)) {
          return new CellReportEditSchedulingGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_report_edit_scheduling_general is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTEDITSCHEDULINGOPTIONS: {
        if ("layout/cell_report_edit_scheduling_options_0".equals(tag)) {
          return new CellReportEditSchedulingOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_report_edit_scheduling_options is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTRECIPIENTCOMPLETION: {
        if ("layout/cell_report_recipient_completion_0".equals(tag)) {
          return new CellReportRecipientCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_report_recipient_completion is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLREPORTS: {
        if ("layout/cell_reports_0".equals(tag)) {
          return new CellReportsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_reports is invalid. Received: " + tag);
      }
      // The tag "layout/cell_reports_0" belongs to case 41. This case accepts only
      // "layout/cell_reports_cat_0", and neither string matches the other's equals test.
      case  LAYOUT_CELLREPORTSCAT: {
        if ("layout/cell_reports_cat_0".equals(tag)) {
          return new CellReportsCatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_reports_cat is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDASSIGNEMENT: {
        if ("layout/cell_respond_assignement_0".equals(tag)) {
          return new CellRespondAssignementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_assignement is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDCONNECTEDSOCIALACCOUNT: {
        if ("layout/cell_respond_connected_social_account_0".equals(tag)) {
          return new CellRespondConnectedSocialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_connected_social_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSRECEIVED: {
        if ("layout/cell_respond_conversation_grouped_posts_received_0".equals(tag)) {
          return new CellRespondConversationGroupedPostsReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversation_grouped_posts_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDCONVERSATIONGROUPEDPOSTSSENT: {
        if ("layout/cell_respond_conversation_grouped_posts_sent_0".equals(tag)) {
          return new CellRespondConversationGroupedPostsSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversation_grouped_posts_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMERECEIVED: {
        if ("layout/cell_respond_conversation_post_time_received_0".equals(tag)) {
          return new CellRespondConversationPostTimeReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversation_post_time_received is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDCONVERSATIONPOSTTIMESENT: {
        if ("layout/cell_respond_conversation_post_time_sent_0".equals(tag)) {
          return new CellRespondConversationPostTimeSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversation_post_time_sent is invalid. Received: " + tag);
      }
      // Ids 47 to 49 follow the layout-name order: post_time_received, then post_time_sent, then
      // posts_received, because '_' sorts before 's'.
      case  LAYOUT_CELLRESPONDCONVERSATIONPOSTSRECEIVED: {
        if ("layout/cell_respond_conversation_posts_received_0".equals(tag)) {
          return new CellRespondConversationPostsReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversation_posts_received is invalid. Received: " + tag);
      }
      // Last case of block 0, at id 50. The next layout, cell_respond_conversations_feed_full with
      // id 51, is handled in internalGetViewDataBinding1 because (51 - 1) / 50 = 1.
      case  LAYOUT_CELLRESPONDCONVERSATIONSFEED: {
        if ("layout/cell_respond_conversations_feed_0".equals(tag)) {
          return new CellRespondConversationsFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversations_feed is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 1 to 50. The dispatcher in getDataBinder never sends
    // such an id here, so this null is a fallback rather than a normal result.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal ids 51 to 100. This block holds the
   * first multi-variant layouts: fragment_feed, fragment_onboarding_connection,
   * fragment_onboarding_page and fragment_reports each accept two tags and build a different
   * implementation class for each tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of block 1, id 51: (51 - 1) / 50 = 1.
      case  LAYOUT_CELLRESPONDCONVERSATIONSFEEDFULL: {
        if ("layout/cell_respond_conversations_feed_full_0".equals(tag)) {
          return new CellRespondConversationsFeedFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_conversations_feed_full is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDFACEBOOKCOMMENT: {
        if ("layout/cell_respond_facebook_comment_0".equals(tag)) {
          return new CellRespondFacebookCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_facebook_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDFACEBOOKVISITORPOST: {
        if ("layout/cell_respond_facebook_visitor_post_0".equals(tag)) {
          return new CellRespondFacebookVisitorPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_facebook_visitor_post is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDINFOSACTIVITY: {
        if ("layout/cell_respond_infos_activity_0".equals(tag)) {
          return new CellRespondInfosActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_infos_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDINFOSALLPARTICIPANT: {
        if ("layout/cell_respond_infos_all_participant_0".equals(tag)) {
          return new CellRespondInfosAllParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_infos_all_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDINFOSHEADER: {
        if ("layout/cell_respond_infos_header_0".equals(tag)) {
          return new CellRespondInfosHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_infos_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDINFOSPARTICIPANT: {
        if ("layout/cell_respond_infos_participant_0".equals(tag)) {
          return new CellRespondInfosParticipantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_infos_participant is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDINFOSPARTICIPANTEXPAND: {
        if ("layout/cell_respond_infos_participant_expand_0".equals(tag)) {
          return new CellRespondInfosParticipantExpandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_infos_participant_expand is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDPOSTINFORMATION: {
        if ("layout/cell_respond_post_information_0".equals(tag)) {
          return new CellRespondPostInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_post_information is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLRESPONDSOCIALACCOUNT: {
        if ("layout/cell_respond_social_account_0".equals(tag)) {
          return new CellRespondSocialAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_respond_social_account is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSGENERAL: {
        if ("layout/cell_settings_general_0".equals(tag)) {
          return new CellSettingsGeneralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_general is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSHELPSERVICE: {
        if ("layout/cell_settings_help_service_0".equals(tag)) {
          return new CellSettingsHelpServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_help_service is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSMANAGEALERTS: {
        if ("layout/cell_settings_manage_alerts_0".equals(tag)) {
          return new CellSettingsManageAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_manage_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSALERTS: {
        if ("layout/cell_settings_manage_notifications_alerts_0".equals(tag)) {
          return new CellSettingsManageNotificationsAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_manage_notifications_alerts is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSEMAIL: {
        if ("layout/cell_settings_manage_notifications_email_0".equals(tag)) {
          return new CellSettingsManageNotificationsEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_manage_notifications_email is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSMANAGENOTIFICATIONSMOBILE: {
        if ("layout/cell_settings_manage_notifications_mobile_0".equals(tag)) {
          return new CellSettingsManageNotificationsMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_manage_notifications_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSSOCIALACCOUNTSCATEGORY: {
        if ("layout/cell_settings_social_accounts_category_0".equals(tag)) {
          return new CellSettingsSocialAccountsCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_social_accounts_category is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSSOCIALACCOUNTSCONTENT: {
        if ("layout/cell_settings_social_accounts_content_0".equals(tag)) {
          return new CellSettingsSocialAccountsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_social_accounts_content is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSETTINGSTUTO: {
        if ("layout/cell_settings_tuto_0".equals(tag)) {
          return new CellSettingsTutoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_settings_tuto is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSOCIALACCOUNTCOMMENT: {
        if ("layout/cell_social_account_comment_0".equals(tag)) {
          return new CellSocialAccountCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_social_account_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSOCIALACCOUNTPICKER: {
        if ("layout/cell_social_account_picker_0".equals(tag)) {
          return new CellSocialAccountPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_social_account_picker is invalid. Received: " + tag);
      }
      // Cases 72 and 73 appear here in numeric order, even though their constants were declared
      // the other way round. The order of switch labels has no effect on matching.
      case  LAYOUT_CELLSOCIALNETWORKPAGE: {
        if ("layout/cell_social_network_page_0".equals(tag)) {
          return new CellSocialNetworkPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_social_network_page is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSOCIALACCOUNTSHARETEAMMEMBER: {
        if ("layout/cell_socialaccount_share_team_member_0".equals(tag)) {
          return new CellSocialaccountShareTeamMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_socialaccount_share_team_member is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLSOURCEFILTER: {
        if ("layout/cell_source_filter_0".equals(tag)) {
          return new CellSourceFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_source_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTOPTWEETSREPORT: {
        if ("layout/cell_top_tweets_report_0".equals(tag)) {
          return new CellTopTweetsReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_top_tweets_report is invalid. Received: " + tag);
      }
      case  LAYOUT_CELLTWITTERMENTIONDETAILS: {
        if ("layout/cell_twitter_mention_details_0".equals(tag)) {
          return new CellTwitterMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cell_twitter_mention_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMENTION: {
        if ("layout/dialog_mention_0".equals(tag)) {
          return new DialogMentionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mention is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONKEYWORDS: {
        if ("layout/fragment_alert_edition_keywords_0".equals(tag)) {
          return new FragmentAlertEditionKeywordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_keywords is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONNAME: {
        if ("layout/fragment_alert_edition_name_0".equals(tag)) {
          return new FragmentAlertEditionNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_name is invalid. Received: " + tag);
      }
      // The cases for 80, 81 and 82 again follow the numeric values. A switch requires only that
      // each label appear once, not that the labels be in any order.
      case  LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCESOCIAL: {
        if ("layout/fragment_alert_edition_priority_source_social_0".equals(tag)) {
          return new FragmentAlertEditionPrioritySourceSocialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_priority_source_social is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCEWEB: {
        if ("layout/fragment_alert_edition_priority_source_web_0".equals(tag)) {
          return new FragmentAlertEditionPrioritySourceWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_priority_source_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONPRIORITYSOURCES: {
        if ("layout/fragment_alert_edition_priority_sources_0".equals(tag)) {
          return new FragmentAlertEditionPrioritySourcesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_priority_sources is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONSUMMARY: {
        if ("layout/fragment_alert_edition_summary_0".equals(tag)) {
          return new FragmentAlertEditionSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTALERTEDITIONTYPESELECTION: {
        if ("layout/fragment_alert_edition_type_selection_0".equals(tag)) {
          return new FragmentAlertEditionTypeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alert_edition_type_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASICSOURCEBAR: {
        if ("layout/fragment_basic_source_bar_0".equals(tag)) {
          return new FragmentBasicSourceBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_basic_source_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFACEBOOKMENTIONDETAILS: {
        if ("layout/fragment_facebook_mention_details_0".equals(tag)) {
          return new FragmentFacebookMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_facebook_mention_details is invalid. Received: " + tag);
      }
      // Two tags lead to one layout id. The base layout/ tag builds FragmentFeedBindingImpl, and
      // the layout-large-land/ tag builds FragmentFeedBindingLargeLandImpl. Both tags also map
      // back to R.layout.fragment_feed in InnerLayoutIdLookup, so getLayoutId gives the same value
      // for either.
      case  LAYOUT_FRAGMENTFEED: {
        if ("layout/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingImpl(component, view);
        }
        // This test comes after the base-tag test, but the two tags are distinct strings. At most
        // one test can succeed, so the order of these if statements does not change the outcome.
        if ("layout-large-land/fragment_feed_0".equals(tag)) {
          return new FragmentFeedBindingLargeLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDDASHBOARD: {
        if ("layout/fragment_feed_dashboard_0".equals(tag)) {
          return new FragmentFeedDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTAGRAMMENTIONDETAILS: {
        if ("layout/fragment_instagram_mention_details_0".equals(tag)) {
          return new FragmentInstagramMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instagram_mention_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTAGRAMSOURCEBAR: {
        if ("layout/fragment_instagram_source_bar_0".equals(tag)) {
          return new FragmentInstagramSourceBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instagram_source_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLINKEDINMENTIONDETAILS: {
        if ("layout/fragment_linkedin_mention_details_0".equals(tag)) {
          return new FragmentLinkedinMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_linkedin_mention_details is invalid. Received: " + tag);
      }
      // The layout-large/ tag selects FragmentOnboardingConnectionBindingLargeImpl, and the base
      // tag selects the plain class. A tag with any other directory prefix, for example
      // layout-land/, matches neither test and throws.
      case  LAYOUT_FRAGMENTONBOARDINGCONNECTION: {
        if ("layout/fragment_onboarding_connection_0".equals(tag)) {
          return new FragmentOnboardingConnectionBindingImpl(component, view);
        }
        if ("layout-large/fragment_onboarding_connection_0".equals(tag)) {
          return new FragmentOnboardingConnectionBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_connection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGPAGE: {
        // Here the large-land variant is tested first, the reverse of fragment_feed. As in every
        // multi-tag case, the order does not matter, because an exact equals can match only one
        // string.
        if ("layout-large-land/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingLargeLandImpl(component, view);
        }
        if ("layout/fragment_onboarding_page_0".equals(tag)) {
          return new FragmentOnboardingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHCREATEPOSTCONTENT: {
        if ("layout/fragment_publish_create_post_content_0".equals(tag)) {
          return new FragmentPublishCreatePostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_create_post_content is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHCREATEPOSTSCHEDULE: {
        if ("layout/fragment_publish_create_post_schedule_0".equals(tag)) {
          return new FragmentPublishCreatePostScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_create_post_schedule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUBLISHPOSTDETAILS: {
        if ("layout/fragment_publish_post_details_0".equals(tag)) {
          return new FragmentPublishPostDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publish_post_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTEDITINFOS: {
        if ("layout/fragment_report_edit_infos_0".equals(tag)) {
          return new FragmentReportEditInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_edit_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTEDITIONEMAIL: {
        if ("layout/fragment_report_edition_email_0".equals(tag)) {
          return new FragmentReportEditionEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_edition_email is invalid. Received: " + tag);
      }
      // Both accepted tags carry the v21 qualifier: layout-v21/ builds
      // FragmentReportsBindingV21Impl and layout-large-land-v21/ builds
      // FragmentReportsBindingLargeLandV21Impl. No plain layout/ tag is listed, so a view tagged
      // "layout/fragment_reports_0" throws here.
      case  LAYOUT_FRAGMENTREPORTS: {
        if ("layout-v21/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingV21Impl(component, view);
        }
        if ("layout-large-land-v21/fragment_reports_0".equals(tag)) {
          return new FragmentReportsBindingLargeLandV21Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reports is invalid. Received: " + tag);
      }
      // Id 100 is the last case of block 1. fragment_respond_connected_sc_infos has id 101 and
      // sits in block 2.
      case  LAYOUT_FRAGMENTRESPONDCONNECTEDSC: {
        if ("layout/fragment_respond_connected_sc_0".equals(tag)) {
          return new FragmentRespondConnectedScBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_respond_connected_sc is invalid. Received: " + tag);
      }
    }
    // As in block 0, this line is reached only for an id outside 51 to 100, which the dispatcher
    // never routes here.
    return null;
  }

  /**
   * Covers internal ids 101 to 125, the last 25 layouts. Most multi-variant cases in this block
   * pair the base layout/ tag with a layout-large/ tag. The toolbar layouts at the end of the
   * block accept only layout-v21/ tags.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101 gives (101 - 1) / 50 = 2, so this layout is the first case of block 2.
      case  LAYOUT_FRAGMENTRESPONDCONNECTEDSCINFOS: {
        if ("layout/fragment_respond_connected_sc_infos_0".equals(tag)) {
          return new FragmentRespondConnectedScInfosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_respond_connected_sc_infos is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONDFACEBOOKPOST: {
        if ("layout/fragment_respond_facebook_post_0".equals(tag)) {
          return new FragmentRespondFacebookPostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_respond_facebook_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESPONDPRIVATEMESSAGE: {
        if ("layout/fragment_respond_private_message_0".equals(tag)) {
          return new FragmentRespondPrivateMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_respond_private_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSALERTNOTIFICATION: {
        // layout-large/ is tested first and builds
        // FragmentSettingsAlertNotificationBindingLargeImpl, and the base tag builds
        // FragmentSettingsAlertNotificationBindingImpl. Both come from the single internal id 104,
        // so the tag is the only thing that separates them.
        if ("layout-large/fragment_settings_alert_notification_0".equals(tag)) {
          return new FragmentSettingsAlertNotificationBindingLargeImpl(component, view);
        }
        if ("layout/fragment_settings_alert_notification_0".equals(tag)) {
          return new FragmentSettingsAlertNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_alert_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSENTERPRISEPROFILE: {
        if ("layout/fragment_settings_enterprise_profile_0".equals(tag)) {
          return new FragmentSettingsEnterpriseProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_enterprise_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSFORGETPASSWORD: {
        // Here the base tag is tested first and the large tag second. The result depends only on
        // which exact string the tag equals.
        if ("layout/fragment_settings_forget_password_0".equals(tag)) {
          return new FragmentSettingsForgetPasswordBindingImpl(component, view);
        }
        if ("layout-large/fragment_settings_forget_password_0".equals(tag)) {
          return new FragmentSettingsForgetPasswordBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_forget_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSMANAGENOTIFICATIONS: {
        if ("layout/fragment_settings_manage_notifications_0".equals(tag)) {
          return new FragmentSettingsManageNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_manage_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGSUSERPROFILE: {
        if ("layout/fragment_settings_user_profile_0".equals(tag)) {
          return new FragmentSettingsUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_user_profile is invalid. Received: " + tag);
      }
      // Worked path: getDataBinder with R.layout.fragment_signin finds 109, and (109 - 1) / 50 = 2
      // selects this method. A root tag of "layout-large/fragment_signin_0" then returns
      // FragmentSigninBindingLargeImpl, while "layout/fragment_signin_0" returns
      // FragmentSigninBindingImpl.
      case  LAYOUT_FRAGMENTSIGNIN: {
        if ("layout-large/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingLargeImpl(component, view);
        }
        if ("layout/fragment_signin_0".equals(tag)) {
          return new FragmentSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin is invalid. Received: " + tag);
      }
      // fragment_signin_mfa (110) uses the same large and base tag pair as fragment_signin, with
      // the Large class tested first.
      case  LAYOUT_FRAGMENTSIGNINMFA: {
        if ("layout-large/fragment_signin_mfa_0".equals(tag)) {
          return new FragmentSigninMfaBindingLargeImpl(component, view);
        }
        if ("layout/fragment_signin_mfa_0".equals(tag)) {
          return new FragmentSigninMfaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signin_mfa is invalid. Received: " + tag);
      }
      // To add another directory variant, add a new if here and a matching key in
      // InnerLayoutIdLookup. Without the if, the new tag throws in this case; without the key,
      // getLayoutId returns 0 for it.
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout-large/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingLargeImpl(component, view);
        }
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      // The base tag is tested first. The Large class is built only for the exact layout-large/
      // tag, and any other tag falls to the throw.
      case  LAYOUT_FRAGMENTSOCIALNETWORKCONNECT: {
        if ("layout/fragment_social_network_connect_0".equals(tag)) {
          return new FragmentSocialNetworkConnectBindingImpl(component, view);
        }
        if ("layout-large/fragment_social_network_connect_0".equals(tag)) {
          return new FragmentSocialNetworkConnectBindingLargeImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_social_network_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTVRADIOMENTIONDETAILS: {
        if ("layout/fragment_tv_radio_mention_details_0".equals(tag)) {
          return new FragmentTvRadioMentionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tv_radio_mention_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTWITTERSOURCEBAR: {
        if ("layout/fragment_twitter_source_bar_0".equals(tag)) {
          return new FragmentTwitterSourceBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_twitter_source_bar is invalid. Received: " + tag);
      }
      // fragment_write_comment (115) is the last two-variant layout in the mapper, with the
      // layout-large/ tag tested before the base tag.
      case  LAYOUT_FRAGMENTWRITECOMMENT: {
        if ("layout-large/fragment_write_comment_0".equals(tag)) {
          return new FragmentWriteCommentBindingLargeImpl(component, view);
        }
        if ("layout/fragment_write_comment_0".equals(tag)) {
          return new FragmentWriteCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_write_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONNECTIONSOCIALACCOUNTS: {
        if ("layout/include_connection_social_accounts_0".equals(tag)) {
          return new IncludeConnectionSocialAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_connection_social_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECONTENTTOOLBARSOCIALACCOUNTSELECTION: {
        if ("layout/include_content_toolbar_social_account_selection_0".equals(tag)) {
          return new IncludeContentToolbarSocialAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_content_toolbar_social_account_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAVIDEO: {
        if ("layout/include_facebook_mention_details_media_video_0".equals(tag)) {
          return new IncludeFacebookMentionDetailsMediaVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_facebook_mention_details_media_video is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAWEB: {
        if ("layout/include_facebook_mention_details_media_web_0".equals(tag)) {
          return new IncludeFacebookMentionDetailsMediaWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_facebook_mention_details_media_web is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEFACEBOOKMENTIONDETAILSMEDIAYOUTUBE: {
        if ("layout/include_facebook_mention_details_media_youtube_0".equals(tag)) {
          return new IncludeFacebookMentionDetailsMediaYoutubeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_facebook_mention_details_media_youtube is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMENTIONDETAILSHEADER: {
        if ("layout/include_mention_details_header_0".equals(tag)) {
          return new IncludeMentionDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_mention_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDESOURCEBARMENTIONSOURCE: {
        if ("layout/include_source_bar_mention_source_0".equals(tag)) {
          return new IncludeSourceBarMentionSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_source_bar_mention_source is invalid. Received: " + tag);
      }
      // toolbar_alert_creation_summary, toolbar_feed and toolbar_social_account_selection (ids 123
      // to 125) each accept only their layout-v21/ tag, like activity_dashboard_analysisv2 and
      // appbarlayout_feed in block 0.
      case  LAYOUT_TOOLBARALERTCREATIONSUMMARY: {
        if ("layout-v21/toolbar_alert_creation_summary_0".equals(tag)) {
          return new ToolbarAlertCreationSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_alert_creation_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARFEED: {
        if ("layout-v21/toolbar_feed_0".equals(tag)) {
          return new ToolbarFeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_feed is invalid. Received: " + tag);
      }
      // Id 125, the highest internal id, ends the last block.
      case  LAYOUT_TOOLBARSOCIALACCOUNTSELECTION: {
        if ("layout-v21/toolbar_social_account_selection_0".equals(tag)) {
          return new ToolbarSocialAccountSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_social_account_selection is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 101 to 125.
    return null;
  }

  /**
   * Resolves a binding for a single root view in three steps: layoutId to internal id, the
   * null-tag check, then block dispatch. It returns null when layoutId is not registered here. For
   * a registered layout it never returns null, because each id from 1 to 125 has a case that
   * either constructs a binding or throws. It throws RuntimeException for a missing tag, and the
   * block methods throw IllegalArgumentException for an unexpected tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get answers 0 for an unknown key, and 0 is never an internal id.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unregistered layouts skip the tag check entirely, so a view without a tag does not throw
    // when its layout is not registered here.
    if(internalId > 0) {
      // The tag of the root view passed in is the only input used to choose a variant. The block
      // methods compare it by exact string equality.
      Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be matched to any variant, so this
        // fails instead of choosing a class.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 internal ids
      switch((internalId - 1) / 50) {
        // Ids 1 to 50. For example, id 16 gives (16 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Ids 51 to 100. For example, id 87 gives 86 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // Ids 101 to 125. For example, id 125 gives 124 / 50 = 2. No registered id can produce
        // quotient 3 or more, so no further branch is needed.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unregistered layouts. It would also be reached by an id with no branch, which
    // the 1 to 125 range rules out.
    return null;
  }

  /**
   * Multi-view form of getDataBinder. It returns null for a null or empty array. For a registered
   * layout it checks only the tag of views[0] and throws when that tag is null. No layout here has
   * a case for several root views, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard keeps the views[0] access below from failing on a null array or an array of
    // length 0.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view form; 0 again means the layout is not registered here.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is examined; the other array elements are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null for every input that passed the checks above, whether the layout is registered or not.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout value. It returns 0 for a null tag or a
   * tag absent from the table. The two variant tags of one layout, such as
   * "layout/fragment_signin_0" and "layout-large/fragment_signin_0", both return
   * R.layout.fragment_signin.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so a null tag yields 0 without reading the map and without initializing
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys here initializes InnerLayoutIdLookup and fills its map.
    // HashMap.get returns null for an unknown tag, and matching is exact and case-sensitive, so
    // "layout/Cell_feed_0" or a tag without the _0 ending gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when it is non-null, which avoids the NullPointerException that
    // auto-unboxing a missing entry would raise.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId, or null when localId is not a key. Any negative number
   * or any number above 64 therefore gives null. The first call initializes InnerBrLookup and runs
   * its static block.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed straight through to
    // the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on every call. It holds a fresh instance of the mapper from
   * androidx.databinding.library.baseAdapters, and the list capacity of 1 matches that single
   * entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is written out in full because it shares the simple name DataBinderMapperImpl
    // with this class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. The JVM initializes it, and runs its static block, only when sKeys is
   * first accessed. The 65 id-to-name entries are therefore built on the first convertBrIdToString
   * call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 65 matches keys 0 through 64, one entry per key.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Key 0 holds "_all". Keys 1 to 64 follow the code-point order of their names, from
      // "activity" to "webVO", so "icSource" comes before "icon" because 'S' sorts before 'o'.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "alert");
      sKeys.put(3, "alertName");
      sKeys.put(4, "block");
      sKeys.put(5, "builkCount");
      sKeys.put(6, "color");
      sKeys.put(7, "comment");
      sKeys.put(8, "conversationUsersNames");
      sKeys.put(9, "createdTime");
      sKeys.put(10, "desc");
      sKeys.put(11, "displayComments");
      sKeys.put(12, "displayCommentsContainer");
      sKeys.put(13, "displayForm");
      sKeys.put(14, "displayLoadMoreComments");
      sKeys.put(15, "displayViewAllComments");
      sKeys.put(16, "email");
      sKeys.put(17, "emailVO");
      sKeys.put(18, "excludedCount");
      sKeys.put(19, "facebookVO");
      sKeys.put(20, "folder");
      sKeys.put(21, "fullname");
      sKeys.put(22, "havePrioritySources");
      sKeys.put(23, "header");
      sKeys.put(24, "holder");
      sKeys.put(25, "icSource");
      sKeys.put(26, "icon");
      sKeys.put(27, "image");
      sKeys.put(28, "isBuilkEdit");
      sKeys.put(29, "keyword");
      sKeys.put(30, "mention");
      sKeys.put(31, "mentionDialog");
      sKeys.put(32, "message");
      sKeys.put(33, "mobile");
      sKeys.put(34, "mobileVO");
      sKeys.put(35, "name");
      sKeys.put(36, "negativeButtonText");
      sKeys.put(37, "number");
      sKeys.put(38, "optionalCount");
      sKeys.put(39, "page");
      sKeys.put(40, "participant");
      sKeys.put(41, "position");
      sKeys.put(42, "positiveButtonText");
      sKeys.put(43, "post");
      sKeys.put(44, "presenter");
      sKeys.put(45, "profilePicture");
      sKeys.put(46, "redirect");
      sKeys.put(47, "requiredCount");
      sKeys.put(48, "segmentFilterVO");
      sKeys.put(49, "segmentHeaderVO");
      sKeys.put(50, "selected");
      sKeys.put(51, "signinText");
      sKeys.put(52, "socialAccount");
      sKeys.put(53, "source");
      sKeys.put(54, "sourceInfo");
      sKeys.put(55, "subtitle");
      sKeys.put(56, "title");
      sKeys.put(57, "twitterInfo");
      sKeys.put(58, "twitterVO");
      sKeys.put(59, "username");
      sKeys.put(60, "viewAllComments");
      sKeys.put(61, "viewModel");
      sKeys.put(62, "viewModelInfos");
      sKeys.put(63, "vo");
      // Key 64 is the highest, so convertBrIdToString(65) returns null.
      sKeys.put(64, "webVO");
    }
  }

  /**
   * Second lazy holder, initialized on the first getLayoutId call with a non-null tag. It maps
   * every tag string accepted by the three switch methods back to its R.layout value, so the two
   * must be edited together. A tag accepted there but missing here makes getLayoutId return 0, and
   * a tag listed here but not there throws IllegalArgumentException in getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 136 equals the entry count: 125 layouts plus one extra tag for each of the
     * 11 layouts with two variants. HashMap rounds 136 up to a table of 256 with a resize
     * threshold of 192, so filling it causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(136);

    static {
      // Each key carries its resource directory. The v21-only layouts are therefore keyed by their
      // layout-v21/ tag and have no plain layout/ key.
      sKeys.put("layout-v21/activity_dashboard_analysisv2_0", R.layout.activity_dashboard_analysisv2);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_respond_conversation_details_0", R.layout.activity_respond_conversation_details);
      sKeys.put("layout-v21/appbarlayout_feed_0", R.layout.appbarlayout_feed);
      sKeys.put("layout/cell_alert_edition_language_0", R.layout.cell_alert_edition_language);
      sKeys.put("layout/cell_alert_edition_source_0", R.layout.cell_alert_edition_source);
      sKeys.put("layout/cell_alert_edition_source_lang_header_0", R.layout.cell_alert_edition_source_lang_header);
      sKeys.put("layout/cell_alert_option_menu_0", R.layout.cell_alert_option_menu);
      sKeys.put("layout/cell_alert_share_team_member_0", R.layout.cell_alert_share_team_member);
      sKeys.put("layout/cell_dashboard_filter_alert_0", R.layout.cell_dashboard_filter_alert);
      sKeys.put("layout/cell_dashboard_filter_period_0", R.layout.cell_dashboard_filter_period);
      sKeys.put("layout/cell_dashboard_segment_data_0", R.layout.cell_dashboard_segment_data);
      sKeys.put("layout/cell_facebook_comment_details_0", R.layout.cell_facebook_comment_details);
      sKeys.put("layout/cell_facebook_comment_mention_details_0", R.layout.cell_facebook_comment_mention_details);
      sKeys.put("layout/cell_facebook_comment_reply_details_0", R.layout.cell_facebook_comment_reply_details);
      sKeys.put("layout/cell_feed_0", R.layout.cell_feed);
      sKeys.put("layout/cell_folder_0", R.layout.cell_folder);
      sKeys.put("layout/cell_folder_drop_0", R.layout.cell_folder_drop);
      sKeys.put("layout/cell_influencer_0", R.layout.cell_influencer);
      sKeys.put("layout/cell_instagram_comment_0", R.layout.cell_instagram_comment);
      sKeys.put("layout/cell_instagram_mention_details_comment_0", R.layout.cell_instagram_mention_details_comment);
      sKeys.put("layout/cell_keyword_0", R.layout.cell_keyword);
      sKeys.put("layout/cell_linkedin_comment_0", R.layout.cell_linkedin_comment);
      sKeys.put("layout/cell_linkedin_page_0", R.layout.cell_linkedin_page);
      sKeys.put("layout/cell_manage_team_member_0", R.layout.cell_manage_team_member);
      sKeys.put("layout/cell_menu_alerts_0", R.layout.cell_menu_alerts);
      sKeys.put("layout/cell_notification_alert_0", R.layout.cell_notification_alert);
      sKeys.put("layout/cell_priority_source_social_0", R.layout.cell_priority_source_social);
      sKeys.put("layout/cell_publish_account_filter_0", R.layout.cell_publish_account_filter);
      sKeys.put("layout/cell_publish_account_filter_header_0", R.layout.cell_publish_account_filter_header);
      sKeys.put("layout/cell_publish_create_post_sa_selection_0", R.layout.cell_publish_create_post_sa_selection);
      sKeys.put("layout/cell_publish_create_post_sa_selection_type_0", R.layout.cell_publish_create_post_sa_selection_type);
      sKeys.put("layout/cell_publish_post_header_0", R.layout.cell_publish_post_header);
      sKeys.put("layout/cell_publish_post_nothing_scheduled_0", R.layout.cell_publish_post_nothing_scheduled);
      sKeys.put("layout/cell_publish_post_scheduled_0", R.layout.cell_publish_post_scheduled);
      sKeys.put("layout/cell_publish_post_scheduled_next_0", R.layout.cell_publish_post_scheduled_next);
      sKeys.put("layout/cell_report_edit_scheduling_email_0", R.layout.cell_report_edit_scheduling_email);
      sKeys.put("layout/cell_report_edit_scheduling_general_0", R.layout.cell_report_edit_scheduling_general);
      sKeys.put("layout/cell_report_edit_scheduling_options_0", R.layout.cell_report_edit_scheduling_options);
      sKeys.put("layout/cell_report_recipient_completion_0", R.layout.cell_report_recipient_completion);
      sKeys.put("layout/cell_reports_0", R.layout.cell_reports);
      sKeys.put("layout/cell_reports_cat_0", R.layout.cell_reports_cat);
      sKeys.put("layout/cell_respond_assignement_0", R.layout.cell_respond_assignement);
      sKeys.put("layout/cell_respond_connected_social_account_0", R.layout.cell_respond_connected_social_account);
      sKeys.put("layout/cell_respond_conversation_grouped_posts_received_0", R.layout.cell_respond_conversation_grouped_posts_received);
      sKeys.put("layout/cell_respond_conversation_grouped_posts_sent_0", R.layout.cell_respond_conversation_grouped_posts_sent);
      sKeys.put("layout/cell_respond_conversation_post_time_received_0", R.layout.cell_respond_conversation_post_time_received);
      sKeys.put("layout/cell_respond_conversation_post_time_sent_0", R.layout.cell_respond_conversation_post_time_sent);
      sKeys.put("layout/cell_respond_conversation_posts_received_0", R.layout.cell_respond_conversation_posts_received);
      sKeys.put("layout/cell_respond_conversations_feed_0", R.layout.cell_respond_conversations_feed);
      sKeys.put("layout/cell_respond_conversations_feed_full_0", R.layout.cell_respond_conversations_feed_full);
      sKeys.put("layout/cell_respond_facebook_comment_0", R.layout.cell_respond_facebook_comment);
      sKeys.put("layout/cell_respond_facebook_visitor_post_0", R.layout.cell_respond_facebook_visitor_post);
      sKeys.put("layout/cell_respond_infos_activity_0", R.layout.cell_respond_infos_activity);
      sKeys.put("layout/cell_respond_infos_all_participant_0", R.layout.cell_respond_infos_all_participant);
      sKeys.put("layout/cell_respond_infos_header_0", R.layout.cell_respond_infos_header);
      sKeys.put("layout/cell_respond_infos_participant_0", R.layout.cell_respond_infos_participant);
      sKeys.put("layout/cell_respond_infos_participant_expand_0", R.layout.cell_respond_infos_participant_expand);
      sKeys.put("layout/cell_respond_post_information_0", R.layout.cell_respond_post_information);
      sKeys.put("layout/cell_respond_social_account_0", R.layout.cell_respond_social_account);
      sKeys.put("layout/cell_settings_general_0", R.layout.cell_settings_general);
      sKeys.put("layout/cell_settings_help_service_0", R.layout.cell_settings_help_service);
      sKeys.put("layout/cell_settings_manage_alerts_0", R.layout.cell_settings_manage_alerts);
      sKeys.put("layout/cell_settings_manage_notifications_alerts_0", R.layout.cell_settings_manage_notifications_alerts);
      sKeys.put("layout/cell_settings_manage_notifications_email_0", R.layout.cell_settings_manage_notifications_email);
      sKeys.put("layout/cell_settings_manage_notifications_mobile_0", R.layout.cell_settings_manage_notifications_mobile);
      sKeys.put("layout/cell_settings_social_accounts_category_0", R.layout.cell_settings_social_accounts_category);
      sKeys.put("layout/cell_settings_social_accounts_content_0", R.layout.cell_settings_social_accounts_content);
      sKeys.put("layout/cell_settings_tuto_0", R.layout.cell_settings_tuto);
      sKeys.put("layout/cell_social_account_comment_0", R.layout.cell_social_account_comment);
      sKeys.put("layout/cell_social_account_picker_0", R.layout.cell_social_account_picker);
      sKeys.put("layout/cell_social_network_page_0", R.layout.cell_social_network_page);
      sKeys.put("layout/cell_socialaccount_share_team_member_0", R.layout.cell_socialaccount_share_team_member);
      sKeys.put("layout/cell_source_filter_0", R.layout.cell_source_filter);
      sKeys.put("layout/cell_top_tweets_report_0", R.layout.cell_top_tweets_report);
      sKeys.put("layout/cell_twitter_mention_details_0", R.layout.cell_twitter_mention_details);
      sKeys.put("layout/dialog_mention_0", R.layout.dialog_mention);
      sKeys.put("layout/fragment_alert_edition_keywords_0", R.layout.fragment_alert_edition_keywords);
      sKeys.put("layout/fragment_alert_edition_name_0", R.layout.fragment_alert_edition_name);
      sKeys.put("layout/fragment_alert_edition_priority_source_social_0", R.layout.fragment_alert_edition_priority_source_social);
      sKeys.put("layout/fragment_alert_edition_priority_source_web_0", R.layout.fragment_alert_edition_priority_source_web);
      sKeys.put("layout/fragment_alert_edition_priority_sources_0", R.layout.fragment_alert_edition_priority_sources);
      sKeys.put("layout/fragment_alert_edition_summary_0", R.layout.fragment_alert_edition_summary);
      sKeys.put("layout/fragment_alert_edition_type_selection_0", R.layout.fragment_alert_edition_type_selection);
      sKeys.put("layout/fragment_basic_source_bar_0", R.layout.fragment_basic_source_bar);
      sKeys.put("layout/fragment_facebook_mention_details_0", R.layout.fragment_facebook_mention_details);
      sKeys.put("layout/fragment_feed_0", R.layout.fragment_feed);
      // Second key for R.layout.fragment_feed. A HashMap allows duplicate values and requires only
      // unique keys, and these two tags are distinct.
      sKeys.put("layout-large-land/fragment_feed_0", R.layout.fragment_feed);
      sKeys.put("layout/fragment_feed_dashboard_0", R.layout.fragment_feed_dashboard);
      sKeys.put("layout/fragment_instagram_mention_details_0", R.layout.fragment_instagram_mention_details);
      sKeys.put("layout/fragment_instagram_source_bar_0", R.layout.fragment_instagram_source_bar);
      sKeys.put("layout/fragment_linkedin_mention_details_0", R.layout.fragment_linkedin_mention_details);
      sKeys.put("layout/fragment_onboarding_connection_0", R.layout.fragment_onboarding_connection);
      // getLayoutId("layout-large/fragment_onboarding_connection_0") and
      // getLayoutId("layout/fragment_onboarding_connection_0") both return
      // R.layout.fragment_onboarding_connection.
      sKeys.put("layout-large/fragment_onboarding_connection_0", R.layout.fragment_onboarding_connection);
      sKeys.put("layout-large-land/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_onboarding_page_0", R.layout.fragment_onboarding_page);
      sKeys.put("layout/fragment_publish_create_post_content_0", R.layout.fragment_publish_create_post_content);
      sKeys.put("layout/fragment_publish_create_post_schedule_0", R.layout.fragment_publish_create_post_schedule);
      sKeys.put("layout/fragment_publish_post_details_0", R.layout.fragment_publish_post_details);
      sKeys.put("layout/fragment_report_edit_infos_0", R.layout.fragment_report_edit_infos);
      sKeys.put("layout/fragment_report_edition_email_0", R.layout.fragment_report_edition_email);
      // fragment_reports has only v21 keys, matching its case in internalGetViewDataBinding1, so
      // getLayoutId("layout/fragment_reports_0") returns 0.
      sKeys.put("layout-v21/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout-large-land-v21/fragment_reports_0", R.layout.fragment_reports);
      sKeys.put("layout/fragment_respond_connected_sc_0", R.layout.fragment_respond_connected_sc);
      sKeys.put("layout/fragment_respond_connected_sc_infos_0", R.layout.fragment_respond_connected_sc_infos);
      sKeys.put("layout/fragment_respond_facebook_post_0", R.layout.fragment_respond_facebook_post);
      sKeys.put("layout/fragment_respond_private_message_0", R.layout.fragment_respond_private_message);
      // The large variant is listed first, as in its switch case. Insertion order has no effect on
      // HashMap lookups.
      sKeys.put("layout-large/fragment_settings_alert_notification_0", R.layout.fragment_settings_alert_notification);
      sKeys.put("layout/fragment_settings_alert_notification_0", R.layout.fragment_settings_alert_notification);
      sKeys.put("layout/fragment_settings_enterprise_profile_0", R.layout.fragment_settings_enterprise_profile);
      sKeys.put("layout/fragment_settings_forget_password_0", R.layout.fragment_settings_forget_password);
      sKeys.put("layout-large/fragment_settings_forget_password_0", R.layout.fragment_settings_forget_password);
      sKeys.put("layout/fragment_settings_manage_notifications_0", R.layout.fragment_settings_manage_notifications);
      sKeys.put("layout/fragment_settings_user_profile_0", R.layout.fragment_settings_user_profile);
      // The sign-in, MFA and sign-up layouts each contribute a layout-large/ key and a layout/
      // key: six entries for three R.layout values.
      sKeys.put("layout-large/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout/fragment_signin_0", R.layout.fragment_signin);
      sKeys.put("layout-large/fragment_signin_mfa_0", R.layout.fragment_signin_mfa);
      sKeys.put("layout/fragment_signin_mfa_0", R.layout.fragment_signin_mfa);
      sKeys.put("layout-large/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_social_network_connect_0", R.layout.fragment_social_network_connect);
      sKeys.put("layout-large/fragment_social_network_connect_0", R.layout.fragment_social_network_connect);
      sKeys.put("layout/fragment_tv_radio_mention_details_0", R.layout.fragment_tv_radio_mention_details);
      sKeys.put("layout/fragment_twitter_source_bar_0", R.layout.fragment_twitter_source_bar);
      sKeys.put("layout-large/fragment_write_comment_0", R.layout.fragment_write_comment);
      sKeys.put("layout/fragment_write_comment_0", R.layout.fragment_write_comment);
      sKeys.put("layout/include_connection_social_accounts_0", R.layout.include_connection_social_accounts);
      sKeys.put("layout/include_content_toolbar_social_account_selection_0", R.layout.include_content_toolbar_social_account_selection);
      sKeys.put("layout/include_facebook_mention_details_media_video_0", R.layout.include_facebook_mention_details_media_video);
      sKeys.put("layout/include_facebook_mention_details_media_web_0", R.layout.include_facebook_mention_details_media_web);
      sKeys.put("layout/include_facebook_mention_details_media_youtube_0", R.layout.include_facebook_mention_details_media_youtube);
      sKeys.put("layout/include_mention_details_header_0", R.layout.include_mention_details_header);
      sKeys.put("layout/include_source_bar_mention_source_0", R.layout.include_source_bar_mention_source);
      // The three toolbar layouts close the table with layout-v21/ keys only, matching the single
      // tag accepted in each of their switch cases.
      sKeys.put("layout-v21/toolbar_alert_creation_summary_0", R.layout.toolbar_alert_creation_summary);
      sKeys.put("layout-v21/toolbar_feed_0", R.layout.toolbar_feed);
      sKeys.put("layout-v21/toolbar_social_account_selection_0", R.layout.toolbar_social_account_selection);
    }
  }
}
