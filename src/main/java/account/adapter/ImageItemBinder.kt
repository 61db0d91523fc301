/*
 * Shows one picture URL in a grid cell; ComplaintItemBinder registers it for the String items of
 * its nested picture list. Each bind passes the URL, the cell's context and its image view to
 * ImageLoader, which does the loading.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.drakeet.multitype.ItemViewBinder
import com.lt.account.databinding.AcItemImageBinding
import com.lt.base.lifecycle.BaseViewHolder

class ImageItemBinder(
    var listener: OnItemClickListener? = null
) : ItemViewBinder<String, BaseViewHolder<AcItemImageBinding>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<AcItemImageBinding>, item: String) {
        ImageLoader.loadImageWithOptions(holder.itemView.context, holder.binding.pictureImage,item, 8)


    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemImageBinding> {
        // The parent is passed so the view gets its layout params, but not attached, because the
        // RecyclerView adds the view itself.
        val binding = DataBindingUtil.inflate<AcItemImageBinding>(
            inflater,
            R.layout.ac_item_image,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

}
