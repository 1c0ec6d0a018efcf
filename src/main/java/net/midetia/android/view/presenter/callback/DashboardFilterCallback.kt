/*
 * Declares an empty interface; implementing it adds no obligations.
 */
package net.midetia.android.view.presenter.callback

interface DashboardFilterCallback {
}
