/*
 * Shows the overflow menu of the mention details screen, with trash, irrelevant and
 * open-in-browser actions. Each item dismisses the popup first and then sends its click event on
 * the RX event bus, so the handler runs after the menu has closed. Unlike FeedOverflowDialog, it
 * does not adjust the popup position after layout.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import net.midetia.android.R
import net.midetia.android.core.event.ClickMentionDetailsActionIrrelevant
import net.midetia.android.core.event.ClickMentionDetailsActionOpenBrowser
import net.midetia.android.core.event.ClickMentionDetailsActionTrash
import net.midetia.android.core.event.RXEventBus

class MentionDetailsMoreOverflowDialog : OverflowDialog() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // mView?. makes each listener a silent no-op if the view or the item is missing from the
        // layout.
        mView?.findViewById<View>(R.id.tvActionTrash)?.setOnClickListener {
            dismiss()
            RXEventBus.getInstance().send(ClickMentionDetailsActionTrash())
        }

        mView?.findViewById<View>(R.id.tvActionIrrelevant)?.setOnClickListener {
            dismiss()
            RXEventBus.getInstance().send(ClickMentionDetailsActionIrrelevant())
        }

        mView?.findViewById<View>(R.id.tvActionBrowser)?.setOnClickListener {
            dismiss()
            RXEventBus.getInstance().send(ClickMentionDetailsActionOpenBrowser())
        }

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

    /**
     * This layout must contain tvActionTrash, tvActionIrrelevant and tvActionBrowser, or the
     * matching actions get no listener.
     */
    override fun getContentView(): Int
        = R.layout.dialog_mention_details_more_overflow
}
