/*
 * Overflow menu with three sentiment choices. Each tap dismisses the dialog and then posts a
 * ClickSentimentEvent on RXEventBus carrying 1 for happy, 0 for neutral or -1 for sad. The
 * listeners are attached to mView only after super.onCreateDialog has returned. If mView or a view
 * id is absent, that choice gets no listener. The layout comes from getContentView and the dialog
 * is cancelable.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View

import net.midetia.android.R
import net.midetia.android.core.event.ClickSentimentEvent
import net.midetia.android.core.event.RXEventBus

class SentimentOverflowDialog : OverflowDialog() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        mView?.let {
            // The dialog is dismissed before the event is sent, so a subscriber never sees it
            // still open.
            it.findViewById<View>(R.id.tvSentimentHappy)?.setOnClickListener {
                dismiss()
                RXEventBus.getInstance()
                        .send(ClickSentimentEvent(1))
            }
        }
        mView?.let {
            it.findViewById<View>(R.id.tvSentimentNeutral)?.setOnClickListener {
                dismiss()
                RXEventBus.getInstance().send(ClickSentimentEvent(0))
            }
        }
        mView?.let {
            it.findViewById<View>(R.id.tvSentimentsad)?.setOnClickListener {
                dismiss()
                RXEventBus.getInstance().send(ClickSentimentEvent(-1))
            }
        }

        return dialog
    }

    override fun getContentView(): Int {
        return R.layout.dialog_sentiment_overflow
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }

}
