/*
 * An empty callback interface that types the social account selection presenter.
 */
package net.midetia.android.view.presenter

interface PublishCreatePostSASelectionCallback {
}
