/*
 * Supplies team-member suggestions for a token autocomplete field, each drawn as a data-bound row.
 * keepObject decides which members stay for the typed text, and getView inflates a fresh binding
 * for each shown item and sets that member on it.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.tokenautocomplete.FilteredArrayAdapter

import kotlin.jvm.JvmStatic

import net.midetia.android.core.utils.loadCircleImage
import net.midetia.android.databinding.CellReportRecipientCompletionBinding
import net.midetia.android.view.vo.TeamMembersVO

class TeamContactRecipientAdapter(context: Context?,
                                  resource: Int,
                                  objects: List<TeamMembersVO>?) : FilteredArrayAdapter<TeamMembersVO>(context,resource,objects){
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val itemBinding = CellReportRecipientCompletionBinding.inflate(LayoutInflater.from(context),parent,false)
        itemBinding.vo = getItem(position)

        return itemBinding.root
    }

    override fun keepObject(obj: TeamMembersVO?, mask: String?): Boolean {
        // The match ignores case and checks whether the name or the email starts with the mask:
        // typing "jo" keeps a member named "John", and also one whose email starts with "jo". A
        // null mask becomes empty, which matches any non-null name or email, while a null member
        // is never kept.
        val mask = mask?.toLowerCase() ?: ""

        if(obj?.name?.toLowerCase()?.startsWith(mask) == true) return true
        return if(obj?.email?.toLowerCase()?.startsWith(mask) == true) true
        else false
    }

    companion object{
        @BindingAdapter("app:recipientUrl")
        @JvmStatic
        fun initializeRecipientAvatar(view:ImageView,url:String?){
            // A null url is replaced by a bare scheme string, so loadCircleImage always gets a
            // non-null value.
            view.loadCircleImage(url ?: "http://")
        }
    }
}
