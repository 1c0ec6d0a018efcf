package net.midetia.android.core.builder

import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import net.midetia.android.AnalysisPeriod
import net.midetia.android.core.utils.formatDate

/**
 * Create the period parameters selected for a request
 * Contains a Nested Class Builder for instantiation of StatsPeriodParamsBuilder
 */
class StatsPeriodParamsBuilder private constructor(
    val period: AnalysisPeriod,
    val from: String,
    val to: String,
    val isPreviousPeriod: Boolean,
    var isFormatForMentions: Boolean
) {

    /**
     * Build the url params for the request
     * Returns the period we want to display for the stats we are requesting to the API
     */
    fun buildUrlParams(): String =
        when (period) {
            AnalysisPeriod.LAST_7_DAYS -> {
                val date = getLast7DaysPeriod(isPreviousPeriod)
                formatParameters(date[0], date[1])
            }
            AnalysisPeriod.LAST_WEEK -> {
                val date = getLastWeekPeriod(isPreviousPeriod)
                formatParameters(date[0], date[1])
            }
            AnalysisPeriod.LAST_30_DAYS -> {
                val date = getLast30DaysPeriod(isPreviousPeriod)
                formatParameters(date[0], date[1])
            }
            AnalysisPeriod.LAST_MONTH -> {
                val date = getLastMonthPeriod(isPreviousPeriod)
                formatParameters(date[0], date[1])
            }
            // CUSTOM is the only case that uses the from/to strings given to the builder.
            AnalysisPeriod.CUSTOM -> formatParameters(from, to)
            else -> "Throw exception"
        }


    /**
     *  Case 7 days selected
     */
    private fun getLast7DaysPeriod(getPrevious: Boolean): Array<Date> {
        // Both dates keep the current time of day. Example on the 20th: the current window is the
        // 14th to the 20th; the previous one is the 7th to the 13th.
        val calendar = Calendar.getInstance()
        val from: Date
        val to: Date
        if (!getPrevious) {
            calendar.add(Calendar.DAY_OF_MONTH, -6)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            to = calendar.time
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -13)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            to = calendar.time
        }

        return arrayOf(from, to)
    }

    /**
     *  Case last week selected
     */
    private fun getLastWeekPeriod(getPrevious: Boolean): Array<Date> {
        val calendar = Calendar.getInstance()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // firstDayOfWeek depends on the default locale, so "last week" may start on Sunday or
        // Monday.
        val firstDayOfWeek = calendar.firstDayOfWeek
        // Days since the start of the current week, kept in 0..6
        val diffToStartWeek = (dayOfWeek - firstDayOfWeek + 7) % 7

        val from: Date
        val to: Date
        if (!getPrevious) {
            // Example with Monday as first day and today Wednesday: diff is 2, so we go 9 days
            // back to last week's Monday, then 6 forward to its Sunday.
            calendar.add(Calendar.DAY_OF_MONTH, -diffToStartWeek - 7)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            to = calendar.time
        } else {
            // One more week back, so the previous window ends the day before the current one
            // starts.
            calendar.add(Calendar.DAY_OF_MONTH, -diffToStartWeek - 14)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 6)
            to = calendar.time
        }

        return arrayOf(from, to)
    }

    /**
     *  Case last 30 days selected
     */
    private fun getLast30DaysPeriod(getPrevious: Boolean): Array<Date> {
        val calendar = Calendar.getInstance()
        val from: Date
        val to: Date
        if (!getPrevious) {
            // today-29 through today covers 30 days; the previous branch covers today-59 through
            // today-30.
            calendar.add(Calendar.DAY_OF_MONTH, -29)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 29)
            to = calendar.time
        } else {
            calendar.add(Calendar.DAY_OF_MONTH, -59)
            from = calendar.time
            calendar.add(Calendar.DAY_OF_MONTH, 29)
            to = calendar.time
        }

        return arrayOf(from, to)
    }

    /**
     *  Case last month selected
     */
    private fun getLastMonthPeriod(getPrevious: Boolean): Array<Date> {
        val calendar = Calendar.getInstance()

        val from: Date
        val to: Date
        if (!getPrevious) {
            // The month is shifted before the day is set to 1; on 31 March, -1 month clamps to the
            // end of February, and day 1 then gives 1 February.
            calendar.add(Calendar.MONTH, -1)
            calendar.set(Calendar.DATE, 1)
            from = calendar.time
            // getActualMaximum follows the shifted month, e.g. 28 or 29 for February, 31 for
            // January.
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            to = calendar.time
        } else {
            calendar.add(Calendar.MONTH, -2)
            calendar.set(Calendar.DATE, 1)
            from = calendar.time
            calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
            to = calendar.time
        }

        return arrayOf(from, to)
    }

    /**
     * TODAY, YESTERDAY and CUSTOM yield an empty array, so callers must check its size before
     * reading index 0 or 1.
     */
    fun getDateRangeByAnalysisPeriod(): Array<Date> {
        return when (period) {
            AnalysisPeriod.LAST_7_DAYS -> getLast7DaysPeriod(isPreviousPeriod)

            AnalysisPeriod.LAST_WEEK -> getLastWeekPeriod(isPreviousPeriod)

            AnalysisPeriod.LAST_30_DAYS -> getLast30DaysPeriod(isPreviousPeriod)

            AnalysisPeriod.LAST_MONTH -> getLastMonthPeriod(isPreviousPeriod)

            else -> arrayOf()
        }
    }

    /**
     * Case AnalysisPeriod.CUSTOM
     * Parses the custom period selected by the user (dd/MM/yyyy),
     * falling back to the current date when a value can't be parsed
     */
    private fun formatParameters(from: String, to: String): String =
        formatParameters(
            formatDate("dd/MM/yyyy", from, Locale.getDefault())
                ?: Date(),
            formatDate("dd/MM/yyyy", to, Locale.getDefault())
                ?: Date()
        )


    /**
     * Formats the period selected by the user,
     * as a range for mentions or as from/to/timezone parameters otherwise
     */
    private fun formatParameters(from: Date, to: Date): String =
        if (isFormatForMentions) {
            "[${formatDate("yyyy-MM-dd", from)}" +
                " TO ${formatDate("yyyy-MM-dd", to)}]"
        } else {
            // No zone offset appears in these timestamps; the device time zone id is sent
            // alongside so they are read as local times.
            val formattedFrom = formatDate("yyyy-MM-dd'T'HH:mm:ss.S", from)
            val formattedTo = formatDate("yyyy-MM-dd'T'HH:mm:ss.S", to)
            val timezone = TimeZone.getDefault()
            "from=$formattedFrom&to=$formattedTo&timezone=${timezone.id}"
        }

    /**
     * Nested Builder class for instantiation of StatsPeriodParamsBuilder
     */
    class Builder {
        /**
         * Without any setter, the result is the current last-7-days window in from/to/timezone
         * form.
         */
        private var period = AnalysisPeriod.LAST_7_DAYS
        private var from = ""
        private var to = ""
        private var isPreviousPeriod = false
        private var isFormatForMentions = false

        /**
         * Sets the [period] to be used
         * Choose from [AnalysisPeriod]
         */
        fun setPeriod(period: AnalysisPeriod): Builder = this.apply { this.period = period }

        /**
         * Call this method only with period like [AnalysisPeriod.LAST_30_DAYS], [AnalysisPeriod.LAST_7_DAYS],
         * [AnalysisPeriod.LAST_MONTH] or [AnalysisPeriod.LAST_WEEK] in other case will be ignored
         */
        fun isPreviousPeriodCompareToPeriodReference(isPreviousPeriod: Boolean): Builder = this.apply { this.isPreviousPeriod = isPreviousPeriod }

        /**
         * Call this method only in case of [AnalysisPeriod.CUSTOM], give the other for granted
         */
        fun setFromTo(from: String, to: String): Builder = this.apply {
            this.from = from
            this.to = to
        }

        /**
         * Call this method only in case of Get Mentions Request
         */
        fun isFormatParametersForGetMentions(isFormatForMentions: Boolean): Builder = this.apply {
            // When true, only dates are sent as "[yyyy-MM-dd TO yyyy-MM-dd]", with no time or time
            // zone.
            this.isFormatForMentions = isFormatForMentions
        }

        /**
         * Returns a [StatsPeriodParamsBuilder]
         */
        fun build() = StatsPeriodParamsBuilder(period, from, to, isPreviousPeriod, isFormatForMentions)
    }
}
