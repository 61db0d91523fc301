/*
 * Binds MapPoiInfo entries into rows of a MultiType list: onCreateViewHolder inflates the
 * re_item_history_address layout into a data-binding view holder, and onBindViewHolder shows each
 * entry's title and forwards row clicks to an optional listener with the row position and the
 * entry.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder
import com.lt.recommend.R
import app.ui.callback.OnItemClickListener
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemHistoryAddressBinding
import com.lt.thirdpartysdk.bean.MapPoiInfo

/**
 * <pre>
 *     class  : 历史地址消息适配器
 * </pre>
 */

class HistoryAddressAdapter(var onItemListener: OnItemClickListener? = null) : ItemViewBinder<MapPoiInfo, BaseViewHolder<ReItemHistoryAddressBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemHistoryAddressBinding>, item: MapPoiInfo) {
        // The position is read from the holder when the click happens, not when the row is bound,
        // so it follows later moves of the row.
        holder.itemView.setOnClickListener { view ->
            onItemListener?.onItemClick(view, holder.adapterPosition, item)
        }
        holder.binding.tvContent.text = item.title
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemHistoryAddressBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_history_address, parent, false) as ReItemHistoryAddressBinding
        return BaseViewHolder(binding)
    }
}
