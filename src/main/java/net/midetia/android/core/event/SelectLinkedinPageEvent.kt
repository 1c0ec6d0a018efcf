/*
 * Wraps one LinkedinPagePickerVO as the read-only, non-null entity property.
 */
package net.midetia.android.core.event

import net.midetia.android.core.network.http.entity.LinkedinPagePickerVO

class SelectLinkedinPageEvent(val entity: LinkedinPagePickerVO)
