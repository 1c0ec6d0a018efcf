/*
 * An external identity: id, avatar, provider and nested attributes, each null until Gson fills
 * them.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class ExternalIdentityModel(
    @Expose
    var id: String? = null,

    @Expose
    var avatar: String? = null,

    @Expose
    var provider: String? = null,

    @Expose
    var attributes: ExternalIdentityAttributesModel? = null
)
