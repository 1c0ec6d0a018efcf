/*
 * Declares one navigation hook taking a target view id and optional arguments.
 */
package net.midetia.android.view.presenter

import android.os.Bundle

/**
 * Update view
 */
interface RespondConversationDetailsUpdateViewCallback {
    fun updateView(id: Int, params: Bundle?)
}
