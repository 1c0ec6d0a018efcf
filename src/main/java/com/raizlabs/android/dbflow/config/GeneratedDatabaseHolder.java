/*
 * Builds the registry DBFlow consults to turn field values into storable column values and to find
 * the app's database. The constructor fills the inherited typeConverters map, keyed by Java class.
 * It adds the library's converters first: boxed primitives, big numbers, SQL and util dates,
 * calendars and UUIDs. Then it adds the app's own converters for list and map wrapper types and
 * for single model objects. Only after every converter is in place does it build the one database
 * definition, passing it this holder so the definition can register its table adapters here. The
 * class keeps no state of its own, so this constructor call is all the setup it performs.
 */
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.BigDecimalConverter;
import com.raizlabs.android.dbflow.converter.BigIntegerConverter;
import com.raizlabs.android.dbflow.converter.BooleanConverter;
import com.raizlabs.android.dbflow.converter.CalendarConverter;
import com.raizlabs.android.dbflow.converter.CharConverter;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.converter.SqlDateConverter;
import com.raizlabs.android.dbflow.converter.UUIDConverter;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.UUID;

import net.midetia.android.core.db.converter.AccountPermissionConverter;
import net.midetia.android.core.db.converter.AlertShareConverter;
import net.midetia.android.core.db.converter.AuthorInfluenceConverter;
import net.midetia.android.core.db.converter.CumulativeReachPerIntervalConverter;
import net.midetia.android.core.db.converter.DirectReachPerIntervalConverter;
import net.midetia.android.core.db.converter.DomainReachPerIntervalConvert;
import net.midetia.android.core.db.converter.FBAttachmentConverter;
import net.midetia.android.core.db.converter.FBAttachmentDataConverter;
import net.midetia.android.core.db.converter.FBFromConverter;
import net.midetia.android.core.db.converter.FBLikeConverter;
import net.midetia.android.core.db.converter.FBRepliesConverter;
import net.midetia.android.core.db.converter.FBToConverter;
import net.midetia.android.core.db.converter.IntervalConverter;
import net.midetia.android.core.db.converter.LinkedinAuthorConverter;
import net.midetia.android.core.db.converter.ListMediaConverter;
import net.midetia.android.core.db.converter.ListReportShareConverter;
import net.midetia.android.core.db.converter.ListStringConverter;
import net.midetia.android.core.db.converter.MapAlertLanguageConverter;
import net.midetia.android.core.db.converter.MapAlertSourceConverter;
import net.midetia.android.core.db.converter.MapAppLanguageConverter;
import net.midetia.android.core.db.converter.MapCountryConverter;
import net.midetia.android.core.db.converter.MapNotificationFrequencyConverter;
import net.midetia.android.core.db.converter.MapStringConverter;
import net.midetia.android.core.db.converter.MapTotalConverter;
import net.midetia.android.core.db.converter.MentionAccountConverter;
import net.midetia.android.core.db.converter.MentionOffsetsConverter;
import net.midetia.android.core.db.converter.MentionSocialAccountSharesConverter;
import net.midetia.android.core.db.converter.MonitoredConverter;
import net.midetia.android.core.db.converter.QueryConverter;
import net.midetia.android.core.db.converter.ReportPermissionConverter;
import net.midetia.android.core.db.converter.ReportScheduleConverter;
import net.midetia.android.core.db.converter.ReportThemeConverter;
import net.midetia.android.core.db.converter.ReportsParametersConverter;
import net.midetia.android.core.db.converter.RespondActivitiesConverter;
import net.midetia.android.core.db.converter.RespondConversationParticipantsConverter;
import net.midetia.android.core.db.converter.RespondPostModelConverter;
import net.midetia.android.core.db.converter.RespondPostsModelConverter;
import net.midetia.android.core.db.converter.RespondSocialAccountSharesConverter;
import net.midetia.android.core.db.converter.StatsGraphLanguageConverter;
import net.midetia.android.core.db.converter.StatsGraphSourceConverter;
import net.midetia.android.core.db.converter.SubscriptionConverter;
import net.midetia.android.core.db.converter.ToneConverter;
import net.midetia.android.core.db.converter.TweetEntitiesConverter;
import net.midetia.android.core.db.converter.TweetExtendedEntityConverter;
import net.midetia.android.core.db.converter.TweetUserConverter;
import net.midetia.android.core.db.converter.VisualizationConverter;
import net.midetia.android.core.db.converter.WeekDaysTotalConverter;
import net.midetia.android.core.db.converter.type.ListAlertShares;
import net.midetia.android.core.db.converter.type.ListFBReplies;
import net.midetia.android.core.db.converter.type.ListMedia;
import net.midetia.android.core.db.converter.type.ListMentionSocialAccountShares;
import net.midetia.android.core.db.converter.type.ListMonitoredAccount;
import net.midetia.android.core.db.converter.type.ListReportShare;
import net.midetia.android.core.db.converter.type.ListRespondActivities;
import net.midetia.android.core.db.converter.type.ListRespondConversationParticipants;
import net.midetia.android.core.db.converter.type.ListRespondPosts;
import net.midetia.android.core.db.converter.type.ListRespondSocialAccountShares;
import net.midetia.android.core.db.converter.type.ListString;
import net.midetia.android.core.db.converter.type.ListVisualization;
import net.midetia.android.core.db.converter.type.MapAlertLanguage;
import net.midetia.android.core.db.converter.type.MapAlertSource;
import net.midetia.android.core.db.converter.type.MapAppLanguage;
import net.midetia.android.core.db.converter.type.MapCountry;
import net.midetia.android.core.db.converter.type.MapNotificationFrequency;
import net.midetia.android.core.db.converter.type.MapString;
import net.midetia.android.core.db.converter.type.MapTotal;
import net.midetia.android.core.db.models.AccountPermission;
import net.midetia.android.core.db.models.AuthorInfluenceModel;
import net.midetia.android.core.db.models.CumulativeReachPerIntervalModel;
import net.midetia.android.core.db.models.DirectReachPerIntervalModel;
import net.midetia.android.core.db.models.DomainReachPerIntervalModel;
import net.midetia.android.core.db.models.FBAttachmentDataModel;
import net.midetia.android.core.db.models.FBAttachmentModel;
import net.midetia.android.core.db.models.FBFromModel;
import net.midetia.android.core.db.models.FBLikeModel;
import net.midetia.android.core.db.models.FBToModel;
import net.midetia.android.core.db.models.IntervalModel;
import net.midetia.android.core.db.models.LinkedingAuthorModel;
import net.midetia.android.core.db.models.MentionAccountModel;
import net.midetia.android.core.db.models.OffsetsModel;
import net.midetia.android.core.db.models.QueryModel;
import net.midetia.android.core.db.models.ReportParametersModel;
import net.midetia.android.core.db.models.ReportPermissionModel;
import net.midetia.android.core.db.models.ReportScheduleModel;
import net.midetia.android.core.db.models.ReportThemeModel;
import net.midetia.android.core.db.models.RespondPostModel;
import net.midetia.android.core.db.models.StatsGraphLanguageModel;
import net.midetia.android.core.db.models.StatsGraphSourceModel;
import net.midetia.android.core.db.models.SubscriptionModel;
import net.midetia.android.core.db.models.ToneModel;
import net.midetia.android.core.db.models.TweetEntitiesModel;
import net.midetia.android.core.db.models.TweetExtendedEntityModel;
import net.midetia.android.core.db.models.TweetUserModel;
import net.midetia.android.core.db.models.WeekDaysTotalModel;

/**
 * Registers the type converters and the database definition used by DBFlow.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

  /**
   * All registration happens at construction time. Every put below uses a different class key, so
   * their order among themselves has no effect. The database definition, however, is created last,
   * once the map is complete.
   */
  public GeneratedDatabaseHolder() {
    // Library converters come first. The keys are the boxed wrappers Boolean and Character, and
    // each gets its own converter instance.
    typeConverters.put(Boolean.class, new BooleanConverter());
    typeConverters.put(Character.class, new CharConverter());
    typeConverters.put(BigDecimal.class, new BigDecimalConverter());
    typeConverters.put(BigInteger.class, new BigIntegerConverter());
    // java.sql.Date, Time and Timestamp are three distinct keys that share one converter type,
    // with a fresh SqlDateConverter for each key. Because of the java.sql.Date import, the short
    // name Date here means the SQL type, which is why java.util.Date is written out in full
    // further down.
    typeConverters.put(Date.class, new SqlDateConverter());
    typeConverters.put(Time.class, new SqlDateConverter());
    typeConverters.put(Timestamp.class, new SqlDateConverter());
    // Calendar and its subclass GregorianCalendar each get an entry. Entries are matched by their
    // exact class key, so a GregorianCalendar key would not fall back to the Calendar entry.
    typeConverters.put(Calendar.class, new CalendarConverter());
    typeConverters.put(GregorianCalendar.class, new CalendarConverter());
    // Fully qualified because the short name Date is bound by the import to java.sql.Date. This
    // entry covers java.util.Date and takes DateConverter, not SqlDateConverter, so the two date
    // families go through different converters.
    typeConverters.put(java.util.Date.class, new DateConverter());
    typeConverters.put(UUID.class, new UUIDConverter());
    // From here on the converters are the app's own. These keys are named wrapper types for lists
    // and maps, so a whole collection is handled by one converter. Keying on a named wrapper
    // rather than on List or Map matters because generic type arguments are erased at runtime.
    // Without the wrappers, every list field would share the single List.class key, and one
    // converter could not tell their element types apart.
    typeConverters.put(ListAlertShares.class, new AlertShareConverter());
    typeConverters.put(ListFBReplies.class, new FBRepliesConverter());
    typeConverters.put(ListMedia.class, new ListMediaConverter());
    typeConverters.put(ListMentionSocialAccountShares.class, new MentionSocialAccountSharesConverter());
    typeConverters.put(ListMonitoredAccount.class, new MonitoredConverter());
    typeConverters.put(ListReportShare.class, new ListReportShareConverter());
    typeConverters.put(ListRespondActivities.class, new RespondActivitiesConverter());
    typeConverters.put(ListRespondConversationParticipants.class, new RespondConversationParticipantsConverter());
    typeConverters.put(ListRespondPosts.class, new RespondPostsModelConverter());
    typeConverters.put(ListRespondSocialAccountShares.class, new RespondSocialAccountSharesConverter());
    typeConverters.put(ListString.class, new ListStringConverter());
    typeConverters.put(ListVisualization.class, new VisualizationConverter());
    typeConverters.put(MapAlertLanguage.class, new MapAlertLanguageConverter());
    typeConverters.put(MapAlertSource.class, new MapAlertSourceConverter());
    typeConverters.put(MapAppLanguage.class, new MapAppLanguageConverter());
    typeConverters.put(MapCountry.class, new MapCountryConverter());
    typeConverters.put(MapNotificationFrequency.class, new MapNotificationFrequencyConverter());
    typeConverters.put(MapString.class, new MapStringConverter());
    typeConverters.put(MapTotal.class, new MapTotalConverter());
    // These keys are single model classes rather than collections, each paired with its own
    // converter. A field whose declared type is one of these models is stored through the
    // converter mapped to that exact class.
    typeConverters.put(AccountPermission.class, new AccountPermissionConverter());
    typeConverters.put(AuthorInfluenceModel.class, new AuthorInfluenceConverter());
    typeConverters.put(CumulativeReachPerIntervalModel.class, new CumulativeReachPerIntervalConverter());
    typeConverters.put(DirectReachPerIntervalModel.class, new DirectReachPerIntervalConverter());
    typeConverters.put(DomainReachPerIntervalModel.class, new DomainReachPerIntervalConvert());
    typeConverters.put(FBAttachmentDataModel.class, new FBAttachmentDataConverter());
    typeConverters.put(FBAttachmentModel.class, new FBAttachmentConverter());
    typeConverters.put(FBFromModel.class, new FBFromConverter());
    typeConverters.put(FBLikeModel.class, new FBLikeConverter());
    typeConverters.put(FBToModel.class, new FBToConverter());
    typeConverters.put(IntervalModel.class, new IntervalConverter());
    typeConverters.put(LinkedingAuthorModel.class, new LinkedinAuthorConverter());
    typeConverters.put(MentionAccountModel.class, new MentionAccountConverter());
    // The class key alone decides the pairing, so OffsetsModel values go through
    // MentionOffsetsConverter even though the two names don't match. Renaming either class leaves
    // the pairing as written here.
    typeConverters.put(OffsetsModel.class, new MentionOffsetsConverter());
    typeConverters.put(QueryModel.class, new QueryConverter());
    typeConverters.put(ReportParametersModel.class, new ReportsParametersConverter());
    typeConverters.put(ReportPermissionModel.class, new ReportPermissionConverter());
    typeConverters.put(ReportScheduleModel.class, new ReportScheduleConverter());
    typeConverters.put(ReportThemeModel.class, new ReportThemeConverter());
    // This converter handles one RespondPostModel. It is separate from RespondPostsModelConverter,
    // which is registered above for ListRespondPosts, so a single post and a list of posts are
    // stored through different converters.
    typeConverters.put(RespondPostModel.class, new RespondPostModelConverter());
    typeConverters.put(StatsGraphLanguageModel.class, new StatsGraphLanguageConverter());
    typeConverters.put(StatsGraphSourceModel.class, new StatsGraphSourceConverter());
    typeConverters.put(SubscriptionModel.class, new SubscriptionConverter());
    typeConverters.put(ToneModel.class, new ToneConverter());
    typeConverters.put(TweetEntitiesModel.class, new TweetEntitiesConverter());
    typeConverters.put(TweetExtendedEntityModel.class, new TweetExtendedEntityConverter());
    typeConverters.put(TweetUserModel.class, new TweetUserConverter());
    typeConverters.put(WeekDaysTotalModel.class, new WeekDaysTotalConverter());
    // Placed after every put, so the holder already carries the full converter map when it is
    // handed to the definition and, through it, to the mention table adapter. The new instance is
    // not kept in a variable here. It takes effect through what its constructor registers against
    // this holder.
    new MentionDatabaseMentionDatabase_Database(this);
  }
}
