/*
 * Binds one balance record to a list row, showing its description, time, payment gateway name and
 * a signed amount, and passes row taps to an optional listener.
 */
package account.adapter

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.databinding.AcItemBalanceRecordBinding
import com.lt.base.bean.account.BalanceRecordDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.account.R
import app.ui.callback.OnItemClickListener

class BalanceRecordViewBinder(var onItemListener: OnItemClickListener? = null) : ItemViewBinder<BalanceRecordDto, BaseViewHolder<AcItemBalanceRecordBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<AcItemBalanceRecordBinding>, item: BalanceRecordDto) {
        holder.itemView.setOnClickListener {
            if (null != onItemListener) {
                // The position is read when the tap happens, not at bind time, so it follows any
                // later moves of the row.
                onItemListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }
        holder.binding.tvDesc.text = item.body

        holder.binding.tvTime.text = item.add_time

        // Only trade_type 1 gets a plus sign; null or any other value gets a minus sign.
        var desc = if (item.trade_type != null && item.trade_type == 1)
            "+"
        else "-"

        // The amount is divided by 100 for display, so trade_type 1 with amount 1250 shows
        // "+12.5".
        holder.binding.tvPrice.text = desc + (item.amount ?: 0.0) / 100f

        holder.binding.tvPayType.text = item.gateway_rename

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemBalanceRecordBinding> {
        val binding = DataBindingUtil.inflate<AcItemBalanceRecordBinding>(inflater, R.layout.ac_item_balance_record, parent, false)
        return BaseViewHolder(binding)
    }

}
