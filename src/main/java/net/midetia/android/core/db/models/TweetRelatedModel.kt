/*
 * Stores a tweet related to a post as a DBFlow row. Its primary key combines id, id_str and post,
 * so the same tweet can be stored once under each post. created_at defaults to an empty string
 * rather than null, and text is read from the "full_text" JSON key.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

import java.util.Date

import net.midetia.android.core.db.AppDatabase

@Table(database = AppDatabase::class, allFields = true)
class TweetRelatedModel(
    @Expose
    @PrimaryKey
    var id: Long = 0,
    @Expose
    @PrimaryKey
    var id_str: String? = null,
    @Expose
    var created_at: String? = "",
    var createdAt: Date? = null,
    @Expose
    @SerializedName("full_text")
    var text: String? = null,
    @Expose
    var user: TweetUserModel? = null,

    // The post these tweets relate to, looked up through post_id_str
    @PrimaryKey
    var post: TweetPostModel? = null
) : BaseModel()
