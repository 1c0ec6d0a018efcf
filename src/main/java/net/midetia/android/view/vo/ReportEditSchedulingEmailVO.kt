package net.midetia.android.view.vo

import androidx.databinding.ObservableBoolean

/**
 * Email scheduling flag starts false; bound views follow changes.
 */
data class ReportEditSchedulingEmailVO(
        var isScheduled: ObservableBoolean = ObservableBoolean(false)
): ReportEditSchedulingVO()
