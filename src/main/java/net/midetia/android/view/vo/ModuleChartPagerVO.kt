/*
 * Carries the settings of one chart module (its visualization, period, timezone, interval and
 * filter lists such as languages, countries, tags and social accounts) and makes them Parcelable.
 * writeToParcel writes every property in a fixed sequence, and the Parcel constructor reads them
 * back in that same sequence. CREATOR calls the Parcel constructor when an instance is unpacked.
 * All properties are mutable, and every one except moduleQuery has a non-null default.
 */
package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

class ModuleChartPagerVO (
        var visualization: String = "",
        var title: String = "",
        var moduleId: String = "",
        var dashboardId: String = "",
        var periodName:String = "",
        var chart: String = "",
        var alertIds: List<String> = ArrayList(),
        var sources: List<String> = ArrayList(),
        var tones: List<Int> = ArrayList(),
        var visualizationName: String = "",
        var periodType: String = "",
        var periodDuration: String = "",
        var periodOffset: String = "",

        var timezone: String = "",
        var interval: String = "",
        var isDynamicChart: Boolean = false,

        var periodFrom:String = "", var periodTo:String = ""
        ,var author_influencer: String = ""
        ,var languages: List<String> = ArrayList(),var countries: List<String> = ArrayList(),var tags: List<String> = ArrayList()
        ,var q: String = ""
        ,var reportType: String = ""
        ,var socialAccounts: List<String> = ArrayList()
        ,var moduleQuery: String? = null): Parcelable{

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel writes them. A
     * Parcel has no field names, so adding, removing or moving a property means changing both
     * methods at the same position; otherwise every later value lands in the wrong property. The
     * tones list is filled in place through readList.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            ArrayList<Int>().apply { @Suppress("UNCHECKED_CAST") source.readList(this as MutableList<Any?>, Int::class.java.classLoader) },
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            1 == source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(visualization)
        writeString(title)
        writeString(moduleId)
        writeString(dashboardId)
        writeString(periodName)
        writeString(chart)
        writeStringList(alertIds)
        writeStringList(sources)
        // writeList tags each Int with its type, which lets the readList call in the Parcel
        // constructor read the values back.
        writeList(tones)
        writeString(visualizationName)
        writeString(periodType)
        writeString(periodDuration)
        writeString(periodOffset)
        writeString(timezone)
        writeString(interval)
        // A Boolean is stored as an Int, and the constructor treats only the value 1 as true.
        writeInt((if (isDynamicChart) 1 else 0))
        writeString(periodFrom)
        writeString(periodTo)
        writeString(author_influencer)
        writeStringList(languages)
        writeStringList(countries)
        writeStringList(tags)
        writeString(q)
        writeString(reportType)
        writeStringList(socialAccounts)
        // moduleQuery is the only nullable property and is written last, so it is also read last.
        writeString(moduleQuery)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleChartPagerVO> = object : Parcelable.Creator<ModuleChartPagerVO> {
            override fun createFromParcel(source: Parcel): ModuleChartPagerVO = ModuleChartPagerVO(source)
            // Returns an array of nulls that the caller fills.
            override fun newArray(size: Int): Array<ModuleChartPagerVO?> = arrayOfNulls(size)
        }
    }
}
