/*
 * E-mail recipient field that shows each chosen team member as a token chip. The chip holds the
 * address and its first letter in upper case.
 */
package net.midetia.android.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.tokenautocomplete.TokenCompleteTextView

import net.midetia.android.R
import net.midetia.android.core.utils.extractFirstLetterFromString
import net.midetia.android.core.utils.upperCaseFirstLetter
import net.midetia.android.view.vo.TeamMembersVO

class TeamContactRecipientView(context: Context?, attrs: AttributeSet?) : TokenCompleteTextView<TeamMembersVO>(context, attrs) {
    override fun getViewForObject(person: TeamMembersVO?): View {
        val l = LayoutInflater.from(context)
        // attachToRoot is false, so the parent only supplies layout params. The parent must be a
        // ViewGroup, or the cast throws.
        val view = l.inflate(R.layout.cell_report_contact_recipient, parent as ViewGroup, false)
        // A null member or null e-mail becomes the empty string, both here and in the address line
        // below.
        view.findViewById<TextView>(R.id.tvRecipientLetter).text = upperCaseFirstLetter(extractFirstLetterFromString(person?.email ?: ""))
        view.findViewById<TextView>(R.id.tvRecipientEmail).text = person?.email ?: ""
        return view
    }

    /**
     * Typed text that matches no member becomes a token with that text as its e-mail address.
     */
    override fun defaultObject(completionText: String?): TeamMembersVO {
        return TeamMembersVO(email = completionText ?: "")
    }
}
