/*
 * A clickable text span that, when tapped, posts its event object on the RXEventBus. Drawing
 * leaves the paint colour as it was set and only turns the underline off.
 */
package net.midetia.android.view.component

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import net.midetia.android.core.event.RXEventBus

/**
 * Clickable part of a text (handle, hashtag, tag or url). A click sends the given event on the
 * RXEventBus; the presenter showing the text decides what to open. The colour is set by a separate
 * ForegroundColorSpan, so this span keeps the paint colour and only removes the underline.
 */
class MentionClickableSpan(val event: Any) : ClickableSpan() {

    override fun onClick(widget: View) {
        RXEventBus.getInstance().send(event)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
