/*
 * A String-keyed map of TotalModel values, whose iteration order a HashMap does not guarantee.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.TotalModel

class MapTotal : HashMap<String, TotalModel>()
