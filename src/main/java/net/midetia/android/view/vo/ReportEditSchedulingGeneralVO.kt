package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean

/**
 * General scheduling flag starts false; bound views follow changes.
 */
data class ReportEditSchedulingGeneralVO(
        var isScheduled: ObservableBoolean = ObservableBoolean(false)
): ReportEditSchedulingVO()
