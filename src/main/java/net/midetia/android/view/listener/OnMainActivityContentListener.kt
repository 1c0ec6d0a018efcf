/*
 * One callback handing an implementer a possibly null Toolbar to set up.
 */
package net.midetia.android.view.listener

import androidx.appcompat.widget.Toolbar

interface OnMainActivityContentListener {
	fun initializeMenuDrawerView(toolbar : Toolbar?)
}
