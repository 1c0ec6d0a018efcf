/*
 * Scheduling variant holding one bindable isScheduled flag, off by default; @Parcelize generates
 * its Parcelable code.
 */
package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportEditSchedulingEmailVO(
        var isScheduled: ObservableBoolean = ObservableBoolean(false)
): ReportEditSchedulingVO()
