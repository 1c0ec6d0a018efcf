/*
 * Carries one Gson-exposed language name that defaults to empty.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class AppLanguageModel(@Expose var name: String = "")
