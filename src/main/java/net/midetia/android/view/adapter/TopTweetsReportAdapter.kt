/*
 * Shows a top-tweets report list with one generated binding per row, and each row gets its item
 * when bound. It takes no presenter and does not call executePendingBindings, so each row's views
 * update at the next binding pass, not right away.
 */
package net.midetia.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import net.midetia.android.databinding.CellTopTweetsReportBinding
import net.midetia.android.view.vo.TopTweetReportVO

class TopTweetsReportAdapter(context: Context?, datas: List<TopTweetReportVO>) : AbstractRecyclerAdapter<TopTweetReportVO,TopTweetReportHolder>(context,datas){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopTweetReportHolder {
        val binding = CellTopTweetsReportBinding.inflate(LayoutInflater.from(mContext.get()),parent,false)
        return TopTweetReportHolder(binding)
    }

    override fun onBindViewHolder(holder: TopTweetReportHolder, position: Int) {
        val vo = mDatas[position]
        holder.binding.vo = vo
    }
}
