/*
 * Sentiment summary: a stored total and, kept out of the table, a map of ToneDataModel counts by
 * string key.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class ToneModel(@Expose
                @Column
                var total: Int = -1,

                @Expose
                var data: MutableMap<String, ToneDataModel>? = null) {
}
