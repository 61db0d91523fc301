/*
 * Wraps the BaseQuickAdapter load-more module behind plain adapter methods. The constructor
 * installs a LoadMoreViewProvider as the footer view. Each method then forwards to loadMoreModule
 * and does nothing when that module is null.
 */
package com.lt.base.ui.adapter

import app.ui.adapter.FunctionActionHolder
import app.ui.adapter.LoadMoreViewProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class LoadMoreAdapter<T> @JvmOverloads constructor(layoutId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T, BaseViewHolder>(layoutId, data), LoadMoreModule {
    init {
        loadMoreModule?.apply {
            loadMoreView = LoadMoreViewProvider()
        }
    }

    fun loadMoreComplete() {
        loadMoreModule?.loadMoreComplete()
    }

    fun loadMoreEnd() {
        loadMoreModule?.loadMoreEnd()
    }

    fun loadMoreFail() {
        loadMoreModule?.loadMoreFail()
    }

    fun setLoadMoreListener(listener: OnLoadMoreListener?) {
        loadMoreModule?.setOnLoadMoreListener(listener)
    }

    fun setLoadMoreAction(listener: () -> Unit) {
        // Wraps the Kotlin lambda in FunctionActionHolder so it can be passed where an
        // OnLoadMoreListener is expected.
        loadMoreModule?.setOnLoadMoreListener(FunctionActionHolder(listener))
    }

    fun setLoadMoreEnabled(enable: Boolean) {
        loadMoreModule?.isEnableLoadMore = enable
    }
}
