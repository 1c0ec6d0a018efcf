package net.midetia.android.view.vo

import android.os.Parcel
import android.os.Parcelable

/**
 * Informacoes de edicao de relatorio agendado
 *
 * id                   id do relatorio
 * reportType           tipo do relatorio
 * scheduled            habilita/desabilita agendamento
 * scheduleFrequency    frequencia do agendamento
 * scheduleRecipients   destinatarios do agendamento
 * scheduleReportFormats formatos de arquivo do relatorio
 * reportFormat         formato do arquivo
 * day                  dia do agendamento
 * freq                 frequencia do agendamento
 * time                 hora do agendamento
 * recipients           destinatarios
 * emailSubject         titulo do email
 * emailContent         conteudo do email
 */
data class ReportEditVO(var id: String = "",
                        var reportType: String = "",
                        var scheduled: Boolean = false,
                        var scheduleFrequency: String = "",
                        var scheduleRecipients: String = "",
                        var scheduleReportFormats: MutableList<String> = mutableListOf(),
                        var reportFormat: String = "",
                        var day: Int = 0,
                        var freq: String = "",
                        var time: String = "",
                        var recipients: MutableList<String> = mutableListOf(),
                        var emailSubject: String = "",
                        var emailContent: String = "") : Parcelable {

    /**
     * Fields are written in constructor order, and createFromParcel reads them back by position.
     * Any added, removed or reordered field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(reportType)
        // Parcel gets scheduled as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (scheduled) 1 else 0)
        parcel.writeString(scheduleFrequency)
        parcel.writeString(scheduleRecipients)
        // Lists are written with their size first. createStringArrayList rebuilds each one as a
        // new ArrayList, which fits the MutableList properties.
        parcel.writeStringList(scheduleReportFormats)
        parcel.writeString(reportFormat)
        parcel.writeInt(day)
        parcel.writeString(freq)
        parcel.writeString(time)
        parcel.writeStringList(recipients)
        parcel.writeString(emailSubject)
        parcel.writeString(emailContent)
    }

    /**
     * Zero, since no file descriptors are carried.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportEditVO> {
        override fun createFromParcel(parcel: Parcel): ReportEditVO {
            // Arguments follow writeToParcel exactly. The two readInt calls sit third (scheduled)
            // and eighth (day).
            return ReportEditVO(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Entries start null.
         */
        override fun newArray(size: Int): Array<ReportEditVO?> {
            return arrayOfNulls(size)
        }
    }

}
