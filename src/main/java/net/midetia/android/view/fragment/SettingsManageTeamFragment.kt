package net.midetia.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.fragment_settings_manage_team.view.*

import net.midetia.android.R
import net.midetia.android.view.adapter.ManageTeamAdapter
import net.midetia.android.view.component.DividerItemDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.SettingsManageTeamCallback
import net.midetia.android.view.presenter.SettingsManageTeamPresenter
import net.midetia.android.view.vo.TeamMembersVO

/**
 * This Fragment allows the user to see the list of his team.
 */
@PresenterProcessor(presenterClass = SettingsManageTeamPresenter::class)
class SettingsManageTeamFragment:AbstractFragment<SettingsManageTeamCallback, SettingsManageTeamPresenter>(),
        SettingsManageTeamCallback {


    /**
     * Created by the first initializeTeamMembers call; later calls reuse it through setDatas.
     */
    var mAdapter: ManageTeamAdapter? = null

    /**
     * Method used to Initialize the view callback
     * @return The view Callback
     */
    override fun getViewCallback(): SettingsManageTeamCallback = this

    /**
     * Method used to initialize the controls
     * @param view Top root view
     * @param savedInstanceState A mapping from String keys to various Parcelable values.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Vertical list in normal order, not reversed.
        requireView().rvManageTeam.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        requireView().rvManageTeam.adapter = mAdapter
        if (context != null) {
            requireView().rvManageTeam.addItemDecoration(DividerItemDecoration(context, ContextCompat.getDrawable(context!!, R.drawable.divider_list), LinearLayoutManager.VERTICAL))
        }
        // Sets the refresh spinner colour; displayLoader shows and hides the spinner.
        requireView().srlManageTeam.setColorSchemeResources(R.color.colorPrimary)
        requireView().toolbar.title=getString(R.string.settings_team_title)
        // The back arrow is added only when mIsTablet is false and a context is available.
        if (!mIsTablet&&context!=null){
            requireView().toolbar.navigationIcon= ContextCompat.getDrawable(context!!,R.drawable.ic_back_blue)
            requireView().toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
        requireView().toolbar.inflateMenu(R.menu.menu_settings_manage_team)
        requireView().toolbar.setOnMenuItemClickListener {
            // Returning true marks the add action as handled; any other item returns false and is
            // left to default handling.
            if(it.itemId==R.id.action_add){
                mPresenter?.onClickAddMember()
                true
            }else{
                false
            }
        }


    }


    /**
     * Display or hide the loader
     */
    override fun displayLoader(display: Boolean) {
        requireView().srlManageTeam.isRefreshing =display
    }

    /**
     * Method used to Initialize the team members recyclerview
     */
    override fun initializeTeamMembers(vos: List<TeamMembersVO>) {
        // The first list creates and attaches the adapter; later lists replace its data, so the
        // RecyclerView keeps the same adapter.
        if(mAdapter==null){
            mAdapter = ManageTeamAdapter(context, vos,mPresenter)
            requireView().rvManageTeam.adapter = mAdapter
        }else{
            mAdapter?.setDatas(vos)
        }

    }



    /**
     * Method used to receive the result of an activity
     * @param requestCode The request code of the activity
     * @param resultCode The result of the activity
     * @param data The data from The activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Provide the id resource of the content view.
     * @return resource of the content view
     */
    override fun getContentView(): Int = R.layout.fragment_settings_manage_team

}
