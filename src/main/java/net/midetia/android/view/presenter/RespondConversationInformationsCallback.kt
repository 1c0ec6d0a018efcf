/*
 * Declares an empty callback type for the conversation informations screen.
 */
package net.midetia.android.view.presenter

interface RespondConversationInformationsCallback {

}
