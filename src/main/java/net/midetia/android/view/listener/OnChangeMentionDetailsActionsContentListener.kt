/*
 * One callback taking an id and a nullable Bundle of parameters.
 */
package net.midetia.android.view.listener

import android.os.Bundle

interface OnChangeMentionDetailsActionsContentListener {
	fun updateMentionDetailsCommentContent(id : Int, params : Bundle?)
}
