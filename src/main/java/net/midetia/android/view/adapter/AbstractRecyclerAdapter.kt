package net.midetia.android.view.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

abstract class AbstractRecyclerAdapter<D : Any, H : RecyclerView.ViewHolder>(context: Context?, var mDatas: MutableList<D>) : RecyclerView.Adapter<H>() {

    /**
     * Held weakly so the adapter never keeps the context alive; get() may be null.
     */
    val mContext: WeakReference<Context> = WeakReference(context)

    override fun getItemCount() = mDatas.size

    fun getItemAtPosition(position: Int): D = mDatas[position]

    /**
     * Fills the existing list instead of replacing it; passing mDatas itself ends empty, since it
     * is cleared first.
     */
    fun setDatas(datas: List<D>) {
        this.mDatas.clear()
        this.mDatas.addAll(datas)
        notifyDataSetChanged()
    }

}
