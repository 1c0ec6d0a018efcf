/*
 * Wraps one FacebookPagePickerVO, exposed as the read-only, non-null entity property.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.FacebookPagePickerVO

class SelectFacebookPageEvent(val entity: FacebookPagePickerVO)
