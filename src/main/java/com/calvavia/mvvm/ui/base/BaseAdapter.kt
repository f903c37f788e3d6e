/*
 * RecyclerView adapter that inflates one layout for every row and lets the subclass fill it in
 * convert with the item at that position. Taps and long presses call optional callbacks set
 * through itemClick and itemLongClick. The count is the size of the list given at construction.
 */
package com.calvavia.mvvm.ui.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calvavia.mvvm.widget.clicks

abstract class BaseAdapter<T>(var mContext: Activity,private val layoutId:Int, private var listData:List<T>) : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun convert(v:BaseViewHolder,bean:T, position: Int)
    private var itemClick:((position:Int) ->Unit) ?=null
    private var itemLongClick:((position:Int) ->Unit) ?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val view = LayoutInflater.from(mContext).inflate(layoutId, parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Listeners are reattached on each bind; callbacks are read at click time, so they may be
        // set after binding.
        holder.mItemView.clicks {
            itemClick?.invoke(position)
        }
        holder.mItemView.setOnLongClickListener {
            itemLongClick?.invoke(position)
            // Returning true consumes the long press even with no callback, so no tap follows it.
            true
        }
        convert(holder,listData[position],position)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    fun itemClick(itemClick: (position: Int) -> Unit) {
        this.itemClick = itemClick
    }

    fun itemLongClick(itemLongClick: (position: Int) -> Unit) {
        this.itemLongClick = itemLongClick
    }

}
