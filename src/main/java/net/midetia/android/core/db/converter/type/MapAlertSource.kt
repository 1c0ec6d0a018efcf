/*
 * A String-keyed map of AlertSourceModel values that iterates in insertion order.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.AlertSourceModel

class MapAlertSource : LinkedHashMap<String, AlertSourceModel>()
