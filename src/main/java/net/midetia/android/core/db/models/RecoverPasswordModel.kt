/*
 * Gson-bound holder for one exposed result string, which stays null when absent.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class RecoverPasswordModel(
    @Expose var result: String? = null
)
