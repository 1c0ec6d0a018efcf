/*
 * One callback reporting a graph page change as an id plus a nullable Bundle.
 */
package net.midetia.android.view.listener

import android.os.Bundle

interface OnGraphPageChangedListener {
	fun onGraphPageChanged(id : Int, params : Bundle?)
}
