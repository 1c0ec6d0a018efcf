/*
 * Declares a marker interface with no body and no members to implement.
 */
package net.midetia.android.view.presenter.callback

interface AlertEditionPrioritySourcesSelectionCallback
