/*
 * Caches an item's child views by id in a SparseArray, so repeated binding finds each view once
 * instead of searching the view tree again.
 */
package com.calvavia.mvvm.ui.base

import android.util.SparseArray
import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder : RecyclerView.ViewHolder {
    var mItemView: View
    var viewSparseArray: SparseArray<View>

    constructor(mItemView: View) : super(mItemView) {
        this.mItemView = mItemView
        viewSparseArray = SparseArray()
    }

    fun <T : View> findViewById(viewId: Int): T {
        var view: View? = viewSparseArray.get(viewId)
        if (view == null) {
            view = mItemView.findViewById<T>(viewId)
            viewSparseArray.put(viewId, view)
        }
        // Unchecked cast: asking for the wrong view type fails at the call site.
        return view as T
    }
}
