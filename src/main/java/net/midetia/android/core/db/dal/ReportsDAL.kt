/*
 * Turns stored report records into view objects for the report list, the report edit screens and
 * the chart pagers, and writes favorite flags and edited reports back. Most methods start from
 * mDAO.getReportById or mDAO.read and replace null fields with fixed defaults. Labels, arrays and
 * drawables come through an optional Context, so a null context yields empty strings instead of
 * failing. Building custom-dashboard pagers also reads chart metadata through a ChartMetaDAO and
 * sets the global SEGMENT_TYPE_REF first, so later readers of that global see the type of the last
 * report built. Template pagers come only from resource arrays and the given alerts.
 */
package net.midetia.android.core.db.dal

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import net.midetia.android.AnalysisPeriod
import net.midetia.android.ChartSegmentType
import net.midetia.android.R
import net.midetia.android.SEGMENT_TYPE_REF
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.db.dao.ChartMetaDAO
import net.midetia.android.core.db.dao.ReportDAO
import net.midetia.android.core.db.models.AlertModel
import net.midetia.android.core.db.models.ReportModel
import net.midetia.android.core.utils.formatDate
import net.midetia.android.core.utils.getDayByIndex
import net.midetia.android.core.utils.getResourceDrawableIdByName
import net.midetia.android.core.utils.isSocialReport
import net.midetia.android.view.vo.ModuleChartPagerVO
import net.midetia.android.view.vo.ReportEditInfosVO
import net.midetia.android.view.vo.ReportEditVO
import net.midetia.android.view.vo.ReportEditionEmailVO
import net.midetia.android.view.vo.ReportVO
import java.util.Date
import java.util.Locale

/**
 * Binds the generic DAL to a new ReportDAO; every method below reaches stored reports through the
 * inherited mDAO.
 */
class ReportsDAL : DAL<ReportModel, ReportDAO>(ReportDAO()) {

    /**
     * Loads the report, flips its flag and writes it back; an unknown id leaves storage untouched.
     */
    fun updateReportFavorite(id: String, favorite: Boolean) {
        val report = mDAO.getReportById(id)
        report?.favorite = favorite
        report?.let { mDAO.update(report) }
    }

    /**
     * Same mapping as the overload below, but keeps only reports whose favorite flag equals
     * reportInFavorite.
     */
    fun provideReportsList(context: Context?, reportInFavorite: Boolean): MutableList<ReportVO> {
        val reportsList = mutableListOf<ReportVO>()
        // With a null context both arrays are empty, so every report comes out disabled and uses
        // the general illustration.
        val ids = context?.resources?.getStringArray(R.array.enable_report) ?: arrayOf<String>()
        val reportsSpecificIllustration = context?.resources?.getStringArray(R.array.report_specific_illustration) ?: arrayOf<String>()
        mDAO.read().filter { it.favorite == reportInFavorite }.forEach { report ->
            val enable = ids.contains(report.used_template)
            // Picks the scheduled label unless the report has no schedule; with no context the
            // label is an empty string.
            var schedule = context?.getString(R.string.report_scheduled) ?: ""
            if (report.schedule == null) {
                schedule = context?.getString(R.string.report_unscheduled) ?: ""
            }
            var template = R.drawable.report_illustration_general
            // Looks up a drawable named "report_illustration_" plus the template, e.g. template
            // "press" gives "report_illustration_press", but only for templates listed in
            // report_specific_illustration.
            if (context != null && reportsSpecificIllustration.contains(report.used_template)) {
                template = getResourceDrawableIdByName(context, "report_illustration_" + report.used_template)
            }
            val reportVO = ReportVO(
                    id = report.id ?: "",
                    type = report.used_template?.toUpperCase() ?: "",
                    name = report.name ?: "",
                    description = report.description ?: "",
                    logo = report.logo ?: "http://",
                    scheduled = schedule,
                    template = report.used_template ?: "",
                    enable = enable,
                    templateIllustration = template,
                    favorite = ObservableBoolean(report.favorite),
                    cellType = 1)

            reportsList.add(reportVO)
        }
        return reportsList
    }

    /**
     * Maps every stored report, favorite or not, with the same rules as the filtered overload.
     */
    fun provideReportsList(context: Context?): MutableList<ReportVO> {
        val reportsList = mutableListOf<ReportVO>()
        val ids = context?.resources?.getStringArray(R.array.enable_report) ?: arrayOf<String>()
        val reportsSpecificIllustration = context?.resources?.getStringArray(R.array.report_specific_illustration) ?: arrayOf<String>()
        mDAO.read().forEach { report ->
            val enable = ids.contains(report.used_template)
            var schedule = context?.getString(R.string.report_scheduled) ?: ""
            if (report.schedule == null) {
                schedule = context?.getString(R.string.report_unscheduled) ?: ""
            }
            var template = R.drawable.report_illustration_general
            if (context != null && reportsSpecificIllustration.contains(report.used_template)) {
                template = getResourceDrawableIdByName(context, "report_illustration_" + report.used_template)
            }
            val reportVO = ReportVO(
                    id = report.id ?: "",
                    type = report.used_template?.toUpperCase() ?: "",
                    name = report.name ?: "",
                    description = report.description ?: "",
                    logo = report.logo ?: "http://",
                    scheduled = schedule,
                    template = report.used_template ?: "",
                    enable = enable,
                    templateIllustration = template,
                    favorite = ObservableBoolean(report.favorite),
                    cellType = 1)

            reportsList.add(reportVO)
        }

        return reportsList
    }

    /**
     * Returns null when no report has this id.
     */
    fun provideReportEditByReportId(context: Context?, reportId: String): ReportEditVO? {
        val report = mDAO.getReportById(reportId)
        return provideReportEditByReport(context, report)
    }

    /**
     * Builds the edit form state; a null report gives null. Scheduled reports copy their settings
     * with defaults for missing parts, while unscheduled ones get a weekly, day 1, 09:00 AM
     * default sent to the account email.
     */
    fun provideReportEditByReport(context: Context?, report: ReportModel?): ReportEditVO? {
        if (report != null) {
            val reportEditVO = ReportEditVO()
            reportEditVO.id = report.id ?: ""
            reportEditVO.reportType = report.used_template ?: ""
            reportEditVO.scheduled = report.schedule != null
            reportEditVO.reportFormat = report.report_parameters?.format ?: ""

            if (report.schedule != null) {
                reportEditVO.day = report.schedule?.preferred_day ?: 0
                reportEditVO.freq = report.schedule?.frequency ?: "P1W"
                // A missing send time falls back to "09:00:00", which getReportScheduleTime parses
                // as HH:mm:ss and renders as HH:mm a.
                reportEditVO.time = getReportScheduleTime(report.schedule?.time_to_send ?: "09:00:00")

                // Frequency codes are ISO-8601 durations (P1M monthly, P1W weekly, P1D daily); any
                // other code gives an empty summary. preferred_day is one-based here, so a stored
                // day 1 becomes index 0 for getDayByIndex.
                reportEditVO.scheduleFrequency = when (report.schedule?.frequency) {
                    "P1M" -> context?.getString(R.string.report_edit_schedule_option_freq_desc_monthly, getDayByIndex(context, (report.schedule?.preferred_day ?: 0) - 1), getReportScheduleTime(report.schedule?.time_to_send ?: "")) ?: ""
                    "P1W" -> context?.getString(R.string.report_edit_schedule_option_freq_desc_weekly, getDayByIndex(context, (report.schedule?.preferred_day ?: 0) - 1), getReportScheduleTime(report.schedule?.time_to_send ?: "")) ?: ""
                    "P1D" -> context?.getString(R.string.report_edit_schedule_option_freq_desc_daily, getReportScheduleTime(report.schedule?.time_to_send ?: "")) ?: ""
                    else -> ""
                }

                // The recipient count serves both to choose the plural form and as its format
                // argument, e.g. 3 emails give the plural for 3 with "3" in the text. A null list
                // counts as 0, even though the recipients below then fall back to the account
                // email.
                reportEditVO.scheduleRecipients = context?.resources?.getQuantityString(R.plurals.report_edit_schedule_option_recipients_desc, report.schedule?.recipient_emails?.size ?: 0, report.schedule?.recipient_emails?.size ?: 0) ?: ""
                // A null recipient list is replaced by a one-element list holding the current
                // account's email.
                reportEditVO.recipients = report.schedule?.recipient_emails ?: mutableListOf(AccountDAO().getAccountEmail())

            } else {
                reportEditVO.day = 1
                reportEditVO.freq = "P1W"
                reportEditVO.time = "09:00 AM"
                // Index 0 matches day = 1 above, since days map to index day minus 1.
                reportEditVO.scheduleFrequency = context?.getString(R.string.report_edit_schedule_option_freq_desc_weekly, getDayByIndex(context, 0), "09:00 AM") ?: ""
                reportEditVO.scheduleRecipients = context?.resources?.getQuantityString(R.plurals.report_edit_schedule_option_recipients_desc, 1, 1) ?: ""
                reportEditVO.recipients = mutableListOf(AccountDAO().getAccountEmail())
            }
            return reportEditVO
        }
        return null
    }

    /**
     * A null report skips the update and is returned as null; otherwise the same object comes back
     * after the update.
     */
    suspend fun updateReport(report: ReportModel?): ReportModel? {
        report?.let { mDAO.update(report) }
        return report
    }

    /**
     * Yields an empty string when the input does not parse as HH:mm:ss.
     */
    private fun getReportScheduleTime(reportTimeToSend: String) : String {
        return formatDate("HH:mm:ss", reportTimeToSend, Locale.getDefault())?.let { formatDate("HH:mm a", it) } ?: ""
    }

    /**
     * Returns null when the report or its schedule is missing; missing subject or content become
     * empty strings.
     */
    suspend fun provideReportEditionEmail(reportId: String): ReportEditionEmailVO? {
        val reportById = mDAO.getReportById(reportId)
        return reportById?.schedule?.run {
            ReportEditionEmailVO(
                subject = email_subject ?: "",
                content = email_content ?: "")
        }
    }

    /**
     * The logo is wrapped in an ObservableField so a bound view can react when it changes; an
     * unknown id gives null.
     */
    fun provideReportEditInfosVO(reportId: String): ReportEditInfosVO? {
        val reportById = mDAO.getReportById(reportId)
        return reportById?.run {
            ReportEditInfosVO(
                logo = ObservableField(reportById.logo ?: "http://"),
                reportName = reportById.name ?: "",
                reportDesc = reportById.description ?: "",
                reportType = reportById.used_template ?: "")
        }
    }

    /**
     * Builds one pager entry per flat row of the report's parameters; an unknown id gives an empty
     * list. SEGMENT_TYPE_REF is still set in that case, from an empty report type.
     */
    fun provideModuleChartPagerForCustomDashboard(context: Context?, reportId: String): MutableList<ModuleChartPagerVO> {
        val report = mDAO.getReportById(reportId)
        val modules = mutableListOf<ModuleChartPagerVO>()

        val dao = ChartMetaDAO()

        val reportType = report?.report_parameters?.type ?: ""
        SEGMENT_TYPE_REF = if (isSocialReport(context, reportType)) ChartSegmentType.SOCIAL_ACCOUNT else ChartSegmentType.ALERT

        report?.report_parameters?.flatRows?.forEach {
            val dataPoint = it.module_parameters?.data_point ?: ""
            val alertList = it.module_parameters?.query?.alerts
            // Whether the module queries more than one alert is passed to getDataPointByCode as
            // its second argument.
            val alertListSize = alertList?.let { alerts -> alerts.size } ?: 0

            val dataPointDM = dao.getDataPointByCode(dataPoint, alertListSize > 1)
            // Picks the first visualization whose code equals the module's; with none, chart
            // ends up empty.
            val visualizationModel = dataPointDM?.visualizations?.firstOrNull { vs -> vs.code == it.module_parameters?.visualization }
            val chart = visualizationModel?.chart

            val periodVO = it.module_parameters?.query?.period
            // Duration periods take the name of the first AnalysisPeriod whose periodType and
            // offset both match, or an empty title when none does. Other periods show "from - to"
            // as yyyy-MM-dd dates.
            val title = if (periodVO?.type == "duration") {
                var period: AnalysisPeriod? = null
                for (searchedPeriod in AnalysisPeriod.values()) {
                    if (searchedPeriod.periodType == periodVO.duration && searchedPeriod.offset == periodVO.offset) {
                        period = searchedPeriod
                        break
                    }
                }
                period?.let { p -> context?.resources?.getString(p.periodName) } ?: ""
            } else {
                val formatDateFrom = periodVO?.from ?: ""
                // A missing or unparsable bound falls back to the current Date, so a module
                // without from/to shows today's date on both sides.
                val from = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", formatDateFrom, Locale.getDefault()) ?: Date()
                val frDate = formatDate("yyyy-MM-dd",  from)

                val formatDateTo = periodVO?.to ?: ""
                val to = formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", formatDateTo, Locale.getDefault()) ?: Date()
                val toDate = formatDate("yyyy-MM-dd",  to)

                frDate + " - " + toDate

            }

            // The visualization code is used both as the module's visualization and for chart
            // lookup above.
            val export = it.module_parameters?.visualization ?: ""
            val clientReportComponentId = it.id ?: ""
            val chartTitle = it.module_parameters?.title ?: ""

            // isDynamicChart is always true here. The offset is stored as text, and moduleQuery
            // comes from the row's chart_query link, defaulting to an empty string.
            val module = ModuleChartPagerVO(
                    visualization = export,
                    title = chartTitle,
                    periodName = title,
                    chart = chart ?: "",
                    moduleId = clientReportComponentId,
                    dashboardId = reportId,
                    alertIds = it.module_parameters?.query?.alerts ?: mutableListOf(),
                    sources = it.module_parameters?.query?.sources ?: mutableListOf(),
                    tones = it.module_parameters?.query?.tones ?: mutableListOf(),
                    periodType = it.module_parameters?.query?.period?.type ?: "",
                    periodDuration = it.module_parameters?.query?.period?.duration ?: "",
                    periodOffset = it.module_parameters?.query?.period?.offset?.toString() ?: "",
                    timezone = it.module_parameters?.query?.timezone ?: "",
                    interval = it.module_parameters?.query?.interval ?: "",
                    isDynamicChart = true,
                    periodFrom = it.module_parameters?.query?.period?.from ?: "",
                    periodTo = it.module_parameters?.query?.period?.to ?: "",
                    author_influencer = it.module_parameters?.query?.author_influencer ?: "",
                    languages = it.module_parameters?.query?.languages ?: mutableListOf(),
                    countries = it.module_parameters?.query?.countries ?: mutableListOf(),
                    tags = it.module_parameters?.query?.tags ?: mutableListOf(),
                    q = it.module_parameters?.query?.q ?: "",
                    reportType = report?.report_parameters?.type ?: "",
                    socialAccounts = report?.report_parameters?.social_accounts ?: mutableListOf(),
                    moduleQuery = it._links?.chart_query?.href ?: "")
            modules.add(module)
        }

        return modules
    }

    /**
     * The three array ids name parallel resource arrays. chartsUrl sets the number of modules, and
     * the type and name arrays are read at the same index, so a shorter type or name array throws.
     * A null context returns an empty list.
     */
    fun provideModuleChartPagerForTemplate(context: Context?, period: AnalysisPeriod, periodFrom: String, periodTo: String, idCharts: Int, idChartsName: Int, idChartsType: Int, vararg alerts: AlertModel): MutableList<ModuleChartPagerVO> {
        val modulesList = mutableListOf<ModuleChartPagerVO>()

        val charts = context?.resources?.getStringArray(idChartsType)
        val chartsUrl = context?.resources?.getStringArray(idCharts)
        val chartsName = context?.resources?.getStringArray(idChartsName)

         //TRANSFORMATION OF LOCALE STRING IDS IN TEXT
        var periodName: String? = null
        // CUSTOM shows the caller's own from/to strings joined by " - "; other periods use their
        // localized name.
        periodName = if(period == AnalysisPeriod.CUSTOM){
            periodFrom + " - " + periodTo
        } else {
            context?.resources?.getString(period.periodName)
        }

        var alertName: String? = null
        // One alert gives its name as the title; otherwise the count is shown, e.g. three alerts
        // give "3 Alerts" and none gives "0 Alerts".
        alertName = if(alerts.size == 1) {
            alerts[0].name
        } else {
            "${alerts.size} Alerts"
        }

        var flatRowsAlerts: MutableList<String> = mutableListOf()

        // Alert ids are collected in call order, with a null id stored as an empty string. This
        // one list instance is shared by every module built below.
        for(alert in alerts){
            flatRowsAlerts.add(alert.id ?: "")
        }

        // INITIALIZATION OF THE MODULE LIST
        if (chartsUrl != null) {
            // The chart index doubles as the module's moduleId.
            for (chart in chartsUrl.indices) {
                // Each module takes its visualization from chartsUrl and its chart from the type
                // array at the same index, with one title and period shared by all.
                val modules = ModuleChartPagerVO(
                        chart = charts?.get(chart) ?: "",
                        visualization = chartsUrl[chart],
                        title = alertName ?: "",
                        periodName = periodName ?: "",
                        visualizationName = chartsName?.get(chart) ?: "",
                        moduleId = chart.toString(),
                        alertIds = flatRowsAlerts,
                        periodDuration = period.periodType,
                        periodOffset = period.offset.toString())
                modulesList.add(modules)
            }
        }

        return modulesList
    }
}
