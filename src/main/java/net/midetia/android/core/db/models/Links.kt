/*
 * Gson holder whose more entry is a nested LinksMore object.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class Links(
        @Expose var more: LinksMore? = null
)
