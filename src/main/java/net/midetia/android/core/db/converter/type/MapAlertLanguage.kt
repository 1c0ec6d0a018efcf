/*
 * Fixes a LinkedHashMap to String keys and AlertLanguageModel values in a named class, so both
 * type arguments are recorded in the generic superclass and can be read at runtime. Each override
 * only delegates to LinkedHashMap, so keys, values and entries come back in insertion order.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.AlertLanguageModel

class MapAlertLanguage : LinkedHashMap<String, AlertLanguageModel>() {

    override fun containsKey(key: String): Boolean = super.containsKey(key)

    override fun containsValue(value: AlertLanguageModel): Boolean = super.containsValue(value)

    override val entries: MutableSet<MutableMap.MutableEntry<String, AlertLanguageModel>>
        get() = super.entries

    override fun get(key: String): AlertLanguageModel? = super.get(key)

    /**
     * A live view of the map, so removing a key from this set also removes its entry from the map.
     */
    override val keys: MutableSet<String>
        get() = super.keys

    /**
     * Returns defaultValue only when the key is absent, so on an empty map getOrDefault("en", d)
     * gives d.
     */
    override fun getOrDefault(key: String, defaultValue: AlertLanguageModel): AlertLanguageModel = super.getOrDefault(key, defaultValue)

    override val size: Int get() = super.size

    override val values: MutableCollection<AlertLanguageModel>
        get() = super.values

    override fun remove(key: String): AlertLanguageModel? = super.remove(key)

    /**
     * Removes the entry only when key currently maps to a value equal to value; otherwise the map
     * is left unchanged and the result is false.
     */
    override fun remove(key: String, value: AlertLanguageModel): Boolean = super.remove(key, value)
}
