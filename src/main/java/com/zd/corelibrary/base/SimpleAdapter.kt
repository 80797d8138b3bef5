/*
 * Binds one layout per row. Subclasses fill a row in convert, while click handling is set up here.
 * The list is read on every bind and count, so replacing it must go through setNewData or be
 * followed by a notify call.
 */
package com.zd.corelibrary.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * 单一布局的列表适配器，子类在convert中绑定数据
 */
abstract class SimpleAdapter<T>(var data: List<T>?, @LayoutRes private val layoutId: Int) :
    RecyclerView.Adapter<SimpleAdapter.BaseViewHolder>() {

    private var onItemClick: ((position: Int, item: T?) -> Unit)? = null

    abstract fun convert(holder: BaseViewHolder, data: T, position: Int)

    /**
     * The list is kept by reference, so a caller that changes it and notifies sees the change.
     */
    fun setNewData(list: List<T>?) {
        data = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (position: Int, item: T?) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // getItemCount is 0 for null data, so binding only runs once a list is set.
        val item = data!![position]
        // The position is read when the click happens, so it follows later moves. It is
        // RecyclerView.NO_POSITION (-1) once the holder has left the adapter. The item is the one
        // captured at bind time.
        holder.itemView.setOnClickListener { onItemClick?.invoke(holder.adapterPosition, item) }
        convert(holder, item, position)
    }

    override fun getItemCount() = data?.size ?: 0

    class BaseViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
        LayoutContainer
}
