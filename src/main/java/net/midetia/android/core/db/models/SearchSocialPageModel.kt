/*
 * Carries one social page search result; all six fields are nullable, Gson-exposed and null by
 * default, and categories is a single string, not a list.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class SearchSocialPageModel(@Expose var id: Long? = null,
                            @Expose var url: String? = null,
                            @Expose var name: String? = null,
                            @Expose var handle: String? = null,
                            @Expose var categories: String? = null,
                            @Expose var picture: String? = null) {

}
