/*
 * Empty view interface that ConversationDetailsPresenter takes as its callback type.
 */
package net.midetia.android.view.presenter

interface ConversationDetailsCallback {

}
