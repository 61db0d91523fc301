package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.config.park.AppResources
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.PropertyRateDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemPropertyParkBinding
import adapter.types.d

class PropertyRateAdapter(
    var onItemListener: OnItemClickListener? = null,
    var onSwitchListener: OnItemClickListener? = null
) : d<PropertyRateDto, BaseViewHolder<PaItemPropertyParkBinding>>(){

    override fun g(holder: BaseViewHolder<PaItemPropertyParkBinding>, item: PropertyRateDto) {
        // Only the publish-date text triggers the item callback. Taps elsewhere on the row are
        // ignored.
        holder.binding.tvPublishedAt.setOnClickListener {
            onItemListener?.onItemClick(it, e(holder), item)
        }
        holder.binding.svStatus.setOnClickListener {
            // The switch view is passed directly. It is the same view the click came from.
            onSwitchListener?.onItemClick(holder.binding.svStatus, e(holder), item)
        }
        holder.binding.tvTitle.text = item.publisher.toString()
        holder.binding.tvPublishedAt.text = item.published_at.toString()
        holder.binding.tvParkingSpacesCount.text = "发布车位：${item.parking_spaces_count}"
        holder.binding.tvReservedSpacesCount.text = "已预约：${item.reserved_spaces_count}"
        holder.binding.tvHireTime.text = "起止时间：${item.start_period} - ${item.end_period}"
        // This label and the switch below both read hasOpened(), so they stay in agreement for a
        // bound row.
        holder.binding.tvStatus.text = "发布状态：${if (item.hasOpened()) {
            "启用"
        } else {
            "停用"
        }}"

        holder.binding.svStatus.setOpened(item.hasOpened())
    }

    override fun p(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemPropertyParkBinding> {
        // The cast throws if this layout's binding class is not PaItemPropertyParkBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            AppResources.Layout.pa_item_property_park, parent, false) as PaItemPropertyParkBinding
        return BaseViewHolder(binding)
    }


}
