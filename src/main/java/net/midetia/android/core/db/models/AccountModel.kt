/*
 * Holds an account's profile, notification defaults, subscription, permissions and feature list as
 * Gson-annotated properties on a DBFlow BaseModel.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.converter.type.ListString

/**
 * Every parameter has a default, so the class can be built with no arguments: id starts empty,
 * grouped_email_notification starts false, and the rest start null.
 */
class AccountModel(@Expose var id: String = "",

						@Expose var name: String? = null,

						@Expose var email: String? = null,

						@Expose var grouped_email_notification: Boolean = false,

						@Expose var default_email_notification_frequency: String? = null,

						@Expose var default_desktop_notification_frequency: String? = null,

						@Expose var default_push_notification_frequency: String? = null,

						@Expose var avatar_url: String? = null,

						@Expose var phone: String? = null,

						@Expose var country: String? = null,

						@Expose var company_name: String? = null,

						@Expose var company_size: String? = null,

						@Expose var subscription: SubscriptionModel? = null,

						@Expose var permissions: AccountPermission? = null,

						@Expose var features: ListString? = null) : BaseModel() {

	/**
	 * Returns grouped_email_notification unchanged under an is-prefixed getter name.
	 */
	fun isGrouped_email_notification(): Boolean = grouped_email_notification
}
