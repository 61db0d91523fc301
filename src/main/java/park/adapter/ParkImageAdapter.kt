/*
 * Renders one image slot in a grid whose items can be a drawable resource id, a local File or a
 * String. Each item is loaded with 8 as its rounded-corner argument. Picture and clear clicks go
 * to two separate listeners. The item's runtime type decides which ImageLoader call runs and
 * whether the clear icon shows.
 */
package park.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.lt.base.lifecycle.BaseViewHolder
import com.lt.park.databinding.PaItemComImageBinding
import com.lt.park.R
import java.io.File

class ParkImageAdapter(
    var onItemListener: OnItemClickListener? = null,
    var onClearListener: OnItemClickListener? = null
) : com.drakeet.multitype.ItemViewBinder<Any, BaseViewHolder<PaItemComImageBinding>>() {
    override fun onBindViewHolder(
        holder: BaseViewHolder<PaItemComImageBinding>,
        item: Any
    ) {
        // Both click listeners are set for every item type; the clear listener is reachable only
        // when its icon is visible.
        holder.binding.ivPicture.setOnClickListener {
            onItemListener?.onItemClick(it, holder.adapterPosition, item)
        }
        holder.binding.ivClear.setOnClickListener {
            onClearListener?.onItemClick(it, holder.adapterPosition, item)
        }
        when (item) {
            is Int -> {
                // An Int is treated as a drawable resource id, and its slot offers no clear
                // action.
                ImageLoader.loadRoundedResourceDefault(
                    holder.itemView.context,
                    holder.binding.ivPicture,
                    item, 8
                )
                holder.binding.ivClear.visibility = View.GONE
            }

            is File -> {
                // File items and String items both show the clear icon, so only Int and unknown
                // items cannot be removed from the row.
                ImageLoader.loadRoundedFileDefault(
                    holder.itemView.context,
                    holder.binding.ivPicture,
                    item, 8
                )
                holder.binding.ivClear.visibility = View.VISIBLE
            }

            is String -> {
                // A String goes through a different loader method than the File case, although it
                // gets the same 8 argument.
                ImageLoader.loadRoundedImageRadius(
                    holder.itemView.context,
                    holder.binding.ivPicture,
                    item, 8
                )
                holder.binding.ivClear.visibility = View.VISIBLE
            }

            else -> {
                // No image load is issued for an item of any other type; only the clear icon is
                // hidden.
                holder.binding.ivClear.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<PaItemComImageBinding> {
        // The cast is valid only while pa_item_com_image generates PaItemComImageBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.pa_item_com_image, parent, false
        ) as PaItemComImageBinding
        return BaseViewHolder(binding)
    }

}
