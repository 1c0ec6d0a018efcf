/*
 * Holds one social account's profile fields and passes it between Android components as a Parcel,
 * with a nested creator rebuilding it field by field.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose

import net.midetia.android.core.db.converter.type.ListString

class SocialAccountModel(
        @Expose var id: Int = -1,
        @Expose var screen_name: String? = null,
        @Expose var avatar: String? = null,
        @Expose var name: String? = null,
        @Expose var type: String? = null,
        @Expose var facebook_id: String? = null,
        var shares: ListString? = null) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the int id, five strings, then shares; createFromParcel must read them back in
     * exactly this order, or each field gets its neighbour's value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(screen_name)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeString(facebook_id)
        parcel.writeSerializable(shares)
    }


    class Creator : Parcelable.Creator<SocialAccountModel> {
        override fun createFromParcel(parcel: Parcel): SocialAccountModel {
            return SocialAccountModel(parcel.readInt(), parcel.readString(),
                    parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString(), parcel.readSerializable() as ListString?)
        }

        override fun newArray(size: Int): Array<SocialAccountModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SocialAccountModel> = Creator()
    }
}
