/*
 * Carries one tweet's interaction, retweet and like counts plus its text and link, and makes it
 * Parcelable so it can be passed between Android components. writeToParcel writes three ints and
 * then two nullable strings. CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package net.midetia.android.core.db.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

data class TopTweetReportModel(
    @Expose
    var total_interactions: Int = 0,
    @Expose var retweets: Int = 0,
    @Expose var likes: Int = 0,
    @Expose var content: String? = null,
    @Expose var url: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_interactions)
        parcel.writeInt(retweets)
        parcel.writeInt(likes)
        parcel.writeString(content)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<TopTweetReportModel> {
        /**
         * A Parcel stores no field names, so the read order must match writeToParcel; swapping two
         * readInt calls would silently trade retweets and likes.
         */
        override fun createFromParcel(parcel: Parcel): TopTweetReportModel {
            return TopTweetReportModel(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TopTweetReportModel?> {
            return arrayOfNulls(size)
        }
    }
}
