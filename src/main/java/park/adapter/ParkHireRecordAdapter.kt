/*
 * Renders one parking hire record as a list row. The record's status decides whether the contact
 * button is live, and it also labels the fee as estimated or actual. Row clicks and contact clicks
 * go to two separate optional listeners. Both listeners receive the position and record at click
 * time.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.HireParkDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemParkHireRecordBinding
import com.lt.park.R
class ParkHireRecordAdapter(
    var onItemListener: OnItemClickListener? = null,
    var onContactListener: OnItemClickListener? = null
) : com.drakeet.multitype.ItemViewBinder<HireParkDto, BaseViewHolder<PaItemParkHireRecordBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<PaItemParkHireRecordBinding>,
        item: HireParkDto
    ) {
        holder.itemView.setOnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        // Only "pending" records get a working contact button; any other status, including null,
        // takes the else branch.
        if (item.status == "pending") {
            holder.binding.contactView.setOnClickListener {
                onContactListener?.onItemClick(it, holder.adapterPosition, item)
            }
            holder.binding.contactView.setTextColor(
                ContextCompat.getColor(
                    holder.binding.contactView.context,
                    R.color.white
                )
            )
            holder.binding.contactView.setBackgroundResource(R.drawable.ba_back_blue_round_5)
        } else {
            // The listener, color and background are reset explicitly because a recycled row may
            // still carry the pending styling of an earlier record.
            holder.binding.contactView.setOnClickListener(null)
            holder.binding.contactView.setTextColor(
                ContextCompat.getColor(
                    holder.binding.contactView.context,
                    R.color.color_999999
                )
            )
            holder.binding.contactView.setBackgroundResource(R.drawable.ba_back_gray_round_5)
        }
        // Text fields are written as they come, so a null field shows as "null" wherever it is
        // concatenated into a string.
        holder.binding.timeView.text = item.lease_time
        holder.binding.statusView.text = item.status_rename
        holder.binding.parkNumView.text = "车位编码：" + item.carport_number
        holder.binding.timeHourView.text = "出租时间：" + item.rental_time
        // use_time is shown as minutes: 45 renders as "已租赁时长：45分钟".
        holder.binding.timeLongView.text = "已租赁时长：" + item.use_time + "分钟"
        holder.binding.priceView.text = "-"
        // The pending label starts with a space and the other does not, so the two fee strings
        // differ in spacing.
        val priceDesc = if(item.status == "pending") " 预计" else "实际"
        // The amount is divided by 100 before display: 1250.0 for a pending record gives "费用：12.5(
        // 预计)". A null amount shows "费用：0.0(实际)" or the pending form.
        holder.binding.priceAllView.text = "费用：" + (item.amount ?: 0.0) / 100.0 + "($priceDesc)"
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PaItemParkHireRecordBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.pa_item_park_hire_record, parent, false
        ) as PaItemParkHireRecordBinding
        return BaseViewHolder(binding)
    }

}
