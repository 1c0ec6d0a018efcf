/*
 * Same shape as the email variant, one bindable isScheduled flag defaulting to false, parcelled
 * via @Parcelize.
 */
package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReportEditSchedulingGeneralVO(
        var isScheduled: ObservableBoolean = ObservableBoolean(false)
): ReportEditSchedulingVO()
