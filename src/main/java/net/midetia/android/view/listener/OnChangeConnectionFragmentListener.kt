/*
 * One callback taking an id and an optional Bundle that defaults to null.
 */
package net.midetia.android.view.listener

import android.os.Bundle

interface OnChangeConnectionFragmentListener {
	fun onChangeConnectionFragment(
		id : Int,
		bundle : Bundle? = null)
}
