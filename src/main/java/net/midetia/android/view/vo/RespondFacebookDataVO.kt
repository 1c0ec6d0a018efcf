/*
 * Open empty base type extended by the comment and post data objects.
 */
package net.midetia.android.view.vo

open class RespondFacebookDataVO()
