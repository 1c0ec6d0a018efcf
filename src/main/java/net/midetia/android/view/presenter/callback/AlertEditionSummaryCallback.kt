/*
 * Starts a reveal animation from a centre point and radius, and passes the name and an integer
 * image value.
 */
package net.midetia.android.view.presenter.callback

interface AlertEditionSummaryCallback {

    fun startRevealAnimation(cx: Double, cy: Double, finalRadius: Float)

    fun initializeAlertName(name: String)

    fun initializeImage(image: Int)
}
