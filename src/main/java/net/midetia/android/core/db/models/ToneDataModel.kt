/*
 * Sentiment counts read by Gson from the JSON keys -1, 0 and 1 into negative, neutral and
 * positive, with -1 as the default for an unset count.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.Table

@Table(database = MentionDatabase::class)
class ToneDataModel(
    @Expose
    @Column
    @SerializedName("-1")
    var negative: Int = -1,

    @Expose
    @Column
    @SerializedName("0")
    var neutral: Int = -1,

    @Expose
    @Column
    @SerializedName("1")
    var positive: Int = -1) {}
