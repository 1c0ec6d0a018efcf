/*
 * Carries a report's logo, name, description and type as a Parcelable. The logo stays an
 * ObservableField so views bound to it update, and it is written as a Serializable object ahead of
 * the three strings.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField

data class ReportEditInfosVO(
        var logo: ObservableField<String> = ObservableField("http://"),
        var reportName: String,
        var reportDesc: String,
        var reportType: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeSerializable(logo)
            writeString(reportName)
            writeString(reportDesc)
            writeString(reportType)
        }
    }
    class Creator: Parcelable.Creator<ReportEditInfosVO>{
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ReportEditInfosVO = with(parcel){
            // Values are read back in write order. The logo cast is unchecked because
            // readSerializable returns an untyped object, which is why the warning is suppressed.
            ReportEditInfosVO(readSerializable() as ObservableField<String>, readString(), readString(), readString())
        }
        override fun newArray(size: Int): Array<ReportEditInfosVO?> = arrayOfNulls(size)
    }
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<ReportEditInfosVO> = Creator()
    }
}
