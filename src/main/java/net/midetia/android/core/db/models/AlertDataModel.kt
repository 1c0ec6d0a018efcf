/*
 * Carries a list of alerts, a single alert and links, each of which is optional and null unless
 * set.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AlertDataModel(@Expose var alerts: List<AlertModel>? = null,
					 @Expose var alert: AlertModel? = null,
					 @Expose var _links: Links? = null) {
}
