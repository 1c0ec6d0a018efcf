package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * These fields are not parceled: writeToParcel is inherited, so unparceling gives back a plain
 * ReportEditSchedulingVO without these values.
 */
data class ReportEditSchedulingOptionsVO(
    var scheduleFreqDesc: ObservableField<String> = ObservableField(""),
    var reportType: String = "",
    var recipientDesc: ObservableField<String> = ObservableField(""),
    var reportFormatDesc: ObservableField<String> = ObservableField(""),
    var reportFormatData: List<String> = arrayListOf(),
    var reportFormatSelected: String = "",
    var isScheduled: ObservableBoolean = ObservableBoolean(false)
) : ReportEditSchedulingVO()
