/*
 * Carries a type string that defaults to empty rather than null.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class FBMetadataModel(
    @Expose var type: String? = ""
)
