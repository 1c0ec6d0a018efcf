/*
 * Shows a cancelable popup offering retweet and quote actions, each posting its own event on
 * RXEventBus and then dismissing the popup. The width cap comes from a dimension resource, and the
 * positioning arguments are built by createTwitterShareDialog.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import net.midetia.android.R
import net.midetia.android.core.event.OnClickQuoteEvent
import net.midetia.android.core.event.OnClickRetweetEvent
import net.midetia.android.core.event.RXEventBus

class TwitterShareDialog : OverflowDialog() {

    override fun getMaxWidth(): Int {
        // Gives the dimension in whole pixels, or 0 when the dialog has no context yet.
        return context?.resources?.getDimensionPixelOffset(R.dimen.max_width_twitter_share_popup) ?: 0
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mView?.findViewById<View>(R.id.tvRetweet)?.apply {
            setOnClickListener {
                // The event carries no data, so subscribers can tell retweet from quote only by
                // the event type.
                RXEventBus.getInstance().send(OnClickRetweetEvent())
                dismiss()
            }
        }
        mView?.findViewById<View>(R.id.tvQuote)?.apply {
            setOnClickListener {
                RXEventBus.getInstance().send(OnClickQuoteEvent())
                dismiss()
            }
        }
        return dialog
    }

    override fun getContentView(): Int {
        return R.layout.dialog_twitter_share
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
