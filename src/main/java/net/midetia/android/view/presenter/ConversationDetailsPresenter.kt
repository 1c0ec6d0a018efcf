/*
 * Presenter for conversation details that adds no members; it only binds AbstractPresenter to
 * ConversationDetailsCallback, so all its behaviour comes from the base class.
 */
package net.midetia.android.view.presenter

import android.app.Activity
import android.content.Context

class ConversationDetailsPresenter constructor(_activity: Activity,
                                               _currentContext: Context,
                                               _callback: ConversationDetailsCallback) : AbstractPresenter<ConversationDetailsCallback>(_activity, _currentContext, _callback) {
}
