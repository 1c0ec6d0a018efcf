/*
 * Lets the user pick a notification sound from RingtoneManager's list, with an extra "none" entry
 * at index 0, so list position p maps to cursor row p - 1. The first checked row comes from the
 * stored "preference.ringtone.uri" value, found by matching its _ID against the list rows. Tapping
 * a row stores the choice in mUriSelection and plays it. OK posts a RingtoneSelectedEvent with
 * that URI (null for none) on RXEventBus, and Cancel only dismisses. The chosen URI is kept across
 * recreation through the saved instance state.
 */
package net.midetia.android.view.fragment.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.database.Cursor
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.fragment.app.DialogFragment

import net.midetia.android.R
import net.midetia.android.core.event.RXEventBus
import net.midetia.android.core.event.RingtoneSelectedEvent
import net.midetia.android.core.manager.PreferenceManager

/**
 * Dialog for choosing the notification ringtone.
 */
class RingtonePickerDialog : DialogFragment(), DialogInterface.OnClickListener {

    /**
     * Holds the current choice, where null means the none entry. It is set by getSelection, by
     * restored state or by a tap, and it is read when OK is pressed.
     */
    private var mUriSelection: Uri? = null
    private var mRingtoneAdapter: RingtoneAdapter? = null

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when the choice is none, so on restore the when below finds no key
        // and computes the row from the stored preference again.
        mUriSelection?.let { outState.putString(SAVE_URI_SELECTION_KEY, it.toString()) }
        super.onSaveInstanceState(outState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ringtoneSelection: String = PreferenceManager.getInstance().getString("preference.ringtone.uri", "") ?: ""

        val manager = RingtoneManager(context)
        manager.setType(RingtoneManager.TYPE_NOTIFICATION)
        val cursor = manager.cursor

        // When restored state holds a URI, the selection is kept but the checked row is 0 (the
        // none entry) and is not looked up. In every other case the row comes from the preference.
        val checkedItem = when {
            savedInstanceState == null -> getSelection(ringtoneSelection, cursor)
            savedInstanceState.containsKey(SAVE_URI_SELECTION_KEY) -> {
                mUriSelection = Uri.parse(savedInstanceState.getString(SAVE_URI_SELECTION_KEY))
                0
            }
            else -> getSelection(ringtoneSelection, cursor)
        }

        // The from/to arrays are empty because getView is overridden and binds each row itself.
        mRingtoneAdapter = RingtoneAdapter(context, R.layout.cell_ringtone_picker, cursor, arrayOf<String>(), intArrayOf(), -1)
        val dialogBuilder = AlertDialog.Builder(context, R.style.DialogTheme)
        // checkedItem is an adapter position, so it already counts the none row at 0.
        dialogBuilder.setSingleChoiceItems(mRingtoneAdapter, checkedItem, OnClickListListener())

        dialogBuilder.setTitle(R.string.settings_notifications_sound_title)
        dialogBuilder.setPositiveButton(R.string.ok, this)
        dialogBuilder.setNegativeButton(R.string.cancel, this)

        return dialogBuilder.create()
    }

    /**
     * Returns the adapter position of the stored ringtone. That is 0 if the string is empty or the
     * query gives no cursor. Otherwise it is the number of list rows before the match, plus one
     * for the none entry. For example, a match at cursor row 2 counts rows 0 and 1, giving 2 + 1 =
     * 3.
     */
    private fun getSelection(uriRingtone: String, cursor: Cursor): Int {
        var selectionIndex = 0
        if (!TextUtils.isEmpty(uriRingtone)) {
            // The stored URI becomes the selection even if its row is not found below.
            mUriSelection = Uri.parse(uriRingtone)

            val context = context
            val contentResolver = context?.contentResolver

            val ringtoneCursor =
                    if (context != null && contentResolver != null) {
                        contentResolver.query(mUriSelection!!, null, null, null, null)
                    } else null

            if (ringtoneCursor != null) {
                if (ringtoneCursor.moveToFirst()) {
                    val id = ringtoneCursor.getInt(ringtoneCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                    // The list cursor starts before its first row, so moveToNext scans from row 0
                    // and counts each row until the _ID matches.
                    while (cursor.moveToNext()) {
                        if (id == cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)))
                            break

                        selectionIndex++
                    }
                }

                // Only the lookup cursor is closed here. The list cursor stays open because the
                // adapter uses it.
                ringtoneCursor.close()

                // Add none ringtone
                selectionIndex++
            }
        }

        return selectionIndex
    }

    /**
     * Handles the OK and Cancel buttons. Both dismiss the dialog, and only OK publishes the
     * current selection, which may be null.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) {
            RXEventBus.getInstance()
                    .send(RingtoneSelectedEvent(mUriSelection))
        }
    }

    private inner class OnClickListListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            // The adapter cursor is the RingtoneManager list, whose rows sit one position below
            // the list items.
            val ringtoneCursor = mRingtoneAdapter!!.cursor

            if (which == 0) {
                // Select None Ringtone
                mUriSelection = null
            } else if (ringtoneCursor.moveToPosition(which - 1)) {
                // Select ringtone
                val id = ringtoneCursor.getInt(ringtoneCursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
                // Builds the sound URI by appending the row's _ID to the base URI in the URI
                // column; for example, base B and _ID 12 give B/12.
                mUriSelection = Uri.withAppendedPath(Uri.parse(ringtoneCursor.getString(RingtoneManager.URI_COLUMN_INDEX)), id.toString())
                // Plays a preview of the tapped sound straight away.
                RingtoneManager.getRingtone(context, mUriSelection).play()
            }
        }
    }

    private inner class RingtoneAdapter(context: Context?, layout: Int, c: Cursor, from: Array<String>, to: IntArray, flags: Int)
        : SimpleCursorAdapter(context, layout, c, from, to, flags) {

        /**
         * Returns one more than the number of cursor rows, to make room for the none entry at
         * position 0.
         */
        override fun getCount(): Int {
            return super.getCount() + 1
        }

        /**
         * Inflates the cell only when no recycled view is given and keeps its text view in a
         * Holder tag. Position 0 shows the none label, and every other position shows the TITLE of
         * cursor row position - 1.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view: View
            val holder: Holder

            if (convertView == null) {
                view = LayoutInflater.from(context).inflate(R.layout.cell_ringtone_picker, parent, false)
                holder = Holder()
                holder.mTextView = view?.findViewById(R.id.ct_cell_ringtone_picker)
                view.tag = holder
            } else {
                view = convertView
                holder = convertView.tag as Holder
            }

            if (position == 0) {
                holder.mTextView?.let {
                    it.setText(R.string.ringtone_none)
                }
            } else {
                val ringtoneCursor = cursor
                // If the move fails, the text keeps whatever the recycled view last showed.
                if (ringtoneCursor.moveToPosition(position - 1)) {
                    val title = ringtoneCursor.getString(ringtoneCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.TITLE))

                    holder.mTextView?.let {
                        it.text = title
                    }
                }
            }

            return view
        }
    }

    /**
     * Caches the cell's checked text view so that recycled rows need no new lookup.
     */
    private inner class Holder {
        internal var mTextView: AppCompatCheckedTextView? = null
    }

    companion object {
        /**
         * This is the instance-state key for the selected URI, stored as a string.
         */
        private const val SAVE_URI_SELECTION_KEY = "save.uri.selection"
    }
}
