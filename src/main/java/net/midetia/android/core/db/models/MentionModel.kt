/*
 * Defines the mention row that DBFlow stores in AppDatabase and that Gson maps to and from JSON
 * through the @Expose and @SerializedName annotations. Each constructor property is a column with
 * a non-null default except published_at, picture_url, offsets and the two foreign keys, which
 * start null. The class links a mention to its alert and to an author influence row, and adds
 * read-only is-prefixed views over its Boolean flags.
 */
package net.midetia.android.core.db.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.ForeignKey
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel
import net.midetia.android.core.db.AppDatabase
import java.util.Date

@Suppress("unused")
@Table(database = AppDatabase::class)
class MentionModel(
        @Column @PrimaryKey @Expose var id: String? = "",
        @Column @Expose @SerializedName(value = "alert_id") var alert_id_field: Long? = 0L,
        @Column @Expose var title: String? ="",
        @Column @Expose var description: String? ="",
        @Column @Expose var original_url: String? ="",
        @Column @Expose var clickable_url: String? ="",
        @Column @Expose var displayable_url: String? ="",
        @Column @Expose var display_site: Boolean? = false,
        @Column @Expose var unique_id: String? = "",
        @Column @Expose var published_at: Date? = null,
        @Column @Expose var created_at: String? = "",
        @Column @Expose var country: String? = "",
        @Column @Expose var country_state: String? ="",
        @Column @Expose var updated_at: String? = "",
        @Column @Expose var favorite: Boolean? = false,
        @Column @Expose var folder: String? = "",
        @Column @Expose var folder_set_by_user: Boolean? = false,
        @Column @Expose var read: Boolean? = false,
        @Column @Expose var tone: Int? = 0,
        @Column @Expose var tone_score: Double? = 0.0,
        @Column @Expose var relevance_score: Double? = 0.0,
        @Column @Expose var source_type: String? = "",
        @Column @Expose var source_name: String? ="",
        @Column @Expose var source_url:String? = "",
        @Column @Expose var language_code: String? = "",
        @Column @Expose var picture_url: String? = null,
        @Column @Expose var twitter_real_name: String? = "",
        @Column @Expose var important: Boolean? = false,
        @Column @Expose var important_reason: Int? = 0,
        @Column @Expose var offsets: OffsetsModel? = null,
        @ForeignKey(stubbedRelationship = true) var alert: AlertModel? = null,
        @ForeignKey @Expose var author_influence: AuthorInfluenceModel? = null

) : BaseModel()
{
    // Each is-prefixed property returns its flag unchanged, so it yields null, not false, when the
    // stored value is null.
    val isDisplay_site: Boolean?
        get() = this.display_site

    val isFavorite: Boolean?
        get() = this.favorite

    val isFolder_set_by_user: Boolean?
        get() = this.folder_set_by_user

    val isRead: Boolean?
        get() = this.read

    val isImportant: Boolean?
        get() = this.important


}
