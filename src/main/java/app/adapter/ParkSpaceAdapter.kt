/*
 * Binds ParkInfoDto entries as selectable rows. Each row shows a check icon taken from the entry's
 * isCheck flag and a one-line summary of the space, and forwards clicks with position and entry to
 * an optional listener. The binder only reads isCheck, so the icon changes only after that flag
 * changes and the row is rebound.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.drakeet.multitype.ItemViewBinder
import com.lt.recommend.R
import app.ui.callback.OnItemClickListener
import com.lt.base.bean.recommend.ParkInfoDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemRecParkSpaceBinding

/**
 * <pre>
 *     desc   : 停车位适配器
 * </pre>
 */

class ParkSpaceAdapter(var onItemListener: OnItemClickListener? = null) : ItemViewBinder<ParkInfoDto, BaseViewHolder<ReItemRecParkSpaceBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemRecParkSpaceBinding>, item: ParkInfoDto) {
        holder.itemView.setOnClickListener { view ->
            onItemListener?.onItemClick(view, holder.adapterPosition, item)
        }
        // isCheck is nullable and only true selects, so both null and false show the unselected
        // icon.
        if (item.isCheck == true) {
            holder.binding.ivCheck.setImageResource(R.drawable.ba_ic_check_select)
        } else {
            holder.binding.ivCheck.setImageResource(R.drawable.ba_ic_check_unselect)
        }
        // Fields are joined with two spaces. The shared-space label is added only when space_type
        // is 1; otherwise the line ends in two trailing spaces.
        holder.binding.tvName.text =
            "${item.rental_period}  ${item.pack_area_code}  ${item.space_number}  ${if (item.space_type == 1) "共享车位" else ""}"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemRecParkSpaceBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_rec_park_space, parent, false) as ReItemRecParkSpaceBinding
        return BaseViewHolder(binding)
    }
}
