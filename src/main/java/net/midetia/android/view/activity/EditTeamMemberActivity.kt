/*
 * Runs the screen where a team member's role, shared alerts and shared social accounts are edited,
 * with the presenter deciding the content through the callback methods below. The presenter sets
 * the toolbar title, whether the delete menu appears, whether the role spinner and the two share
 * cards are enabled, the role list, and the rows of both share lists. User actions go back to
 * mPresenter, which may be null: a role choice, the delete menu item, and a tap on an alert or
 * social-account row. The companion binding adapters style the icons inside the inflated rows once
 * each row's vo is bound.
 */
package net.midetia.android.view.activity

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import net.midetia.android.R
import net.midetia.android.databinding.CellAlertShareTeamMemberBinding
import net.midetia.android.databinding.CellSocialaccountShareTeamMemberBinding
import net.midetia.android.view.adapter.TeamManageRoleAdapter
import net.midetia.android.view.component.MentionToolbar
import net.midetia.android.view.presenter.EditTeamMemberCallback
import net.midetia.android.view.presenter.EditTeamMemberPresenter
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.vo.AlertSharedTeamMemberVO
import net.midetia.android.view.vo.SocialAccountSharedTeamMemberVO
import net.midetia.android.view.vo.TeamMemberRoleVO

@PresenterProcessor(EditTeamMemberPresenter::class)
class EditTeamMemberActivity: AbstractActivity<EditTeamMemberCallback, EditTeamMemberPresenter>(), EditTeamMemberCallback {

    override fun getContentView(): Int {
        return R.layout.activity_edit_team_member
    }

    override fun getViewCallback(): EditTeamMemberCallback {
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same toolbar is looked up again for the listener, and the back arrow behaves like
        // the system back action.
        findViewById<MentionToolbar>(R.id.toolbar).navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_back_blue)
        findViewById<MentionToolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        // Each spinner selection sends the chosen role to the presenter; adapter items must be
        // TeamMemberRoleVO, since a null item or any other type makes the cast throw.
        findViewById<AppCompatSpinner>(R.id.acsEditTeamMemberRole).onItemSelectedListener = object: AdapterView.OnItemSelectedListener {

            override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View?, position: Int, id: Long) {
                mPresenter?.updateMember((parentView?.adapter?.getItem(position) as TeamMemberRoleVO))
            }

            // When nothing is selected, nothing is sent, so the presenter keeps the last role it
            // received.
            override fun onNothingSelected(parentView: AdapterView<*>?) { }

        }
    }

    override fun initializeToolbarTitle(title: String) {
        findViewById<MentionToolbar>(R.id.toolbar).title = title
    }

    /**
     * With false nothing is touched, so a menu inflated by an earlier true call stays in place.
     */
    override fun canRemoveMember(remove: Boolean) {
        if (remove) {
            findViewById<MentionToolbar>(R.id.toolbar).inflateMenu(R.menu.menu_edit_team_member)
            findViewById<MentionToolbar>(R.id.toolbar).setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Returning true marks the delete click as handled, and any other item returns
                    // false.
                    R.id.action_delete -> {
                        mPresenter?.onClickDeleteMember()
                        return@setOnMenuItemClickListener true
                    }
                    else -> return@setOnMenuItemClickListener false
                }
            }
        }
    }

    override fun canEditKind(editKind: Boolean) {
        findViewById<AppCompatSpinner>(R.id.acsEditTeamMemberRole).isEnabled = editKind
    }

    /**
     * Only the enabled flag of the two cards changes here.
     */
    override fun canEdit(edit: Boolean) {
        findViewById<CardView>(R.id.cvEditMemberAlerts).isEnabled = edit
        findViewById<CardView>(R.id.cvEditMemberSocialAccounts).isEnabled = edit
    }

    /**
     * A new adapter replaces the old one on each call, and indexSelection indexes into vos: three
     * roles with indexSelection 1 select the second role.
     */
    override fun initializeRoleList(vos: List<TeamMemberRoleVO>, indexSelection: Int) {
        val roleAdapter = TeamManageRoleAdapter(this, R.layout.simple_spinner_item_16, vos)
        roleAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item_16)
        findViewById<AppCompatSpinner>(R.id.acsEditTeamMemberRole).adapter = roleAdapter
        findViewById<AppCompatSpinner>(R.id.acsEditTeamMemberRole).setSelection(indexSelection)
    }

    override fun initializeAlertsShare(vos: List<AlertSharedTeamMemberVO>) {
        // An empty list hides the whole card, but the old rows are still cleared below.
        findViewById<CardView>(R.id.cvEditMemberAlerts).visibility = if (vos.isEmpty()) View.GONE else View.VISIBLE
        // Keep the first child and drop the rows added before
        findViewById<LinearLayout>(R.id.llEditTeamMemberAlerts).removeViewsInLayout(1, findViewById<LinearLayout>(R.id.llEditTeamMemberAlerts).childCount -1)
        // Inflating with attach set to true appends each row after the kept first child, so two
        // vos give the children first child, row0 and row1.
        vos.forEachIndexed { index, vo ->
            val itemView =
                CellAlertShareTeamMemberBinding.inflate(
                    LayoutInflater.from(this),
                    findViewById(R.id.llEditTeamMemberAlerts),
                    true
                )
            // The row takes its drawable state, such as enabled or pressed, from its parent
            // layout.
            itemView.root.isDuplicateParentStateEnabled = true
            if (index == 0) {
                val params = itemView.root.layoutParams as LinearLayout.LayoutParams
                // Only the first row gets the gap: 16dp becomes pixels through the screen density,
                // for example 32 px at density 2.0, and toInt drops any fraction.
                params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            }
            // Setting vo lets the row layout's bindings, including the adapters in the companion
            // object, draw that entry.
            itemView.vo = vo
            // Each listener keeps its own vo, so a tap reports the exact row that was tapped.
            itemView.root.setOnClickListener {
                mPresenter?.onClickAlert(vo)
            }
        }
    }

    /**
     * This follows the same steps as initializeAlertsShare, but for the social-account card, its
     * rows and their click handler.
     */
    override fun initializeSocialAccountShare(vos: List<SocialAccountSharedTeamMemberVO>) {
        findViewById<CardView>(R.id.cvEditMemberSocialAccounts).visibility = if (vos.isEmpty()) View.GONE else View.VISIBLE
        // Keep the first child and drop the rows added before
        findViewById<LinearLayout>(R.id.llEditTeamMemberSocialAccounts).removeViewsInLayout(1, findViewById<LinearLayout>(R.id.llEditTeamMemberSocialAccounts).childCount -1)
        vos.forEachIndexed { index, vo ->
            val itemView =
                CellSocialaccountShareTeamMemberBinding.inflate(
                    LayoutInflater.from(this),
                    findViewById(R.id.llEditTeamMemberSocialAccounts),
                    true
                )
            itemView.root.isDuplicateParentStateEnabled = true
            if (index == 0) {
                val params = itemView.root.layoutParams as LinearLayout.LayoutParams
                params.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
            }
            itemView.vo = vo
            itemView.root.setOnClickListener {
                mPresenter?.onClickSocialAccount(vo)
            }
        }
    }

    companion object {
        /**
         * A null or empty color leaves the background untouched; otherwise the view's background
         * must be a GradientDrawable, and Color.parseColor throws on a string it cannot read.
         */
        @BindingAdapter("app:alertShareColor")
        @JvmStatic
        fun initializeAlertShareColor(view: ImageView, color: String?) {
            if (!TextUtils.isEmpty(color)) {
                (view.background as GradientDrawable).setColor(Color.parseColor(color))
            }
        }

        /**
         * A value of -1 means no icon; any other value is used as a drawable resource on the left,
         * and the zeros leave the other three sides empty.
         */
        @BindingAdapter("app:socialAccountMemberIcon")
        @JvmStatic
        fun initializeSocialAccountIconShare(view: TextView, icon: Int) {
            if (icon != -1) {
                view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
            }
        }
    }
}
