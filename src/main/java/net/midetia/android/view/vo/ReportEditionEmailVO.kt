/*
 * Holds an email subject and body as a Parcelable pair, written and read back in the fixed order
 * subject then content.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Informacoes do email
 *
 * subject      titulo do email
 * content      conteudo do email
 */
data class ReportEditionEmailVO(var subject: String, var content: String): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportEditionEmailVO> {
        override fun createFromParcel(parcel: Parcel): ReportEditionEmailVO {
            // Both fields are strings, so a swapped read order would not fail but would silently
            // exchange subject and content.
            return ReportEditionEmailVO(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportEditionEmailVO?> {
            return arrayOfNulls(size)
        }
    }
}
