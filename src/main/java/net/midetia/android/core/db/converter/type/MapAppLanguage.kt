/*
 * A String-keyed map of AppLanguageModel values, whose iteration order a HashMap does not
 * guarantee.
 */
package net.midetia.android.core.db.converter.type

import net.midetia.android.core.db.models.AppLanguageModel

class MapAppLanguage : HashMap<String, AppLanguageModel>()
