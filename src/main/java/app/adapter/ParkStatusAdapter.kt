/*
 * Displays ParkStatus entries as icon-and-label rows: onCreateViewHolder inflates
 * re_item_park_status and onBindViewHolder sets each entry's drawable and status text. No click
 * listener is attached, so the rows are display only.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder
import com.lt.recommend.R
import com.lt.base.bean.recommend.ParkStatus
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemParkStatusBinding

/**
 * <pre>
 *     desc   : 停车状态适配器
 * </pre>
 */

class ParkStatusAdapter : ItemViewBinder<ParkStatus, BaseViewHolder<ReItemParkStatusBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemParkStatusBinding>, item: ParkStatus) {
        // resId goes straight to setImageResource, so it must be a drawable resource id.
        holder.binding.ivParkStatus.setImageResource(item.resId)
        holder.binding.tvParkStatus.text = item.status
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemParkStatusBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_park_status, parent, false) as ReItemParkStatusBinding
        return BaseViewHolder(binding)
    }
}
