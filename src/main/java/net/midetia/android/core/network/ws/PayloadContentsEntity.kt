/*
 * Event contents: the account that caused the event and an alert. Both are optional and marked
 * with Expose for Gson.
 */
package net.midetia.android.core.network.ws

import com.google.gson.annotations.Expose

import net.midetia.android.core.db.models.AccountModel
import net.midetia.android.core.db.models.AlertModel

class PayloadContentsEntity(@Expose var by: AccountModel? = null, @Expose var alert: AlertModel?=null)
