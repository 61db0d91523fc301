/*
 * Displays PropertyRateDto entries as published-space rows with counts, a time period and an
 * on/off state. The item listener is attached to the published-at text rather than the whole row,
 * and a second listener receives taps on the status switch. Both the status text and the switch
 * derive from hasOpened(), so they agree on each bind.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.PropertyRateDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemPropertyParkBinding
import com.drakeet.multitype.ItemViewBinder

class PropertyRateAdapter(
    var onItemListener: OnItemClickListener? = null,
    var onSwitchListener: OnItemClickListener? = null
) : ItemViewBinder<PropertyRateDto, BaseViewHolder<PaItemPropertyParkBinding>>(){

    override fun onBindViewHolder(holder: BaseViewHolder<PaItemPropertyParkBinding>, item: PropertyRateDto) {
        // Only this text view is tappable for the item listener; taps elsewhere on the row fire
        // nothing.
        holder.binding.publishedAtView.setOnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.switchStatusView.setOnClickListener {
            // The switch view is passed so the listener gets that exact view along with the
            // position and item.
            onSwitchListener?.onItemClick(holder.binding.switchStatusView, holder.adapterPosition, item)
        }
        // toString() on a null value yields the text null rather than throwing.
        holder.binding.titleView.text = item.publisher.toString()
        holder.binding.publishedAtView.text = item.published_at.toString()
        holder.binding.parkingSpacesCountView.text = "发布车位：${item.parking_spaces_count}"
        holder.binding.reservedSpacesCountView.text = "已预约：${item.reserved_spaces_count}"
        holder.binding.hireTimeView.text = "起止时间：${item.start_period} - ${item.end_period}"
        // Chooses between two status labels: the first when hasOpened() is true, the second
        // otherwise.
        holder.binding.statusView.text = "发布状态：${if (item.hasOpened()) {
            "启用"
        } else {
            "停用"
        }}"

        // Set on every bind so a recycled holder never keeps the previous item's switch state.
        holder.binding.switchStatusView.setOpened(item.hasOpened())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemPropertyParkBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.pa_item_property_park, parent, false) as PaItemPropertyParkBinding
        return BaseViewHolder(binding)
    }


}
