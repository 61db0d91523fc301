/*
 * Binds String items in a MultiType list to rounded image cells. onCreateViewHolder inflates
 * ba_item_image through data binding and wraps it in a BaseViewHolder. onBindViewHolder then
 * passes each string to ImageLoader.loadRoundedImageRadius with corner radius 8, targeting the
 * holder's ivPicture.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lt.base.R
import app.ui.callback.OnItemClickListener
import app.util.ImageLoader
import com.lt.base.databinding.BaItemImageBinding
import com.lt.base.lifecycle.BaseViewHolder
import com.drakeet.multitype.ItemViewBinder

class ImageItemAdapter( var onItemListener: OnItemClickListener? = null ) : ItemViewBinder<String, BaseViewHolder<BaItemImageBinding>>() {

    override fun onBindViewHolder(holder: BaseViewHolder<BaItemImageBinding>, item: String) {
        val context = holder.itemView.getContext();
        val ivPicture = holder.binding.ivPicture;
        ImageLoader.loadRoundedImageRadius(context, ivPicture, item, 8);
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<BaItemImageBinding> {
        // The cast works only because ba_item_image generates BaItemImageBinding; inflating
        // another layout here fails with ClassCastException.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.ba_item_image, parent, false) as BaItemImageBinding;
        return BaseViewHolder<BaItemImageBinding>(binding);
    }

}
