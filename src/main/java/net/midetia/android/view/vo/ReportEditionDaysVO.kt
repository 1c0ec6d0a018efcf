/*
 * Pairs an integer day code with its name and makes the pair Parcelable; writeToParcel and
 * createFromParcel must keep the same field order, int then string, or the values land in the
 * wrong fields.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Informacoes dos dias
 *
 * key      codigo do dia
 * value    nome do dia
 */
data class ReportEditionDaysVO (var key: Int, var value: String): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportEditionDaysVO> {
        override fun createFromParcel(parcel: Parcel): ReportEditionDaysVO {
            // Reads key before value, mirroring the write order.
            return ReportEditionDaysVO(
                    parcel.readInt(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportEditionDaysVO?> {
            return arrayOfNulls(size)
        }
    }
}
