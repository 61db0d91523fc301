/*
 * Binds payment options as selectable rows. Each row shows a check icon from the option's isCheck
 * flag, the option's icon and its name, and forwards clicks with position and option to an
 * optional listener. The binder only reads isCheck, so the check icon changes only after the flag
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
import com.lt.base.bean.recommend.PayTypeDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.recommend.databinding.ReItemPayTypeBinding

/**
 * <pre>
 *     ClassName  : 支付类型适配器
 * </pre>
 */

class PayTypeAdapter(var onItemListener: OnItemClickListener? = null) : ItemViewBinder<PayTypeDto, BaseViewHolder<ReItemPayTypeBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<ReItemPayTypeBinding>, item: PayTypeDto) {
        holder.itemView.setOnClickListener { view ->
            onItemListener?.onItemClick(view, holder.adapterPosition, item)
        }
        // Only true selects, so a null isCheck shows the unselected icon.
        if (item.isCheck == true) {
            holder.binding.ivCheck.setImageResource(R.drawable.ba_ic_check_select)
        } else {
            holder.binding.ivCheck.setImageResource(R.drawable.ba_ic_check_unselect)
        }
        // A null payIcon falls back to the ba_ic_no_secret_img drawable, so the icon view always
        // gets an image.
        holder.binding.ivIcon.setImageResource(item.payIcon ?: R.drawable.ba_ic_no_secret_img)
        holder.binding.tvName.text = item.payName
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ReItemPayTypeBinding> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.re_item_pay_type, parent, false) as ReItemPayTypeBinding
        return BaseViewHolder(binding)
    }
}
