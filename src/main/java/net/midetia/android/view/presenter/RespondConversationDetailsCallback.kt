/*
 * Declares the empty callback type that RespondConversationDetailsPresenter is parameterised with.
 */
package net.midetia.android.view.presenter

interface RespondConversationDetailsCallback {

}
