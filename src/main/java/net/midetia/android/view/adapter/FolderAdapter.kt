/*
 * Feeds a spinner-style widget from an array of folders. getView shows only the folder name in the
 * collapsed widget, through data binding. getDropDownView builds each list row by hand and styles
 * it from the folder's selected flag: tint colours, unread badge and tick. Neither method reuses
 * convertView, so every call inflates a new view.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import net.midetia.android.R
import net.midetia.android.databinding.CellFolderBinding
import net.midetia.android.view.vo.FolderVO

class FolderAdapter(context: Context?, cell: Int, datas: Array<FolderVO>) : ArrayAdapter<FolderVO>(context, cell, datas) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = CellFolderBinding.inflate(LayoutInflater.from(context), parent, false)
        // The non-null assertion throws if the array holds a null entry at this position.
        binding.folder = getItem(position)!!.folderName
        binding.executePendingBindings()
        return binding.root
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val folder = getItem(position)!!
        val item = LayoutInflater.from(context).inflate(R.layout.cell_folder_drop, parent, false)
        item.isSelected = folder.isSelected.get()
        val tvFolder = item.findViewById<TextView>(R.id.tvFolder)
        tvFolder.text = folder.folderName
        // folder.icon is a drawable resource id placed on the left, and 0 leaves that side empty.
        tvFolder.setCompoundDrawablesWithIntrinsicBounds(folder.icon, 0, 0, 0)
        // Icon tint: primary colour when selected, grey otherwise. The text colour below uses
        // primary or the normal text colour.
        val iLeft = when (folder.isSelected.get()) {
            true -> ContextCompat.getColor(context, R.color.colorPrimary)
            false -> ContextCompat.getColor(context, R.color.gray_source_icon)
        }
        val iColor = when (folder.isSelected.get()) {
            true -> ContextCompat.getColor(context, R.color.colorPrimary)
            false -> ContextCompat.getColor(context, R.color.primaryText)
        }
        tvFolder.setTextColor(iColor)
        // compoundDrawables always has four slots and unset sides are null, hence the safe call.
        tvFolder.compoundDrawables.forEach {
            it?.setColorFilter(iLeft, PorterDuff.Mode.SRC_ATOP)
        }

        val tvUnread = item.findViewById<TextView>(R.id.tvUnread)
        // The unread count shows only for an unselected folder that has displayUnread set. A
        // selected row shows the tick instead.
        tvUnread.visibility = when (!folder.isSelected.get() && folder.displayUnread) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        tvUnread.text = folder.unreadMentions.get()

        val ivTick = item.findViewById<ImageView>(R.id.ivTick)
        ivTick.visibility = when (folder.isSelected.get()) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        return item
    }

}
