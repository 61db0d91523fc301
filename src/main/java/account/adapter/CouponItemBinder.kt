/*
 * Fills one coupon row with its status, validity period, description, title, amount and limit
 * text. Row clicks go to the optional listener with the position at the moment of the click. The
 * layout is inflated once per holder and rebound for each coupon shown.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import com.drakeet.multitype.ItemViewBinder
import com.lt.account.databinding.AcItemCouponListBinding
import com.lt.base.bean.account.CouponInfoDto
import com.lt.base.lifecycle.BaseViewHolder

class CouponItemBinder(
    var listener: OnItemClickListener? = null
) : ItemViewBinder<CouponInfoDto, BaseViewHolder<AcItemCouponListBinding>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<AcItemCouponListBinding>, item: CouponInfoDto) {
        holder.itemView.setOnClickListener {
            listener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.statusText.text=item.status_rename
        // A missing start or end prints as empty, so a coupon with neither shows only " - ".
        holder.binding.timeText.text = "${item.start_time?:""} - ${item.end_time?:""}"
        holder.binding.userDescText.text=item.description
        holder.binding.couponTitleText.text=item.title
        // The stored amount is divided by 100 before display, so 1250 shows as ¥12.5; a null
        // amount shows as ¥0.0.
        holder.binding.couponPriceText.text="\u00A5"+"${(item.used_amount ?: 0.0)/100}"
        holder.binding.withAmountText.text=item.limit

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemCouponListBinding> {
        val binding = DataBindingUtil.inflate<AcItemCouponListBinding>(
            inflater,
            R.layout.ac_item_coupon_list,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }


}
