/*
 * A cancelable dialog that shows the restricted custom dashboard layout. Its single "understood"
 * button posts CustomsDashboardsRestrictedEvent on RXEventBus.
 */
package net.midetia.android.view.fragment.dialog

import androidx.appcompat.app.AlertDialog
import net.midetia.android.R
import net.midetia.android.core.event.CustomsDashboardsRestrictedEvent
import net.midetia.android.core.event.RXEventBus

class CustomDashboardRestrictedDialog : CustomViewDialog() {

    override fun getContentView(): Int = R.layout.dialog_custom_dashboard_restricted

    override fun isCancelableDialog(): Boolean = true

    /**
     * Extends the base builder so the inflated custom view is kept. AlertDialog closes itself
     * after the button's listener runs.
     */
    override fun createDialog(): AlertDialog.Builder {
        return super.createDialog().setPositiveButton(
                getString(
                    R.string.custom_dashboard_restricted_understood
                )
            ) { dialog, which ->
            RXEventBus.getInstance().send(CustomsDashboardsRestrictedEvent())
        }
    }
}
