/*
 * Declares view operations for list position, scrolling down and resetting the message composer.
 */
package net.midetia.android.view.presenter

interface RespondPrivateMessageCallback {

	fun isAtTheBottomOfTheList(): Boolean
	fun resetMessageComposer()
	fun autoScrollDown()

}
