/*
 * Empty callback interface; implementers take on no methods at all.
 */
package net.midetia.android.view.presenter

interface FeatureSocialAccountConnectCallback {

}
