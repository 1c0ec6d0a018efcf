package net.midetia.android.view.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import java.lang.ref.WeakReference

abstract class AbstractRecyclerAdapter<D : Any, H : RecyclerView.ViewHolder>(context: Context?, datas: List<D>) : RecyclerView.Adapter<H>() {

    /**
     * The caller's list itself when it is an ArrayList (so a caller that changes its list and
     * notifies the adapter sees the change), otherwise a mutable copy.
     */
    @JvmField var mDatas: MutableList<D> = datas as? ArrayList<D> ?: datas.toMutableList()

    /**
     * Held weakly so the adapter never keeps the context alive; get() may be null.
     */
    @JvmField val mContext: WeakReference<Context> = WeakReference(context)

    // Getter forms of the two fields above, as some adapters call them.
    fun getMDatas() = mDatas
    fun getMContext() = mContext

    override fun getItemCount() = mDatas.size

    fun getItemAtPosition(position: Int): D = mDatas[position]

    /**
     * Fills the existing list instead of replacing it; the new items are copied first, so passing
     * mDatas itself keeps them.
     */
    fun setDatas(datas: List<D>) {
        val items = datas.toList()
        this.mDatas.clear()
        this.mDatas.addAll(items)
        notifyDataSetChanged()
    }

}
