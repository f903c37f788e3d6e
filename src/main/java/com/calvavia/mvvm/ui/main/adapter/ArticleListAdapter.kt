/*
 * Binds each ArticleBean to an item_article row: Glide loads envelopePic into the cover image, and
 * title and desc fill the two text views.
 */
package com.calvavia.mvvm.ui.main.adapter

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.calvavia.mvvm.R
import com.calvavia.mvvm.ui.base.BaseAdapter
import com.calvavia.mvvm.ui.base.BaseViewHolder
import com.calvavia.mvvm.ui.main.model.ArticleBean

class ArticleListAdapter(context: Activity, listData: ArrayList<ArticleBean>) :
    BaseAdapter<ArticleBean>(context, R.layout.item_article, listData) {
    override fun convert(v: BaseViewHolder, bea: ArticleBean, position: Int) {
        // Glide is given mContext, the Activity, so the image load follows that Activity's
        // lifecycle.
        Glide.with(mContext).load(bea.envelopePic).into(v.findViewById<ImageView>(R.id.iv_cover))
        v.findViewById<TextView>(R.id.tv_title).text = bea.title
        v.findViewById<TextView>(R.id.tv_desc).text = bea.desc
    }
}
