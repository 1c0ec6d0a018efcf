/*
 * Shows the feed's overflow menu as a popup with three actions: mark all read, select all and
 * alert settings. Each action sends its own click event on the RX event bus and then dismisses the
 * menu. After the popup's first layout pass, a one-shot listener shifts its x offset left by the
 * popup's width, clamps it at 0 and reapplies the position through initOverflow.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import net.midetia.android.R
import net.midetia.android.core.event.ClickAlertSettingsEvent
import net.midetia.android.core.event.ClickMarkAllReadEvent
import net.midetia.android.core.event.ClickSelectAllEvent
import net.midetia.android.core.event.RXEventBus

class FeedOverflowDialog : OverflowDialog() {
    override fun getContentView(): Int
        = R.layout.dialog_feed_overflow

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Shift the popup left by its own width once it has been measured
        mView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = mView?.width ?: 0
                // Example: x = 900 and width = 300 give 600; x = 100 and width = 300 give -200,
                // which is clamped to 0.
                val x = this@FeedOverflowDialog.x - width
                if (x < 0) {
                    this@FeedOverflowDialog.x = 0
                } else {
                    this@FeedOverflowDialog.x = x
                }

                // dialog!! throws if the fragment's dialog is gone by the time layout runs.
                initOverflow(this@FeedOverflowDialog.dialog!!, gravity, this@FeedOverflowDialog.x, y)

                // Removing the listener makes the shift happen once; otherwise every later layout
                // pass would subtract the width again.
                mView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            }
        })

        mView?.findViewById<View>(R.id.tvMarkAllRead)?.setOnClickListener {
            // Each item sends its event before dismissing.
            RXEventBus.getInstance().send(ClickMarkAllReadEvent())
            dismiss()
        }

        mView?.findViewById<View>(R.id.tvSelectAll)?.setOnClickListener {
            RXEventBus.getInstance().send(ClickSelectAllEvent())
            dismiss()
        }

        mView?.findViewById<View>(R.id.tvAlertSettings)?.setOnClickListener {
            RXEventBus.getInstance().send(ClickAlertSettingsEvent())
            dismiss()
        }

        return dialog
    }

    override fun isCancelableDialog(): Boolean {
        return true
    }
}
