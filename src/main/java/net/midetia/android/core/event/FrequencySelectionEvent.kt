/*
 * Holds a chosen frequency's key, display name and integer type as immutable values.
 */
package net.midetia.android.core.event

class FrequencySelectionEvent (val frequencyKey: String, val frequencyName: String, val type: Int)
