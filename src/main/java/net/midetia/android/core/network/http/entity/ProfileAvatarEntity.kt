package net.midetia.android.core.network.http.entity

import com.google.gson.annotations.Expose

/**
 * Body of the avatar update: the picked picture, Base64-encoded.
 */
class ProfileAvatarEntity(

    @Expose
    var avatar: String
)
