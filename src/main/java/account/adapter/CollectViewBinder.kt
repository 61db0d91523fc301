/*
 * Fills a parking lot row with its name, address, fee text and star score, and wires four tap
 * targets: the row, share, delete and subscribe. Each tap goes to its own optional listener with
 * the position at tap time and the item. Nothing here changes the list itself.
 */
package account.adapter

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.databinding.AcItemCollectBinding
import com.lt.base.bean.account.CollectInfoDto
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.account.R
import app.ui.callback.OnItemClickListener

/**
 *  车场列表
 */
class CollectViewBinder(var onItemListener: OnItemClickListener? = null, var onShareListener: OnItemClickListener? = null, var onDeleteListener: OnItemClickListener? = null, var onSubscribeListener: OnItemClickListener? = null) : ItemViewBinder<CollectInfoDto, BaseViewHolder<AcItemCollectBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<AcItemCollectBinding>, item: CollectInfoDto) {
        // Listeners are read inside each click, so replacing a listener field after binding takes
        // effect on the next tap without rebinding.
        holder.binding.mainLayout.setOnClickListener {
            if (null != onItemListener) {
                onItemListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }
        holder.binding.shareImage.setOnClickListener {
            if (null != onShareListener) {
                onShareListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }
        holder.binding.deleteText.setOnClickListener {
            if (null != onDeleteListener) {
                onDeleteListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }

        holder.binding.subscribeText.setOnClickListener {
            if (null != onSubscribeListener) {
                onSubscribeListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }

        // A null park name shows as empty text.
        holder.binding.parkNameText.text = item.park_name ?: ""
        holder.binding.addressText.text = item.address
        holder.binding.priceText.text = "收费标准：" + item.charging_standard
        // A null score shows zero stars; the value is converted to Float for setStar, so a score
        // of 4 gives 4.0 stars.
        holder.binding.scoreBar.setStar((item.score ?: 0).toFloat())
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemCollectBinding> {
        val binding = DataBindingUtil.inflate<AcItemCollectBinding>(inflater, R.layout.ac_item_collect, parent, false)
        return BaseViewHolder(binding)
    }

}
