/*
 * Binds a saved car plate to a list row with three tap targets: the whole row, a status label that
 * can make the car the default, and a delete label. Each target reports through its own optional
 * listener, passing the row's adapter position at tap time and the item, so the caller decides
 * what a tap does.
 */
package account.adapter

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lt.account.databinding.AcItemMyCarNumBinding
import com.lt.base.bean.account.CarNumInfoDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.account.R
import app.ui.callback.OnItemClickListener

class CarNumViewBinder(var onItemListener: OnItemClickListener? = null, var onDefCarItemListener: OnItemClickListener? = null, var onDeleteItemListener: OnItemClickListener? = null) : ItemViewBinder<CarNumInfoDto, BaseViewHolder<AcItemMyCarNumBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<AcItemMyCarNumBinding>, item: CarNumInfoDto) {
        holder.binding.itemLayout.setOnClickListener {
            if (onItemListener != null)
                onItemListener!!.onItemClick(it, holder.adapterPosition, item)
        }

        // Only an explicit false offers the set-default action; true or null shows the car as
        // already default, in blue.
        if (item.is_default == false) {
            holder.binding.tvStatus.setOnClickListener {
                if (null != onDefCarItemListener) {
                    onDefCarItemListener!!.onItemClick(it, holder.adapterPosition, item)
                }
            }
            holder.binding.tvStatus.text = "设置默认"
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        } else {
            // Rows are recycled, so the handler from an earlier non-default car must be removed
            // here. Otherwise, tapping the default label would still fire onDefCarItemListener.
            holder.binding.tvStatus.setOnClickListener(null)
            holder.binding.tvStatus.text = "默认"
            holder.binding.tvStatus.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.color_blue_3195D2))
        }
        holder.binding.tvDelete.setOnClickListener {
            if (null != onDeleteItemListener) {
                onDeleteItemListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }

        // A null plate shows as empty text.
        holder.binding.tvCarNum.text = item.car_number ?: ""

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemMyCarNumBinding> {
        val binding = DataBindingUtil.inflate<AcItemMyCarNumBinding>(inflater, R.layout.ac_item_my_car_num, parent, false)
        return BaseViewHolder(binding)
    }

}
