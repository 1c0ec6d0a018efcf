/*
 * Shows a cancelable dialog with the restricted-templates layout and a single positive button.
 * Pressing that button posts a TemplatesRestrictedEvent on RXEventBus, so the reaction is left to
 * whoever subscribes to that event.
 */
package net.midetia.android.view.fragment.dialog

import androidx.appcompat.app.AlertDialog

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.TemplatesRestrictedEvent

class TemplatesRestrictedDialog : CustomViewDialog() {

    override fun createDialog(): AlertDialog.Builder {
        // create dialog
        val builder = super.createDialog()
        // initialize positive btn
        builder.setPositiveButton(getString(R.string.custom_dashboard_restricted_understood),
                { _, _ ->
                    RXEventBus.getInstance().send(TemplatesRestrictedEvent())
                })
        // Only the positive button posts the event; cancelling the dialog sends nothing.
        return builder
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    override fun getContentView(): Int {
        return R.layout.dialog_templates_restricted
    }
}
