/*
 * A String-keyed map of NotificationFrequencyModel values that iterates in insertion order.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.NotificationFrequencyModel

class MapNotificationFrequency : LinkedHashMap<String, NotificationFrequencyModel>()
