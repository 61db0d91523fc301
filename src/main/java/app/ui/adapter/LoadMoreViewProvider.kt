package app.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.config.AppResources
import s.g.a.d.a.s.b
import s.g.a.d.a.v.a

/**
 * The four state views are looked up by id inside base_recycle_item_load_more, so that layout must
 * define all four ids.
 */
class LoadMoreViewProvider : b() {

    override fun f(parent: ViewGroup): View {
        return a.a(parent, AppResources.layout.base_recycle_item_load_more);
    }

    override fun e(holder: BaseViewHolder): View {
        return holder.c(AppResources.id.load_more_loading_view);
    }

    override fun b(holder: BaseViewHolder): View {
        return holder.c(AppResources.id.load_more_load_complete_view);
    }

    override fun c(holder: BaseViewHolder): View {
        return holder.c(AppResources.id.load_more_load_end_view);
    }

    override fun d(holder: BaseViewHolder): View {
        return holder.c(AppResources.id.load_more_load_fail_view);
    }
}
