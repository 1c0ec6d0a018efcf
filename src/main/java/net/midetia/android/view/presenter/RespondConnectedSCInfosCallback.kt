/*
 * Declares an empty callback interface with no methods to implement.
 */
package net.midetia.android.view.presenter

interface RespondConnectedSCInfosCallback {

}
