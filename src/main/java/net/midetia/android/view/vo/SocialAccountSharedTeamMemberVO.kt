/*
 * Carries one team member entry, with a drawable resource id as its icon and an ObservableBoolean
 * enable flag for data binding. It is packed into a Parcel as id, name, icon, then enable.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import net.midetia.android.R

data class SocialAccountSharedTeamMemberVO(var id:String = "", var name:String = "",
                                           var icon: Int = R.drawable.ic_default_mention,
                                           var enable:ObservableBoolean = ObservableBoolean(false)): Parcelable{
    companion object CREATOR : Parcelable.Creator<SocialAccountSharedTeamMemberVO> {
        override fun createFromParcel(parcel: Parcel): SocialAccountSharedTeamMemberVO {
            // The reads must follow writeToParcel's order: two strings, the icon as an Int, then
            // the flag. The icon crosses the parcel as its raw resource id.
            return SocialAccountSharedTeamMemberVO(parcel.readString()!!, parcel.readString()!!,
                    parcel.readInt(), parcel.readParcelable(SocialAccountSharedTeamMemberVO::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<SocialAccountSharedTeamMemberVO?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(icon)
        parcel.writeParcelable(enable, flags)
    }
}
