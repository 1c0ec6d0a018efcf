/*
 * Wraps one Gson-exposed Instagram comment under data, null by default.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose

class InstagramCommentBodyModel(
        @Expose var data: InstagramCommentModel? = null
)
