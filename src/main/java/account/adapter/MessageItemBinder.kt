/*
 * Fills one message row: an icon and category label chosen from the message type, the formatted
 * send time, and the content. Row clicks go to the optional listener. Only types 1 and 4 have
 * their own icon and label. Every other type, null included, falls back to the system-message
 * style.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import app.util.DateUtils
import com.drakeet.multitype.ItemViewBinder
import com.lt.account.databinding.AcItemMessListBinding
import com.lt.base.bean.account.MessInfoDto
import com.lt.base.lifecycle.BaseViewHolder

class MessageItemBinder(
    var listener: OnItemClickListener? = null
) : ItemViewBinder<MessInfoDto, BaseViewHolder<AcItemMessListBinding>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<AcItemMessListBinding>, item: MessInfoDto) {
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it stays correct after items above this row
            // move.
            listener?.onItemClick(it, holder.adapterPosition, item)
        }

        // For example, type 4 gets the coupon icon and label, while type 2 or 3 reaches the else
        // branch.
        when (item.type) {

            1 -> {
                holder.binding.iconImage.setImageResource(R.drawable.ac_ic_my_trip)
                holder.binding.tvMessType.text = "行程消息"

            }

            4 -> {
                holder.binding.iconImage.setImageResource(R.drawable.ac_ic_my_coupon)
                holder.binding.tvMessType.text = "优惠券消息"
            }

            else -> {
                holder.binding.iconImage.setImageResource(R.drawable.ac_ic_my_mess)
                holder.binding.tvMessType.text = "系统消息"

            }

        }

        // A null add_time is passed as 0; the pattern gives the date plus 24-hour time with
        // seconds.
        holder.binding.tvTime.text = "${DateUtils.formatTimestamp(item.add_time ?: 0, "yyyy-MM-dd HH:mm:ss")}"

        holder.binding.tvContent.text=item.content

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemMessListBinding> {
        val binding = DataBindingUtil.inflate<AcItemMessListBinding>(
            inflater,
            R.layout.ac_item_mess_list,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


}
