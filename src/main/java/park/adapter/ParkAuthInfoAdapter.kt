/*
 * Renders ParkAuthInfoDto entries as rentable-park rows with three separate tap targets: the whole
 * row, an edit view and a status switch, each routed to its own optional listener.
 * onBindViewHolder fills labelled texts by hand from the item and its nested rent data, which may
 * be null, so the rent fields fall back to defaults before display.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.ParkAuthInfoDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemHireParkBinding
import com.drakeet.multitype.ItemViewBinder

class ParkAuthInfoAdapter(
    var onItemListener: OnItemClickListener? = null,
    var onEditListener: OnItemClickListener? = null,
    var onSwitchListener: OnItemClickListener? = null
) : ItemViewBinder<ParkAuthInfoDto, BaseViewHolder<PaItemHireParkBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<PaItemHireParkBinding>, item: ParkAuthInfoDto) {
        // Listeners are set again on every bind because holders are recycled; each one replaces
        // the closure over the previous item.
        holder.itemView.setOnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.editView.setOnClickListener {
            onEditListener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.statusSwitch.setOnClickListener {
            // Passes the switch binding field, which is the same view the click came from,
            // together with the current position and item.
            onSwitchListener?.onItemClick(holder.binding.statusSwitch, holder.adapterPosition, item)
        }
        // A null has_opened counts as closed, since only an explicit true opens the switch.
        holder.binding.statusSwitch.setOpened(item.has_opened == true)
        holder.binding.titleView.text = "名称：${item.park_name}"
        holder.binding.addressView.text = "地址：${item.address}"
        holder.binding.parkNumView.text = "车位编号：${item.number}"

        val rent = item.rent
        // A missing rent or a missing price shows as 0.0.
        val price = rent?.price ?: 0.0
        // Divides by 100.0 for display, so a stored price of 1250 shows as 12.5 and 1200 as 12.0.
        holder.binding.hirePriceView.text = "出租费用：${price / 100.0}"
        // Either bound being missing leaves that side empty, so a null stop gives text ending in
        // "- ".
        holder.binding.hireTimeView.text = "出租时长：${rent?.start ?: ""} - ${rent?.stop ?: ""}"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemHireParkBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater,
            R.layout.pa_item_hire_park, parent, false) as PaItemHireParkBinding
        return BaseViewHolder(binding)
    }
}
