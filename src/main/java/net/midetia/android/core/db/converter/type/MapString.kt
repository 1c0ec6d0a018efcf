/*
 * A map from String keys to String values that iterates in insertion order.
 */
package net.midetia.android.core.db.converter.type

class MapString : LinkedHashMap<String, String>()
