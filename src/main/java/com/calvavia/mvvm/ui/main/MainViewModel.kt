/*
 * Requests one page of the article list. It passes articlesData to the base class's launch helper
 * as the target LiveData that observers watch.
 */
package com.calvavia.mvvm.ui.main

import androidx.lifecycle.MutableLiveData
import com.calvavia.mvvm.ui.base.BaseViewModel
import com.calvavia.mvvm.ui.main.model.ArticleListBean

class MainViewModel : BaseViewModel() {
    var articlesData = MutableLiveData<ArticleListBean>()
    fun getArticleList(page: Int, isShowLoading: Boolean) {
        launch({
            httpUtil.getArticleList(page)
        }, articlesData, isShowLoading)
    }
}
