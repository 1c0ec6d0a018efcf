/*
 * Holds the optional alert text parsed from a push's JSON payload.
 */
package net.midetia.android.core.push

class PushDataModel(var alert: String? = null)
