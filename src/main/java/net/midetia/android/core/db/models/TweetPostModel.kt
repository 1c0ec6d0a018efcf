/*
 * Stores a tweet as a DBFlow row keyed by its numeric id and maps it from JSON with Gson, taking
 * text from the "full_text" key. createdAt has no @Expose and sits beside the raw created_at
 * string. The extended_entities and entities foreign keys are neither saved nor deleted together
 * with the post. Related tweets load lazily: getMyRelatedTweet fills relatedTweet with
 * TweetRelatedModel rows whose post_id_str equals this post's id_str.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.sql.language.SQLite
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

import net.midetia.android.core.db.AppDatabase

@Table(database = AppDatabase::class, allFields = true)
class TweetPostModel(
    @Expose
    @PrimaryKey
    var id: Long = 0,

    @Expose
    var id_str: String? = null,

    @Expose
    var created_at: String? = null,

    var createdAt: Date? = null,

    @Expose
    @SerializedName("full_text")
    var text: String? = null,

    @Expose
    var favorited: Boolean = false,

    @Expose
    var retweeted: Boolean = false,

    @Expose
    var user: TweetUserModel? = null,

    @ForeignKey(
        saveForeignKeyModel = false,
        deleteForeignKeyModel = false
    )
    @Expose
    var extended_entities: TweetExtendedEntityModel? = null,

    @ForeignKey(
        saveForeignKeyModel = false,
        deleteForeignKeyModel = false
    )
    @Expose
    var entities: TweetEntitiesModel? = null,

    var relatedTweet: List<TweetRelatedModel>? = null

) : BaseModel() {

    // Loads the related tweets from the DB when none are held in memory yet
    fun getMyRelatedTweet(): MutableList<TweetRelatedModel> {
        // An empty list counts as not loaded, so a post with no related rows queries the table
        // again on every call.
        if (relatedTweet.isNullOrEmpty()) {
            relatedTweet = SQLite.select()
                .from(TweetRelatedModel::class.java)
                .where(TweetRelatedModel_Table.post_id_str.eq(id_str))
                .queryList()
        }

        return relatedTweet as MutableList<TweetRelatedModel>
    }

    /**
     * Java-style getters that return the stored flags unchanged.
     */
    fun isFavorited(): Boolean {
        return favorited
    }

    fun isRetweeted(): Boolean {
        return retweeted
    }
}
