/*
 * Shows a single-choice list of notification frequencies passed in through fragment arguments,
 * with the current frequency preselected. The two fields track the chosen key and name: they are
 * seeded from the preselected entry and overwritten on each tap. Pressing OK dismisses the dialog
 * and posts a FrequencySelectionEvent carrying them and the type on RXEventBus. Build instances
 * with createDialog so that the argument keys match.
 */
package net.midetia.android.view.fragment.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import net.midetia.android.R
import net.midetia.android.core.db.dao.AccountDAO
import net.midetia.android.core.event.FrequencySelectionEvent
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.vo.NotificationDataFrequencyVO

class NotificationFreqPickerDialog : DialogFragment() {

    /**
     * Key of the chosen frequency; it stays empty if nothing matched the current frequency and the
     * user never tapped, and is then sent empty on OK.
     */
    var mFrequencyKeySelection = ""
    var mFrequencyNameSelection = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val currentFreq =
            arguments?.getString("param_notif_freq_dialog_default_freq") ?: ""
        val dataFreqs: List<NotificationDataFrequencyVO> = arguments?.getParcelableArrayList<NotificationDataFrequencyVO>(
            "param_notif_freq_dialog_freqs"
        ) ?: arrayListOf()
        val showDefaultOption = arguments?.getBoolean("param_notif_freq_dialog_default") ?: false
        val type = arguments?.getInt("param_notif_freq_dialog_type") ?: -1
        val freqNames = ArrayList<CharSequence>()
        var current = -1
        val account = AccountDAO().getAccount()
        // Types 2 and 4 read the account's email default, and every other type, including the
        // missing-argument value -1, reads the push default.
        val defaultFreq = if (type != 2 && type != 4) {
            account?.default_push_notification_frequency ?: ""
        } else {
            account?.default_email_notification_frequency ?: ""
        }
        // Display name of the account's default frequency, used as the parenthesised suffix on the
        // "default" entry's label; it is empty when no entry has that key.
        val defaultName = dataFreqs.filter { it.key == defaultFreq }.firstOrNull()?.name ?: ""
        // The "default" entry is listed only when showDefaultOption is set, so the labels can be
        // one shorter than dataFreqs while current still indexes dataFreqs.
        for ((index, dataFreq) in dataFreqs.withIndex()) {
            if (dataFreq.key == "default" && showDefaultOption) {
                if (currentFreq == dataFreq.key) {
                    current = index
                }
                // For example, with account default key "weekly" whose entry is named "weekly", a
                // "default" entry gets its own name followed by "(Weekly)", both passed through
                // upperCaseFirstLetter.
                freqNames.add("${dataFreq.name.upperCaseFirstLetter()} (${defaultName.upperCaseFirstLetter()})")
            } else if (dataFreq.key != "default") {
                if (currentFreq == dataFreq.key) {
                    current = index
                }
                freqNames.add(dataFreq.name.upperCaseFirstLetter())
            }
        }

        // Seeding the selection here lets OK without any tap report the preselected frequency.
        if (current != -1) {
            mFrequencyKeySelection = dataFreqs[current].key
            mFrequencyNameSelection = dataFreqs[current].name
        }

        // Without the "default" entry, list positions are shifted by one from dataFreqs
        if (!showDefaultOption) {
            current--
        }
        val dialog = AlertDialog.Builder(context!!, R.style.DialogTheme)
            .setTitle(getString(R.string.settings_notifications_title))
            .setSingleChoiceItems(freqNames.toTypedArray(), current) { _, which ->
                var updateWhich = which
                // Maps the tapped list position back to a dataFreqs index: without the "default"
                // row, position 0 is dataFreqs[1].
                if (!showDefaultOption) {
                    updateWhich++
                }
                mFrequencyKeySelection = dataFreqs[updateWhich].key
                mFrequencyNameSelection = dataFreqs[updateWhich].name
            }
            .setPositiveButton(R.string.ok) { _, _ ->
                dismiss()
                // The event is sent after dismiss, and only from the OK button, so Cancel reports
                // nothing.
                RXEventBus.getInstance().send(
                    FrequencySelectionEvent(
                        mFrequencyKeySelection,
                        mFrequencyNameSelection,
                        type
                    )
                )
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                dismiss()
            }
            .create()
        return dialog
    }

    companion object {
        @JvmStatic
        fun createDialog(
            defaultFreq: String,
            notificationFreqs: List<NotificationDataFrequencyVO>,
            showDefault: Boolean = false,
            type: Int
        ): NotificationFreqPickerDialog {
            val arguments = Bundle()
            arguments.putString("param_notif_freq_dialog_default_freq", defaultFreq)
            // The cast requires the caller's list to be an ArrayList at runtime; any other List
            // implementation throws here.
            arguments.putParcelableArrayList("param_notif_freq_dialog_freqs", notificationFreqs as ArrayList<NotificationDataFrequencyVO>)
            arguments.putBoolean("param_notif_freq_dialog_default", showDefault)
            arguments.putInt("param_notif_freq_dialog_type", type)
            val fragment = NotificationFreqPickerDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
