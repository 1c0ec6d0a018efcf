/*
 * Gson response holder with a mention list, one single mention and links.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class MentionDataModel(
    @Expose var mentions: MutableList<MentionModel> = arrayListOf(),
    @Expose var mention: MentionModel? = null,
    @Expose var _links: Links? = null
)
