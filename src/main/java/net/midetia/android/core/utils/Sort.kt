/*
 * Rebuilds each map as a fresh instance of the same type, putting entries in ascending order of a
 * value property. The input map is left unchanged. The order survives only if the map type keeps
 * insertion order. sortedWith is stable, so entries with equal keys keep their input order.
 */
package net.midetia.android.core.utils

import net.midetia.android.core.db.converter.type.MapAlertLanguage
import net.midetia.android.core.db.converter.type.MapAlertSource
import net.midetia.android.core.db.converter.type.MapCountry
import net.midetia.android.core.db.converter.type.MapNotificationFrequency

fun sortMapAlertSource(map: MapAlertSource): MapAlertSource {
    var result: MapAlertSource
    val sortedMap = map
            .asIterable()
            .sortedWith(compareBy { it.value.order })
    result = MapAlertSource()
    sortedMap.forEach {
        result.put(it.key, it.value)
    }
    return result
}

fun sortMapAlertLanguages(map: MapAlertLanguage): MapAlertLanguage {
    var result: MapAlertLanguage
    val sortedMap = map
            .asIterable()
            .sortedWith(compareBy { it.value.order })
    result = MapAlertLanguage()
    sortedMap.forEach {
        result.put(it.key, it.value)
    }
    return result
}

fun sortMapCountry(map: MapCountry): MapCountry {
    var result: MapCountry
    val sortedMap = map
            .asIterable()
            .sortedWith(compareBy { it.value.name })
    // Countries are ordered by the natural order of their name instead of an order field.
    result = MapCountry()
    sortedMap.forEach {
        result.put(it.key, it.value)
    }
    return result
}

// Only enabled frequencies are kept.
fun sortMapNotificationFreq(map: MapNotificationFrequency): MapNotificationFrequency {
    var result: MapNotificationFrequency
    val sortedMap = map
            .asIterable()
            .sortedWith(compareBy { it.value.order })
    // Filtering happens after sorting, so the enabled entries keep their relative order.
    result = MapNotificationFrequency()
    sortedMap.forEach {
        if (it.value.enabled) {
            result.put(it.key, it.value)
        }
    }
    return result
}
