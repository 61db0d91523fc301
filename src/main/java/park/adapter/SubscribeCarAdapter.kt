/*
 * Fills reservation rows from SubscribeCarDto: plate, order number, phone, space number, charge
 * amount, charging method and start time are written as plain texts on each bind. Only the phone
 * view is tappable, sending that view, the holder's current position and the item to the optional
 * listener. onCreateViewHolder inflates the matching layout unattached and wraps its binding in a
 * BaseViewHolder.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.SubscribeCarDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemParkPropertySubscribeBinding
import com.drakeet.multitype.ItemViewBinder

class SubscribeCarAdapter(
    var onItemListener: OnItemClickListener? = null
) : ItemViewBinder<SubscribeCarDto, BaseViewHolder<PaItemParkPropertySubscribeBinding>>(){

    override fun onBindViewHolder(holder: BaseViewHolder<PaItemParkPropertySubscribeBinding>, item: SubscribeCarDto) {
        holder.binding.carNumberView.text = "预约车牌：${item.car_number}"
        holder.binding.orderNoView.text = item.order_no
        // String templates turn any value into text, so a null would show as the word null.
        holder.binding.mobileView.text = "${item.mobile}"
        holder.binding.spaceNumberView.text = "${item.space_number}"
        // Scaled by 100.0 before the unit suffix, so an amount of 2000 shows as 20.0 followed by
        // the suffix.
        holder.binding.amountView.text = "${item.amount / 100.0}元"

        // The text comes from the item's own chargingMethod() result rather than a raw field.
        holder.binding.chargingMethodView.text = "${item.chargingMethod()}"
        holder.binding.aptStartTimeView.text = "${item.apt_start_time}"

        // Set last but still on every bind, so a recycled holder gets a closure over the new item.
        holder.binding.mobileView.setOnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemParkPropertySubscribeBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.pa_item_park_property_subscribe, parent, false) as PaItemParkPropertySubscribeBinding
        return BaseViewHolder(binding)
    }

}
