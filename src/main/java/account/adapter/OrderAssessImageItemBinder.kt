/*
 * Shows one picture URL of an order assessment, loading it through ImageLoader into the ivPicture
 * view. Its binding is the same as ImageItemBinder's except for the layout and the image view it
 * uses.
 */
package account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lt.account.R
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.drakeet.multitype.ItemViewBinder
import com.lt.account.databinding.AcItemOrderAssessImgBinding
import com.lt.base.lifecycle.BaseViewHolder

class OrderAssessImageItemBinder(
    var listener: OnItemClickListener? = null
) : ItemViewBinder<String, BaseViewHolder<AcItemOrderAssessImgBinding>>() {


    override fun onBindViewHolder(holder: BaseViewHolder<AcItemOrderAssessImgBinding>, item: String) {

        ImageLoader.loadImageWithOptions(holder.itemView.context, holder.binding.ivPicture,item, 8)


    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<AcItemOrderAssessImgBinding> {
        // The row is inflated against the parent for its layout params but not attached, because
        // the RecyclerView attaches it itself.
        val binding = DataBindingUtil.inflate<AcItemOrderAssessImgBinding>(
            inflater,
            R.layout.ac_item_order_assess_img,
            parent,
            false
        )
        return BaseViewHolder(binding)
    }

}
