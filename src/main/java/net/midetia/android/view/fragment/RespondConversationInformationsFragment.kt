/*
 * Lists conversation information in a RecyclerView and animates participant cells open and closed.
 * Observers are registered on a fragment-scoped view model in onAttach, before the view exists.
 * The first list emission builds the adapter and its click handler, and later emissions only swap
 * the data. A second stream pushes the expanded positions into the adapter. Clicks go to the
 * presenter, whose returned pair of positions decides which cells expandCell opens or closes.
 */
package net.midetia.android.view.fragment

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import kotlinx.android.synthetic.main.fragment_respond_conversation_informations.*
import net.midetia.android.R
import net.midetia.android.core.utils.ofFloat
import net.midetia.android.core.utils.setNavigation
import net.midetia.android.view.adapter.RespondConversationInfosAdapter
import net.midetia.android.view.adapter.RespondConversationInfosHolder
import net.midetia.android.view.component.RespondConversationInfosDecoration
import net.midetia.android.view.presenter.PresenterProcessor
import net.midetia.android.view.presenter.RespondConversationInformationsCallback
import net.midetia.android.view.presenter.RespondConversationInformationsPresenter
import net.midetia.android.view.viewmodel.RespondConversatioInfosViewModel
import net.midetia.android.view.vo.CELL_RESPOND_INFOS_HEADER
import net.midetia.android.view.vo.RespondConversationInfosVO

@PresenterProcessor(presenterClass = RespondConversationInformationsPresenter::class)
class RespondConversationInformationsFragment : AbstractFragment<RespondConversationInformationsCallback, RespondConversationInformationsPresenter>() , RespondConversationInformationsCallback{

    override fun getViewCallback(): RespondConversationInformationsCallback
        = this

    override fun getContentView(): Int
        = R.layout.fragment_respond_conversation_informations

    var mAdapter: RespondConversationInfosAdapter? = null

    /**
     * The adapter is built on the first emission only. Later emissions replace its datas, so the
     * click handler is created once.
     */
    private val mObserverInfos = Observer<List<RespondConversationInfosVO>> { it ->
        if(mAdapter == null) {

            // A null first list becomes an empty one. The click handler passes the cell's view
            // type to the presenter, using the header type when the adapter is missing, along with
            // the clicked position.
            mAdapter = RespondConversationInfosAdapter(context,it ?: ArrayList()) {
                view,pos->

                val expandPositions = mPresenter?.onClickParticipant(mAdapter?.getItemViewType(pos)?: CELL_RESPOND_INFOS_HEADER, pos)

                // A null pair does nothing, and (-1, -1) closes only the clicked cell. Any other
                // pair opens the clicked cell and closes the cell at first: for example (4, 7)
                // closes position 4 and opens the clicked one. The second value is used only in
                // the (-1, -1) test.
                if(expandPositions != null) {
                    if(expandPositions.first == -1 && expandPositions.second == -1) {

                        expandCell(view, false)
                    }
                    else {
                        // A first value of -2 leaves other cells alone. When the cell at that
                        // position is not currently laid out, its holder lookup returns null and
                        // the cell is skipped.
                        if(expandPositions.first != -2)
                            (rvConvInfos.findViewHolderForAdapterPosition(expandPositions.first) as? RespondConversationInfosHolder)?.binding?.root?.let { expandCell(it, false) }
                        expandCell(view, true)
                    }

                }
            }
            rvConvInfos.adapter = mAdapter
        }
        else {
            // Later emissions reuse the existing adapter; a null list is passed on as empty.
            mAdapter?.setDatas(it ?: ArrayList())
        }
    }

    /**
     * A null list of expanded positions is passed to the adapter as an empty list.
     */
    private val mObserverExpandPosition = Observer<MutableList<Int>> {
        mAdapter?.setExpandedCell(it ?: ArrayList())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is scoped to this fragment and the observers follow its lifecycle, so
        // emissions can arrive before onViewCreated and the adapter may already exist when the
        // view is built.
        ViewModelProviders.of(this).get(RespondConversatioInfosViewModel::class.java).apply {
            observeConversationInfos(this@RespondConversationInformationsFragment, mObserverInfos)
            observeExpandCellPosition(this@RespondConversationInformationsFragment, mObserverExpandPosition)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        rvConvInfos.layoutManager = LinearLayoutManager(context)
        // Reattaches an adapter built by an earlier emission, for example when the view is
        // recreated while the fragment instance survives.
        mAdapter?.let { rvConvInfos.adapter = it }

        // The divider decoration is added only when a context is available.
        context?.let {ctx ->
            rvConvInfos.addItemDecoration(RespondConversationInfosDecoration(ctx, ContextCompat.getDrawable(ctx, R.drawable.divider_list)))
        }

        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.respond_conversation_infos)
        toolbar.setNavigation(
                R.drawable.ic_back_blue, {
            activity?.onBackPressed()
        })

    }

    /**
     * Replaces the cell root's constraints with those of either the expanded or the collapsed
     * participant layout. The delayed transition is begun on the list before applyTo, so the
     * change animates instead of jumping.
     */
    internal fun expandCell(cell: View, expand: Boolean) {

        if(expand) {


            ConstraintSet().apply {
                clone(context, R.layout.cell_respond_infos_participant_expand)
                TransitionManager.beginDelayedTransition(rvConvInfos)
                applyTo(cell.findViewById<ConstraintLayout>(R.id.root))

                // Opening turns the arrow from 0 to 180 degrees.
                animateArrow(cell, 0f , 180f)

            }
        }

        else {

            ConstraintSet().apply {
                clone(context, R.layout.cell_respond_infos_participant)
                TransitionManager.beginDelayedTransition(rvConvInfos)
                applyTo(cell.findViewById<ConstraintLayout>(R.id.root))

                // Collapsing turns the arrow back from 180 to 0 degrees.
                animateArrow(cell, 180f , 0f)
            }
        }
    }

    /**
     * Writes each animated value, from start to end, into the arrow's rotation; the arrow view is
     * looked up again on every update.
     */
    private fun animateArrow(cell: View, start: Float, end: Float) {
        ofFloat(300, ValueAnimator.AnimatorUpdateListener {
            animation -> cell.findViewById<ImageView>(R.id.ivArrowParticipant).rotation = animation.animatedValue as Float
        }, null,start, end).start()
    }
}
