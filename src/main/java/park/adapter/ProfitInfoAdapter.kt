/*
 * Shows ProfitInfoItems as income or expense rows: onBindViewHolder sets the description and time
 * straight from the item and builds a signed amount, while onCreateViewHolder inflates the row
 * layout. Taps on the whole row go to the optional listener with the current position.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.park.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.park.ProfitInfoItems
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemPrakProfitBinding
import com.drakeet.multitype.ItemViewBinder

class ProfitInfoAdapter(
    var onItemListener: OnItemClickListener? = null
) : ItemViewBinder<ProfitInfoItems, BaseViewHolder<PaItemPrakProfitBinding>>(){

    override fun onBindViewHolder(holder: BaseViewHolder<PaItemPrakProfitBinding>, item: ProfitInfoItems) {
        holder.itemView.setOnClickListener {
            onItemListener?.onItemClick(it,holder.adapterPosition, item)
        }
        holder.binding.descView.text = item.body
        // Only type 0 gets '+'; every other type value gets '-'.
        val sign = if (item.type == 0) {
            '+'
        } else {
            '-'
        }
        // The sign is prepended to the scaled amount, so type 1 with amount 350 shows -3.5; the
        // amount itself is not negated.
        holder.binding.amountView.text = "$sign${item.amount / 100.0}"
        holder.binding.timeView.text = item.time
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<PaItemPrakProfitBinding> {
        // Inflated unattached so the RecyclerView can add the row; the cast relies on this layout
        // producing PaItemPrakProfitBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.pa_item_prak_profit,
            parent,
            false
        ) as PaItemPrakProfitBinding
        return BaseViewHolder(binding)
    }

}
