/*
 * Links a social account to an alert through a two-column primary key, and can be passed between
 * Android components as a Parcelable that writes and reads the two ids as strings.
 */
package net.midetia.android.core.db.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.raizlabs.android.dbflow.annotation.ConflictAction
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import net.midetia.android.core.db.MentionDb

/**
 * With ROLLBACK, a duplicate account_id and alert_id pair aborts the insert's transaction instead
 * of replacing the row.
 */
@Table(database = MentionDb::class, primaryKeyConflict = ConflictAction.ROLLBACK)
class AlertSocialAccountModel
(
    @PrimaryKey
    @Expose
    open var account_id: String? = null,
    @PrimaryKey
    @Expose
    open var alert_id: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlertSocialAccountModel> = object : Parcelable.Creator<AlertSocialAccountModel> {
            override fun createFromParcel(source: Parcel): AlertSocialAccountModel = AlertSocialAccountModel(source)
            override fun newArray(size: Int): Array<AlertSocialAccountModel?> = arrayOfNulls(size)
        }
    }

    // Reads in the same order that writeToParcel writes, account_id then alert_id; changing either
    // order would swap the ids.
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        dest?.writeString(account_id)
        dest?.writeString(alert_id)
    }
}
