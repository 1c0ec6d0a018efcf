/*
 * Feed click that passes a nullable MentionVO to MentionSelectionEvent and adds nothing of its
 * own.
 */
package net.midetia.android.core.event

import net.midetia.android.view.vo.MentionVO

class ClickFeedMentionEvent(vo: MentionVO?) : MentionSelectionEvent(vo)
