/*
 * A String-keyed map of CountryModel values that iterates in insertion order.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.CountryModel

class MapCountry : LinkedHashMap<String, CountryModel>()
