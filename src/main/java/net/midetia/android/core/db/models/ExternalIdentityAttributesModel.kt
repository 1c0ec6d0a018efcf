/*
 * Holds an external identity's name, screen name and email, all nullable and exposed.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ExternalIdentityAttributesModel(
    @Expose
    var name: String? = null,

    @Expose
    var screen_name: String? = null,

    @Expose
    var email: String? = null
)
