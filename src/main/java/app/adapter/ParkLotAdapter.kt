/*
 * Shows one parking lot per list row in a MultiType list and sends taps on the name or the action
 * button to two optional listeners. onCreateViewHolder inflates the row with data binding and
 * wraps the binding in a BaseViewHolder. onBindViewHolder then writes labelled text from the
 * ParkLotDto into that binding. Both listeners are read when a tap happens, so they can be set
 * after rows are bound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callback.OnItemClickListener
import com.lt.recommend.R
import com.lt.base.bean.recommend.ParkLotDto
import com.lt.base.bean.recommend.ParkStatus
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemRecParkLotBinding
import com.drakeet.multitype.ItemViewBinder

class ParkLotAdapter(
    var onTitleListener: OnItemClickListener? = null,
    var onItemListener: OnItemClickListener? = null
) : ItemViewBinder<ParkLotDto, BaseViewHolder<ReItemRecParkLotBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemRecParkLotBinding>, item: ParkLotDto) {
        // The position is read from holder.adapterPosition when the tap happens, so it follows the
        // row if it moves. The item is the one captured at bind time.
        holder.binding.tvName.setOnClickListener { onTitleListener?.onItemClick(it, holder.adapterPosition, item) }
        holder.binding.tvSubscribe.setOnClickListener { onItemListener?.onItemClick(it, holder.adapterPosition, item) }
        holder.binding.tvName.text = item.park_name.toString()
        // An offline lot shows a fixed label in place of its remaining-space count.
        holder.binding.tvBitNum.text = if (item.parkStatus == ParkStatus.OFFLINE) {
            "离线"
        } else {
            "余位：" + item.reserved_spaces_count
        }
        holder.binding.tvChargeNum.text = "充电桩：" + item.chargingPileDes
        holder.binding.tvPriceNum.text = "收费：" + item.fee_rules
        holder.binding.tvDistanceNum.text = "距离：" + item.distance + "km"
        holder.binding.tvHeightLimit.text = "限高：" + item.height_permitted
        holder.binding.tvCarType.text = "车型：" + item.car_category
        // The button text depends on canReserved(), but both labels fire the same onItemListener,
        // so the handler must check the item itself.
        holder.binding.tvSubscribe.text = if (item.canReserved()) "立即预约" else "立即导航"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemRecParkLotBinding> {
        // The cast holds only while this layout generates ReItemRecParkLotBinding.
        val itemView = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_rec_park_lot, parent, false) as ReItemRecParkLotBinding
        return BaseViewHolder(itemView)
    }
}
