/*
 * Gson holder for the single href string under a more entry.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class LinksMore(
    @Expose var href: String? = null
)
