package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import kotlinx.android.parcel.Parcelize

/**
 * Parceled with its own fields, so unparceling gives back these values.
 */
@Parcelize
data class ReportEditSchedulingOptionsVO(
    var scheduleFreqDesc: ObservableField<String> = ObservableField(""),
    var reportType: String = "",
    var recipientDesc: ObservableField<String> = ObservableField(""),
    var reportFormatDesc: ObservableField<String> = ObservableField(""),
    var reportFormatData: List<String> = arrayListOf(),
    var reportFormatSelected: String = "",
    var isScheduled: ObservableBoolean = ObservableBoolean(false)
) : ReportEditSchedulingVO()
