/*
 * Holds one period filter choice (selection flag, label, AnalysisPeriod, icon and observable date
 * range) and moves it through a Parcel. writeToParcel and the Parcel constructor must use the same
 * field order, and CREATOR calls that constructor to rebuild instances.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable
import net.midetia.android.AnalysisPeriod

class PeriodFilterVO(
    var selected: ObservableBoolean = ObservableBoolean(false),
    var name: String = "",
    var period: AnalysisPeriod = AnalysisPeriod.LAST_7_DAYS,
    var icon: Int = 0,
    var dateFrom: ObservableField<String> = ObservableField(""),
    var dateTo: ObservableField<String> = ObservableField("")
) : Parcelable {
    /**
     * Reads fields in write order; the period comes back by ordinal, so the AnalysisPeriod
     * constant order must match between writer and reader.
     */
    constructor(source: Parcel) : this(
        source.readParcelable<ObservableBoolean>(ObservableBoolean::class.java.classLoader)!!,
        source.readString()!!,
        AnalysisPeriod.values()[source.readInt()],
        source.readInt(),
        source.readSerializable() as ObservableField<String>,
        source.readSerializable() as ObservableField<String>
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeParcelable(selected, 0)
        writeString(name)
        writeInt(period.ordinal)
        writeInt(icon)
        // Date fields use Java serialization and are cast back to ObservableField when read.
        writeSerializable(dateFrom as Serializable)
        writeSerializable(dateTo as Serializable)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PeriodFilterVO> = object : Parcelable.Creator<PeriodFilterVO> {
            override fun createFromParcel(source: Parcel): PeriodFilterVO = PeriodFilterVO(source)
            override fun newArray(size: Int): Array<PeriodFilterVO?> = arrayOfNulls(size)
        }
    }
}
