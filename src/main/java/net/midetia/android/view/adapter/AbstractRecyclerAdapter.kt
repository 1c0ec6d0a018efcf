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
     * Takes the caller's list as the constructor does (itself when an ArrayList, so a caller that
     * changes its list and notifies the adapter sees the change); passing mDatas itself keeps it.
     */
    fun setDatas(datas: List<D>) {
        this.mDatas = datas as? ArrayList<D> ?: datas.toMutableList()
        notifyDataSetChanged()
    }

}
