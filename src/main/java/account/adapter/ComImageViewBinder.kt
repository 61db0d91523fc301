/*
 * Shows one image tile whose item can be a drawable resource id, a File or a String, and loads
 * each through ImageLoader with rounded corners of radius 8. The item's runtime type also decides
 * whether the clear button is visible. Taps on the picture and on the clear button go to separate
 * optional listeners, with the position read at tap time.
 */
package account.adapter

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.lt.account.databinding.AcItemComImageBinding
import com.lt.base.lifecycle.BaseViewHolder
import java.io.File

/**
 * Typed on Any so that one list can mix resource ids, files and strings.
 */
class ComImageViewBinder(var onItemListener: OnItemClickListener? = null, var onClearListener: OnItemClickListener? = null) : ItemViewBinder<Any, BaseViewHolder<AcItemComImageBinding>>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemComImageBinding> {
        val binding = DataBindingUtil.inflate<AcItemComImageBinding>(inflater, R.layout.ac_item_com_image, parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<AcItemComImageBinding>, item: Any) {
        holder.binding.ivPicture.setOnClickListener {
            if (null != onItemListener) {
                onItemListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }
        holder.binding.ivClear.setOnClickListener {
            if (null != onClearListener) {
                onClearListener!!.onItemClick(it, holder.adapterPosition, item)
            }
        }

        // 资源图片不可清除，文件和网络图片可清除
        if (item is Int) {
            ImageLoader.loadRoundedResourceDefault(holder.itemView.context, holder.binding.ivPicture, item, 8)
            holder.binding.ivClear.visibility = View.GONE
        } else if (item is File) {
            ImageLoader.loadRoundedFileDefault(holder.itemView.context, holder.binding.ivPicture, item, 8)
            holder.binding.ivClear.visibility = View.VISIBLE
        } else if (item is String) {
            // A String goes through a different ImageLoader call than the Int and File cases.
            ImageLoader.loadRoundedImageRadius(holder.itemView.context, holder.binding.ivPicture, item, 8)
            holder.binding.ivClear.visibility = View.VISIBLE
        } else {
            // Any other type loads nothing and hides the clear button.
            holder.binding.ivClear.visibility = View.GONE
        }
    }

}
