/*
 * One callback telling the implementer that its menu inflation is done.
 */
package net.midetia.android.view.presenter

interface AddMemberCallback {

    fun inflateMenuDone()

}
