/*
 * Adapts a Kotlin lambda to OnLoadMoreListener, running it whenever load-more fires.
 */
package app.ui.adapter

import com.chad.library.adapter.base.listener.OnLoadMoreListener

class FunctionActionHolder( val callback: (()->Unit) ) : OnLoadMoreListener {

    override fun onLoadMore() {
        callback.invoke();
    }
}
