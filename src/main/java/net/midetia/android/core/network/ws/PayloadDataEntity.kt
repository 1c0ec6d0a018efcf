/*
 * Event payload: an event name plus its optional contents, both marked with Expose.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

class PayloadDataEntity(@Expose var event: String? = null, @Expose var contents: PayloadContentsEntity?=null)
